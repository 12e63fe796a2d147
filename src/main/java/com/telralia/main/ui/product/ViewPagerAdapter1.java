/*
 * Shows product images in a ViewPager, one page per ProductImages entry, and loads each picture
 * with Glide from the shop host followed by the entry's image_title. The pager calls the four
 * methods below: getCount for the page total, instantiateItem to build and attach a page,
 * isViewFromObject to match the returned key to its view, and destroyItem to detach it.
 */
package com.telralia.main.ui.product;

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
 * Pages of the product image zoom dialog, one image each. A null list counts as empty.
 */
public class ViewPagerAdapter1 extends PagerAdapter {
    private Context context;
    private List<ProductImages> images;

    public ViewPagerAdapter1(Context context, List<ProductImages> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToParent false, because the root is added by the addView call below
        // and then returned as the page key.
        LayoutItmeDetailsImageBinding binding = LayoutItmeDetailsImageBinding.inflate(LayoutInflater.from(context), container, false);
        Glide.with(context).load("https://shop.example/" + images.get(position).getImage_title()).into(binding.myFeaturedImage);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key here is the page root returned by instantiateItem, so it can be removed directly
        // as a View.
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
}
