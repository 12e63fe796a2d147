/*
 * Supplies banner pages to the auto image slider. updateSlider stores the list and redraws, and
 * getCount reports its size. onBindViewHolder loads each banner's image from a fixed base URL plus
 * its image title. A tap on a page hands that banner's image title back through
 * OnSliderImageClickListener, so the hosting screen decides what the tap does.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.Banner;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

/**
 * Home banner slider. sliderList stays null, and the slider empty, until updateSlider is called.
 */
public class SliderPagerAdapter extends
        SliderViewAdapter<SliderPagerAdapter.SliderAdapterVH> {
    /**
     * Gets the image title of a tapped banner. It is called without a null check, so the
     * constructor needs a non-null listener.
     */
    private OnSliderImageClickListener onSliderImageClickListener;

    private List<Banner> sliderList;

    private Context context;

    public SliderPagerAdapter(Context context, OnSliderImageClickListener onSliderImageClickListener) {
        this.context = context;
        this.onSliderImageClickListener = onSliderImageClickListener;
    }

    @Override
    public SliderPagerAdapter.SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item, null);
        return new SliderPagerAdapter.SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderPagerAdapter.SliderAdapterVH viewHolder, final int position) {
        // Indexing needs a list. getCount returns 0 while sliderList is null, so no position is
        // bound before updateSlider has run.
        Banner banner = sliderList.get(position);
        // An image is loaded only for a non-empty path.
        if (banner.getImage_title() != null && !banner.getImage_title().equalsIgnoreCase("")) {
            Glide.with(context).load("https://shop.example/" + banner.getImage_title()).placeholder(R.color.gray).into(viewHolder.ivOfferSlider);
        }

        // The listener gets the raw image title, not the full URL. It gets it even when the title
        // is null or empty and no image was loaded.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSliderImageClickListener.onSliderImageClick(banner.getImage_title());
            }
        });
    }

    @Override
    public int getCount() {
        return sliderList == null ? 0 : sliderList.size();
    }

    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        private ImageView ivOfferSlider;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            ivOfferSlider = itemView.findViewById(R.id.my_featured_image);
        }
    }

    /**
     * Keeps the caller's list by reference. Passing null empties the slider again through
     * getCount.
     */
    public void updateSlider(List<Banner> banners) {
        this.sliderList = banners;
        notifyDataSetChanged();
    }

    public interface OnSliderImageClickListener {
        void onSliderImageClick(String image);
    }

}
