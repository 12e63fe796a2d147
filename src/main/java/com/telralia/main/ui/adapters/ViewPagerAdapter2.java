/*
 * Filters the review list once, in the constructor, into its own list that keeps only reviews with
 * a non-empty image. Page indexes therefore count photo reviews alone. Each page loads that
 * review's image from a fixed uploads path and gets a pinch-to-zoom touch handler. Pages are added
 * and removed by their root view.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;
import com.telralia.databinding.LayoutItmeDetailsImageBinding;
import com.telralia.models.response.ReviewListing;

import java.util.ArrayList;

/**
 * Pages of the review image zoom dialog, one zoomable page for each review that has a photo. The
 * caller may pass null, which counts as empty.
 */
public class ViewPagerAdapter2 extends PagerAdapter {
    private Context context;
    private ArrayList<ReviewListing> reviewListings;

    public ViewPagerAdapter2(Context context, ArrayList<ReviewListing> reviewListings) {
        this.context = context;
        // A new list, so later changes to the caller's list do not change the pages. For example,
        // reviews with images a.jpg, none and b.jpg give two pages, with indexes 0 and 1.
        this.reviewListings = new ArrayList<>();
        if (reviewListings != null)
            for (ReviewListing review : reviewListings)
                if (review.getReviewImage() != null && !review.getReviewImage().isEmpty())
                    this.reviewListings.add(review);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutItmeDetailsImageBinding binding = LayoutItmeDetailsImageBinding.inflate(LayoutInflater.from(context), container, false);
        // position indexes the filtered list, not the caller's, so it never lands on a review
        // without an image.
        Glide.with(context).load("https://store.example/beta/uploads/reviews/" + reviewListings.get(position).getReviewImage()).into(binding.myFeaturedImage);
        // Each page gets its own handler instance, attached to its own image view.
        binding.myFeaturedImage.setOnTouchListener(new ImageMatrixTouchHandler(context));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // No null check is needed because the constructor always assigns a list, which is empty if
        // null was passed.
        return reviewListings.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
