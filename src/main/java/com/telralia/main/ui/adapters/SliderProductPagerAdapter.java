/*
 * Supplies product images to an image slider, one page per ProductImages entry. The list is
 * replaced whole by renewItems or updateSlider, which do the same thing, or edited in place by
 * deleteItem and addItem, which need a list already set that allows changes. Each page loads its
 * image from the shop base URL plus the image title, and a tap hands that raw title to
 * OnSliderImageClickListener.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.ProductImages;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SliderProductPagerAdapter extends
        SliderViewAdapter<SliderProductPagerAdapter.SliderAdapterVH> {
    private OnSliderImageClickListener onSliderImageClickListener;

    /**
     * Null until renewItems or updateSlider sets it; getCount treats null as zero pages.
     */
    public List<ProductImages> sliderList;

    private Context context;

    public SliderProductPagerAdapter(Context context, OnSliderImageClickListener onSliderImageClickListener) {
        this.context = context;
        this.onSliderImageClickListener = onSliderImageClickListener;
    }

    public void renewItems(List<ProductImages> sliderItems) {
        this.sliderList = sliderItems;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // Removes by index, so a position out of range throws, as does calling this before a list
        // is set.
        this.sliderList.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(ProductImages sliderItem) {
        this.sliderList.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderProductPagerAdapter.SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so layout parameters on the root of banner_item are not
        // taken from the slider.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item, null);
        return new SliderProductPagerAdapter.SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderProductPagerAdapter.SliderAdapterVH viewHolder, final int position) {
        ProductImages banners = sliderList.get(position);
        // An image is loaded only for a non-null, non-empty title. Otherwise the view is
        // cleared, so a recycled page does not show another image.
        if (sliderList.get(position).getImage_title() != null && !sliderList.get(position).getImage_title().equalsIgnoreCase("")) {
            String url = sliderList.get(position).getImage_title();
            Glide.with(context).load("https://shop.example/" + url).into(viewHolder.ivOfferSlider);
        } else {
            Glide.with(context).clear(viewHolder.ivOfferSlider);
        }


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored title rather than the full URL, and the title may be null or
                // empty for pages that showed no image.
                onSliderImageClickListener.onSliderImageClick(sliderList.get(position).getImage_title());
            }
        });
    }

    @Override
    public int getCount() {
        return sliderList == null ? 0 : sliderList.size();
    }

    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        private View itemView;
        private ImageView ivOfferSlider;
        private TextView title, description;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            ivOfferSlider = itemView.findViewById(R.id.my_featured_image);
            title = itemView.findViewById(R.id.my_caption_title);
            description = itemView.findViewById(R.id.my_caption_Description);

            this.itemView = itemView;
        }
    }

    /**
     * Has the same effect as renewItems.
     */
    public void updateSlider(List<ProductImages> productImages) {
        this.sliderList = productImages;
        notifyDataSetChanged();
    }

    public interface OnSliderImageClickListener {
        void onSliderImageClick(String image);
    }

}
