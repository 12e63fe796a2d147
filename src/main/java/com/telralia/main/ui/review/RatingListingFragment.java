/*
 * Shows a product header and its customer reviews, with a link to the review form. Product fields
 * come from the arguments, and ProductId drives FetchReviewListing. The list observer fills a
 * RecyclerView with CustomerReviewAdapter and keeps the list for the zoom dialog. The adapter
 * calls imageZoom through OnItemClickListener, which opens a dialog with a pinch-zoomable image
 * and a dotted pager over the kept reviews.
 */
package com.telralia.main.ui.review;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telralia.R;
import com.telralia.databinding.FragmentRatingListingBinding;
import com.telralia.main.ui.adapters.CustomerReviewAdapter;
import com.telralia.main.ui.adapters.ViewPagerAdapter2;
import com.telralia.models.response.ReviewListing;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

public class RatingListingFragment extends Fragment implements CustomerReviewAdapter.OnItemClickListener {

    private FragmentRatingListingBinding binding;
    private ReviewViewModel reviewViewModel;
    private String ProductName = "", ProductImage = "", ProductId = "", CategoryName = "", VariantName = "", Price = "";
    private CustomerReviewAdapter adapter;
    private ViewPagerAdapter2 adapterNew;

    /**
     * Set by the list observer, so it holds the latest response's reviews and stays null until the
     * first response arrives.
     */
    private ArrayList<ReviewListing> _reviewListings;

    public RatingListingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentRatingListingBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Created before the fetch and the observers, because both use it.
        reviewViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        if (getArguments() != null) {
            ProductName = getArguments().getString("Product_title");
            ProductImage = getArguments().getString("Product_img");
            ProductId = getArguments().getString("Product_id");
            CategoryName = getArguments().getString("product_category");
            VariantName = getArguments().getString("product_variant");
            Price = getArguments().getString("product_price");
        }
        // The fetch starts before the observer below is attached; LiveData hands its current value
        // to a new active observer, so an early result still reaches the list.
        reviewViewModel.FetchReviewListing(ProductId);
        binding.reviewCategoryName.setText(CategoryName);
        binding.reviewProductName.setText(ProductName);
        // The price is shown after the R.string.ruppes currency text.
        binding.price.setText(getActivity().getResources().getString(R.string.ruppes) + Price);

        Glide.with(getContext())
                .load(ProductImage)
                .into(binding.imgProduct);
        binding.reviewProductVarient.setText("Variant:-" + VariantName);
        // Each response replaces the layout manager and adapter, and this fragment is passed as
        // the adapter's click listener.
        reviewViewModel.reviewListResponse.observe(getViewLifecycleOwner(), response -> {
            binding.reviewRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            adapter = new CustomerReviewAdapter(getActivity(), response.getResult(), this);
            _reviewListings = response.getResult();
            binding.reviewRecyclerView.setAdapter(adapter);

        });
        // The underline flag is OR'ed in so the text's existing paint flags are kept.
        binding.edtReview.setPaintFlags(binding.edtReview.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.edtReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("img", ProductImage);
                b.putString("title", ProductName);
                b.putString("product_id", ProductId);
                // The bundle keys match those RatingFragment reads in onCreateView.
                Navigation.findNavController(getView()).navigate(R.id.action_ratingListingFragment_to_ratingFragment, b);
            }
        });
        // Shows the rProgess indicator while the view model reports true and hides it otherwise.
        reviewViewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                binding.rProgess.setVisibility(View.VISIBLE);
            } else {
                binding.rProgess.setVisibility(View.GONE);

            }

        });

        return view;
    }

    @Override
    public void imageZoom(String url) {
        showAlertDialog(url);
    }

    private void showAlertDialog(String url) {
        final Dialog dialog = new Dialog(getActivity());

        // The title feature has to be removed before setContentView, or the dialog keeps a title
        // bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialoge_custom_layout);

        // Width is set after the content so the dialog spans the screen and its height follows the
        // layout.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView photoView = (ImageView) dialog.findViewById(R.id.imageViewzoom);
        final ImageView btnClose = (ImageView) dialog.findViewById(R.id.btnClose);

        ViewPager viewPager=(ViewPager)dialog.findViewById(R.id.view_pager);
        DotsIndicator dotsIndicator = (DotsIndicator) dialog.findViewById(R.id.dots_indicator);
        // The pager gets the whole list kept by the observer, not just the tapped image.
        adapterNew=new ViewPagerAdapter2(getActivity(),_reviewListings);
        viewPager.setAdapter(adapterNew);
        dotsIndicator.setViewPager(viewPager);
        ProgressBar progressBar=(ProgressBar)dialog.findViewById(R.id.progress_circular);


        // The listener hides the spinner on success and on failure. Returning false lets Glide
        // still place the loaded image or handle the error itself.
        Glide.with(this)
                .load(url)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        progressBar.setVisibility(View.GONE);

                        return false;

                    }


                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        progressBar.setVisibility(View.GONE);

                        return false;

                    }

                })
                .into(photoView);
        //code for pinch and zoom of the image
        photoView.setOnTouchListener(new ImageMatrixTouchHandler(getActivity()));
        // Closing the dialog only dismisses it and leaves the review list unchanged.
        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

}
