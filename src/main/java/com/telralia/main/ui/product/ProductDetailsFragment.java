/*
 * Shows one product's details and handles the actions on them. On view creation it reads the
 * device id, user id and address count from SharedPreference and asks ProductsViewModel for the
 * details of the id passed in the "category_id" argument. LiveData observers then fill the views,
 * the variant list, the related-products row and the image pager. Variant taps and the quantity
 * buttons feed updatePrice, which reprices the selected variant by the quantity shown. Cart,
 * wishlist and buy-now actions go through the view model or navigation. Most handlers read the
 * shared fields varients, _product and position, which the details observer fills, and return
 * early while those are unset.
 */
package com.telralia.main.ui.product;

import static com.google.android.material.snackbar.Snackbar.LENGTH_LONG;
import static com.google.android.material.snackbar.Snackbar.make;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.databinding.FragmentProductDetailsBinding;
import com.telralia.main.MainActivity;
import com.telralia.main.ui.adapters.ProductRVAdapter;
import com.telralia.main.ui.adapters.SliderProductPagerAdapter;
import com.telralia.main.ui.adapters.VariantRVAdapter;
import com.telralia.main.ui.adapters.ViewPagerAdapter;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.AddWishlistResult;
import com.telralia.models.response.Product;
import com.telralia.models.response.Varient;
import com.google.android.material.snackbar.Snackbar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapters call back into this fragment through these interfaces: a variant tap reaches
 * onCategoryClick, a related product reaches onProductClick or onFavClick, a swipe reaches
 * onRefresh and a pager image tap reaches imageZoom.
 */
