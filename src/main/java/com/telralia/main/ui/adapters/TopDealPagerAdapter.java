/*
 * Feeds an auto-image slider with top-deal category banners, each page showing a category title
 * over an image. The banner list starts null and is set by renewItems or updateSlider, which both
 * swap the reference and refresh. addItem and deleteItem change that same list in place. Binding
 * fills the title, loads the mobile banner image when one is named, and sends page taps to the
 * listener given at construction.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telralia.R;
import com.telralia.models.response.TopDealsCategoryBanner;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class TopDealPagerAdapter extends SliderViewAdapter<TopDealPagerAdapter.TopSliderAdapter> {
    private Context context;

    public List<TopDealsCategoryBanner> topDealsCategoryBannerList;
    /**
     * Must be non-null, since each page tap calls it directly.
     */
    onSliderImageClickListener onSliderImageClickListener;

    public TopDealPagerAdapter(Context context, TopDealPagerAdapter.onSliderImageClickListener onSliderImageClickListener) {
        this.context = context;
        this.onSliderImageClickListener = onSliderImageClickListener;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * sliderList show up here after the next refresh.
     */
    public void renewItems(List<TopDealsCategoryBanner> sliderList) {
        this.topDealsCategoryBannerList = sliderList;
        notifyDataSetChanged();
    }

    /**
     * Needs a list already set by renewItems or updateSlider and a position inside it, or remove
     * throws.
     */
    public void deleteItem(int position) {
        this.topDealsCategoryBannerList.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(TopDealsCategoryBanner sliderItem) {
        this.topDealsCategoryBannerList.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public TopSliderAdapter onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the inflater applies no parent-derived layout params to
        // the item's root.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_top_deals_category_item, null);
        return new TopDealPagerAdapter.TopSliderAdapter(inflate);
    }

    @Override
    public void onBindViewHolder(TopDealPagerAdapter.TopSliderAdapter viewHolder, int position) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(R.color.gray);

        TopDealsCategoryBanner banners = topDealsCategoryBannerList.get(position);

        viewHolder.tvCategoryName.setText(banners.getCategoryTitle());

        // A null or empty image name skips the Glide load, leaving the ImageView as it was.
        if (topDealsCategoryBannerList.get(position).getMobilebannerImg() != null && !topDealsCategoryBannerList.get(position).getMobilebannerImg().equalsIgnoreCase("")) {
            String url = "https://shop.example/uploads/top_deals/" + topDealsCategoryBannerList.get(position).getMobilebannerImg();

            Glide.with(context).load(url).into(viewHolder.topSliderimage);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The discount argument is always an empty string here; the link and title come
                // from the banner at the bound position.
                onSliderImageClickListener.onImageClick(topDealsCategoryBannerList.get(position).getLink(), "", position, banners.getCategoryTitle());
            }
        });

    }

    @Override
    public int getCount() {
        // Throws if neither renewItems nor updateSlider has set the list yet.
        return topDealsCategoryBannerList.size();
    }

    public void updateSlider(List<TopDealsCategoryBanner> list) {
        this.topDealsCategoryBannerList = list;
        notifyDataSetChanged();
    }

    public interface onSliderImageClickListener {
        void onImageClick(String link, String discount, int position, String cat_name);
    }

    public class TopSliderAdapter extends SliderViewAdapter.ViewHolder {


        private ImageView topSliderimage;
        private TextView tvCategoryName;

        public TopSliderAdapter(View itemView) {
            super(itemView);
            topSliderimage = itemView.findViewById(R.id.my_banner_image);
            tvCategoryName = itemView.findViewById(R.id.tvCategoryName);


        }

    }

}
