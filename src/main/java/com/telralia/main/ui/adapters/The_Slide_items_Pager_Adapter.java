/*
 * Builds ViewPager pages for the banner list given to the constructor, which no method replaces
 * later. instantiateItem inflates a page, starts the image load from a fixed base URL plus the
 * banner's image title, and adds the page to the container. destroyItem removes that same view,
 * and isViewFromObject matches on it.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.Banner;

import java.util.List;

/**
 * ViewPager pages for the home banners, one banner_item per banner. A null list counts as empty.
 */
public class The_Slide_items_Pager_Adapter extends PagerAdapter {
    private Context context;
    private List<Banner> bannerList;

    public The_Slide_items_Pager_Adapter(Context context, List<Banner> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container by hand below.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, container, false);
        ImageView image = view.findViewById(R.id.my_featured_image);
        // Unlike the slider adapter, the title is not checked before the load starts.
        Glide.with(context).load("https://shop.example/" + bannerList.get(position).getImage_title()).into(image);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the page view that instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return bannerList == null ? 0 : bannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