public class ProductDetailsFragment extends Fragment implements VariantRVAdapter.OnItemClickListners
        , ProductRVAdapter.OnItemClickListner, SwipeRefreshLayout.OnRefreshListener, SliderProductPagerAdapter.OnSliderImageClickListener, ViewPagerAdapter.OnItemClickListener {

    private static final String BASE_UPLOADED_URL_PRODUCT = "https://shop.example/";

    /**
     * Assigned in onCreateView; every method that touches views goes through it, so none may run
     * before the view exists.
     */
    private FragmentProductDetailsBinding binding;
    private ProductsViewModel viewModel;
    /**
     * Sent as the first argument of getProductDetails, the same slot onProductClick fills with a
     * product id.
     */
    private String categoryID = "";
    private SharedPreference preference;
    /**
     * Only reset to 1 and copied into the quantity text; the buttons and pricing read the text
     * instead.
     */
    private int quantity = 1;
    /**
     * Index into varients of the selected variant, set by onCategoryClick and read by updatePrice
     * and navigatePayment.
     */
    private int position = 0;
    /**
     * Row of the related product whose heart was tapped, read when addedWishlist emits.
     */
    private int adapterPosition = 0;
    private String android_id = "";
    private List<AddWishlistResult> wishlistResultList = new ArrayList<>();
    private String user_id = "";
    private String varient_id = "";
    private ProductRVAdapter productsRVAdapter;
    private SliderProductPagerAdapter sliderPagerAdapter;
    /**
     * Variant list from the latest details; null until the first load, which is what the click
     * guards test.
     */
    private List<Varient> varients;
    private int address_size = 0;
    /**
     * Stock of the selected variant as last parsed by updatePrice.
     */
    private int stockVarient = 0;
    private Product _product;
    private ViewPagerAdapter adapter;
    private VariantRVAdapter variantRVAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentProductDetailsBinding.inflate(inflater, container, false);
        // The swipe gesture only reaches onRefresh, which stops the spinner without reloading.
        binding.refresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData outlive configuration
        // changes together with it.
        viewModel = new ViewModelProvider(this).get(ProductsViewModel.class);
        preference = new SharedPreference();
        if (getArguments() != null) {
            categoryID = getArguments().getString("category_id");
        }
        // An empty or null user_id is treated as a guest by navigatePayment.
        android_id = preference.getValue(getActivity(), "device_id");
        user_id = preference.getValue(getActivity(), "user_id");
        address_size = preference.getIntValue(getActivity(), "address_size");
        binding.tvQuantity.setText(String.valueOf(quantity));
        // The result arrives through the productDetail observer below, not as a return value.
        viewModel.getProductDetails(categoryID, android_id, user_id);

        binding.reviewPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // _product is only set by the productDetail observer, so these panels do nothing
                // until the details have loaded.
                if (_product == null) return;
                String _img = BASE_UPLOADED_URL_PRODUCT + _product.getImage_title();

                Bundle b = new Bundle();
                b.putString("title", _product.getProduct_title());
                b.putString("img", _img);
                b.putString("product_id", _product.getProduct_id());
                Navigation.findNavController(view).navigate(R.id.action_productDetailsFragment_to_ratingFragment, b);
            }
        });

        binding.ratingPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_product == null) return;
                String _imgs = BASE_UPLOADED_URL_PRODUCT + _product.getImage_title();
                Bundle b = new Bundle();
                b.putString("Product_title", _product.getProduct_title());
                b.putString("Product_img", _imgs);
                b.putString("Product_id", _product.getProduct_id());
                b.putString("product_category", _product.getCategoryTitle());
                // Name and type are joined with no separator, so "500" and "g" become "500g".
                b.putString("product_variant", _product.getVarient_name() + _product.getVarient_type());
                b.putString("product_price", _product.getVarient_dprice());
                Navigation.findNavController(view).navigate(R.id.action_productDetailsFragment_to_ratingListingFragment, b);
            }
        });

        // varients must be assigned before populateData runs, because populateData reads the first
        // variant's stock from that field.
        viewModel.productDetail.observe(getViewLifecycleOwner(), productDetailsResult -> {
            varients = productDetailsResult.getVarient_dropdown();
            // the new variant adapter starts on the first variant
            position = 0;
            _product = productDetailsResult.getProduct_details();
            populateData(productDetailsResult.getProduct_details(), productDetailsResult.getVarient_dropdown());
            if (productDetailsResult.getRelated_products() != null) {
                binding.rvProducts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                productsRVAdapter = new ProductRVAdapter(getActivity(), this);
                binding.rvProducts.setAdapter(productsRVAdapter);
                productsRVAdapter.updateProduct(productDetailsResult.getRelated_products());
            }
            // Each emission builds a new image adapter; a missing product gives it a null image
            // list.
            adapter = new ViewPagerAdapter(getActivity(), _product == null ? null : _product.getDetails_images(), this);
            binding.viewPager.setAdapter(adapter);
            // The indicator is attached after the adapter is set so it can count the pages.
            binding.dotsIndicator.setViewPager(binding.viewPager);
        });
        viewModel.addedWishlist.observe(getViewLifecycleOwner(), addWishlistResults -> {
            // The related products list is only set up when the product has related products
            if (productsRVAdapter != null)
                productsRVAdapter.updateFav(adapterPosition, addWishlistResults);

        });

        binding.btnPlus.setOnClickListener(v -> increaseQuantity());

        binding.btnMinus.setOnClickListener(v -> decreaseQuantity());

        binding.fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_product != null)
                    viewModel.addWishlist(user_id, android_id, _product.getProduct_id());
            }
        });

        // Both addedWishlist observers receive every emission; this one colours the main heart
        // green for true and gray for false.
        viewModel.addedWishlist.observe(getViewLifecycleOwner(), addWishlistResults -> {
            if (addWishlistResults)
                binding.fav.setBackgroundResource(R.drawable.circle_green);
            else
                binding.fav.setBackgroundResource(R.drawable.circle_gray);
        });
        viewModel.cart_message.observe(getViewLifecycleOwner(), s -> {
            Snackbar snackbar = make(binding.rootLayout, s, LENGTH_LONG);
            snackbar.show();
        });
        // Casts the host to MainActivity to refresh its cart, so this fragment must be hosted by
        // MainActivity.
        viewModel.add_cart_message.observe(getViewLifecycleOwner(), s -> {
            ((MainActivity) getActivity()).fetchCartMain();
            Snackbar snackbar = make(binding.rootLayout, s, LENGTH_LONG);
            snackbar.show();
        });

        binding.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null selection falls back to the first variant. The cart request for
                // it sends action 0. Nothing happens until details with a product and its
                // variants have loaded.
                if (variantRVAdapter == null || varients == null || _product == null) return;
                // The selected variant id comes from the adapter created in the latest
                // populateData.
                varient_id = variantRVAdapter.getVariantId();
                if (varient_id == null || varient_id.equalsIgnoreCase("")) {
                    varient_id = varients.get(0).getVarient_id();
                    // Quantity is sent as the trimmed text of the quantity view.
                    viewModel.addToCart(user_id, android_id, _product.getProduct_id(), varient_id, binding.tvQuantity.getText().toString().trim(), 0);

                } else {
                    viewModel.addToCart(user_id, android_id, _product.getProduct_id(), varient_id, binding.tvQuantity.getText().toString().trim(), 0);
                }
            }
        });
        viewModel.stockVarient.observe(getViewLifecycleOwner(), s -> {
        });
        binding.btnBuy.setOnClickListener(this::navigatePayment);

        // The view model's progress flag drives the spinner's visibility.
        viewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> binding.progressCircular.setVisibility(aBoolean ? View.VISIBLE : View.GONE));

    }

    /**
     * Two decimals with no grouping, so a total of 99.0 becomes "99.00"; only the buy-now price
     * uses it.
     */
    private static final DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Fills the views from the product and rebuilds the variant list. The prices shown are the
     * product's own variant prices for quantity one, and stock comes from the first variant. The
     * whole body is inside one try block, so a null field or an unparsable number logs an error
     * and leaves the remaining views unchanged.
     */
    public void populateData(Product product, List<Varient> varient_dropdown) {
        try {
            binding.textCategoryName.setText(product.getCategoryTitle());
            binding.textProductName.setText(product.getProduct_title());
            binding.tvDiscontProductPrice.setText(getActivity().getResources().getString(R.string.ruppes)
                    + currencyFormat(product.getVarient_dprice()));
            binding.tvProductPrice.setText(getActivity().getResources().getString(R.string.ruppes)
                    + currencyFormat(product.getVarient_price()));
            binding.textProductDescription.setText(Html.fromHtml(product.getProduct_description()));
            // The OR keeps the view's existing paint flags and adds strike-through to the original
            // price.
            binding.tvProductPrice.setPaintFlags(binding.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            Glide.with(getActivity()).load(BASE_UPLOADED_URL_PRODUCT + product.getImage_title()).into(binding.productImage);
            Log.d("IMAGE URL ", BASE_UPLOADED_URL_PRODUCT + product.getImage_title());
            binding.textHealthBenifit.setText(Html.fromHtml(product.getProduct_health_benefits()));

            binding.rvProductVariant.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // A new adapter on every load discards any previous variant selection.
            variantRVAdapter = new VariantRVAdapter(getActivity(), this);
            binding.rvProductVariant.setAdapter(variantRVAdapter);
            variantRVAdapter.updateVariant(varient_dropdown);
            // A flag of 1 marks the product as already in the wishlist.
            if (product.getIsWishlistAdded() == 1)
                binding.fav.setBackgroundResource(R.drawable.circle_green);
            else
                binding.fav.setBackgroundResource(R.drawable.circle_gray);

            // Only the exact text "0" hides the rating panel; any other value such as "4.5" is
            // parsed and shown as 4.5 stars.
            if (product.getAvg_star().equalsIgnoreCase("0")) {
                binding.ratingPanel.setVisibility(View.GONE);
                binding.imgreviewListing.setVisibility(View.VISIBLE);
            } else {
                binding.ratingBar.setRating(Float.parseFloat(product.getAvg_star()));
            }

            // Reads the first variant, matching the position reset to 0 in the observer.
            int stock = Integer.parseInt(varients.get(0).getVarient_stock());
            if (stock == 0) {
                binding.textAvailableStock.setText("Out of stock, see if more available from another variant");
                binding.textAvailableStock.setTextColor(getActivity().getResources().getColor(R.color.red_dark));
            } else {
                binding.textAvailableStock.setText("Only " + varients.get(0).getVarient_stock() + " in stock");
                binding.textAvailableStock.setTextColor(getActivity().getResources().getColor(R.color.color_primary));

            }

        } catch (Exception e) {
            Log.e("EERROR", e.getMessage());
        }


    }

    /**
     * Parses the amount as a double and formats it with comma grouping every three digits and two
     * decimals, so "1234.5" becomes "1,234.50". A non-numeric string throws NumberFormatException
     * and null throws NullPointerException, both left to the caller.
     */
    public static String currencyFormat(String amount) {
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
        return formatter.format(Double.parseDouble(amount));
    }

    @Override
    public void onCategoryClick(String id, int pos) {
        position = pos;
        updatePrice();
    }

    public void increaseQuantity() {
        // Shadows the quantity field; the value comes from the on-screen text.
        int quantity = Integer.parseInt(binding.tvQuantity.getText().toString().trim());
        // Keeps the quantity within 1 to 10. The price is recalculated even when a bound stops the
        // change. Nothing happens before the details have loaded.
        if (varients == null) return;
        // At 10 the text stays at 10 and updatePrice still runs.
        if (quantity < 10) {
            display(quantity + 1);
        }
        updatePrice();
    }

    public void decreaseQuantity() {
        int quantity = Integer.parseInt(binding.tvQuantity.getText().toString().trim());

        if (varients == null) return;
        // At 1 the text stays at 1.
        if (quantity > 1) {
            display(quantity - 1);
        }
        updatePrice();
    }

    /**
     * Writes only the text; the quantity field is untouched.
     */
    public void display(int number) {
        binding.tvQuantity.setText(String.valueOf(number));
    }

    /**
     * Multiplies the selected variant's discounted and original prices by the quantity shown, so a
     * discounted price of "49.5" with quantity 2 gives 99.0, displayed as "99.00". It reads
     * varients and position without a null check, so it relies on callers having loaded details.
     */
    public void updatePrice() {
        // The quantity text, not the quantity field, is the source of truth.
        double quantity = Integer.parseInt(binding.tvQuantity.getText().toString().trim());
        double dprice = Double.parseDouble(varients.get(position).getVarient_dprice());
        double price = Double.parseDouble(varients.get(position).getVarient_price());
        double dtotal = dprice * quantity;
        double total = price * quantity;

        stockVarient = Integer.parseInt(varients.get(position).getVarient_stock());
        binding.tvProductPrice.setText(getActivity().getResources().getString(R.string.ruppes)
                + currencyFormat(total + ""));
        binding.tvDiscontProductPrice.setText(getActivity().getResources().getString(R.string.ruppes)
                + currencyFormat(dtotal + " "));
        binding.textAvailableStock.setText("Only " + String.valueOf(stockVarient) + " in stock");

        // Zero stock shows the out-of-stock message in red; any other count shows "Only N in
        // stock" in the primary colour.
        if (stockVarient == 0) {
            binding.textAvailableStock.setText("Out of stock, see if more available from another variant");
            binding.textAvailableStock.setTextColor(getActivity().getResources().getColor(R.color.red_dark));

        } else {
            binding.textAvailableStock.setText("Only " + String.valueOf(stockVarient) + " in stock");
            binding.textAvailableStock.setTextColor(getActivity().getResources().getColor(R.color.color_primary));

        }
    }

    @Override
    public void onProductClick(Product product, int position) {
        quantity = 1;
        // The add-to-cart handler later replaces varient_id with the adapter's selection.
        varient_id = product.getVarient_id();
        binding.tvQuantity.setText(String.valueOf(quantity));
        viewModel.getProductDetails(product.getProduct_id(), android_id, user_id);
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void onFavClick(Product product, int pos, int type) {
        viewModel.addWishlist(user_id, android_id, product.getProduct_id());
        adapterPosition = pos;
    }

    @Override
    public void onRefresh() {
        binding.refresh.setRefreshing(false);
    }

    /**
     * For a signed-in user, computes the buy-now total as quantity times the selected variant's
     * discounted price and sends it as text. For example, 3 at "20" gives "60.00". The ids,
     * quantity text and buy_type "buy_now" go along with it.
     */
    public void navigatePayment(View v) {
        // Buy now is only offered to a signed-in user. A guest is sent to login.
        if (user_id != null && !user_id.equalsIgnoreCase("")) {
            if (varients == null || _product == null) return;
            int qty = Integer.parseInt(binding.tvQuantity.getText().toString().trim());
            double price = Double.parseDouble(varients.get(position).getVarient_dprice());
            double total = qty * price;
            String value = df.format(total);

            Bundle b = new Bundle();
            b.putString("price", value);
            b.putString("product_id", _product.getProduct_id());
            b.putString("varient_id", varients.get(position).getVarient_id());
            b.putString("quantity", binding.tvQuantity.getText().toString().trim());
            b.putString("buy_type", "buy_now");
            Navigation.findNavController(v).navigate(R.id.action_productDetailsFragment_to_paymentFragment, b);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_productDetailsFragment_to_loginwithPasswordFragment);
        }
    }

    @Override
    public void onSliderImageClick(String activityId) {
    }

    /**
     * Called by the pager adapter with the tapped image's URL and index.
     */
    @Override
    public void imageZoom(String url, int position) {
        showAlertDialog(url, position);
    }

    /**
     * Pager adapter of the zoom dialog, replaced each time a dialog opens.
     */
    private ViewPagerAdapter1 adapterNew;


    /**
     * Opens a full-width, untitled dialog holding a pager over all the product's detail images. It
     * dereferences _product, so it needs details to have loaded.
     */
    private void showAlertDialog(String imageUrl, int pos) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialoge_custom_layout);
        // The window exists once setContentView has run; width matches the screen and height wraps
        // the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView photoView = dialog.findViewById(R.id.imageViewzoom);
        ViewPager viewPager = dialog.findViewById(R.id.view_pager);
        DotsIndicator dotsIndicator = dialog.findViewById(R.id.dots_indicator);
        adapterNew = new ViewPagerAdapter1(getActivity(), _product.getDetails_images());
        viewPager.setAdapter(adapterNew);
        dotsIndicator.setViewPager(viewPager);
        ProgressBar bar = dialog.findViewById(R.id.progress_circular);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        // Adds pinch-to-zoom touch handling to the dialog's single image view.
        photoView.setOnTouchListener(new ImageMatrixTouchHandler(getActivity()));
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Jump to the tapped image once the pager has laid out its pages
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // pos is the index the pager adapter reported for the tapped image.
                viewPager.setCurrentItem(pos);
            }
        }, 100);
        dialog.show();
    }

    /**
     * Shows a modal message with the product's stock; it is not cancelable, so only Ok closes it.
     */
    public void alert(Product product) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Alert!")
                .setMessage("Only " + product.getVarient_stock() + " items in stock.")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
