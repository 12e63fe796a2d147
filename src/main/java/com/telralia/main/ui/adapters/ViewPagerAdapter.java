/*
 * Creates one page per product image through view binding and loads it from a fixed base URL plus
 * its image title. A tap on the image is routed to OnItemClickListener.imageZoom. The page's root
 * view is the key object ViewPager tracks, so isViewFromObject compares by identity and
 * destroyItem removes that view.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.telralia.databinding.LayoutItmeDetailsImageBinding;
import com.telralia.models.response.ProductImages;

import java.util.List;

/**
 * Product detail image pager. A tap on a page asks the listener to zoom that image, passing its
 * full URL and the page index. A null list counts as empty.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<ProductImages> images;
    /**
     * Gets the zoom requests. It is used without a null check, so it must be supplied.
     */
    private OnItemClickListener listener;

    public ViewPagerAdapter(Context context, List<ProductImages> images, OnItemClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the root is added to the container below, and adding a
        // view that already has a parent would throw.
        LayoutItmeDetailsImageBinding binding = LayoutItmeDetailsImageBinding.inflate(LayoutInflater.from(context), container, false);
        // Built once per page and captured by the click listener, so the zoom gets the same URL
        // that was loaded. For example, image title a.jpg gives the base URL followed by a.jpg.
        String url = "https://shop.example/" + images.get(position).getImage_title();
        Glide.with(context).load(url).into(binding.myFeaturedImage);
        binding.myFeaturedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the page index at creation. The list is never replaced, so it still
                // matches this image when tapped.
                listener.imageZoom(url, position);
            }
        });
        container.addView(binding.getRoot());
        // The returned root becomes the page's key for isViewFromObject and destroyItem.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnItemClickListener {
        void imageZoom(String url, int position);
    }
}
