/*
 * Drives a slider of top-deal banners, each of which reports a product id when tapped. The list
 * reference is supplied later through renewItems or updateSliderBanner, both of which swap it in
 * and refresh; addItem and deleteItem edit it in place. Binding loads the mobile banner image when
 * a name is present and wires a tap that hands the banner's product id to the listener.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telralia.R;
import com.telralia.models.response.TopDealsBanner;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class TopPagerAdapter extends SliderViewAdapter<TopPagerAdapter.bannerVH> {
    private Context context;

    public List<TopDealsBanner> topDealsBannerList;
    OnItemClickListner listner;

    public TopPagerAdapter(Context context, OnItemClickListner listner) {
        this.context = context;
        this.listner = listner;
    }

    public void renewItems(List<TopDealsBanner> sliderList) {
        this.topDealsBannerList = sliderList;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        this.topDealsBannerList.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(TopDealsBanner sliderItem) {
        this.topDealsBannerList.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public bannerVH onCreateViewHolder(ViewGroup parent) {
        // A null parent means the inflated root keeps no parent-derived layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_deal_banner_layout, null);
        return new bannerVH(inflate);
    }

    @Override
    public void onBindViewHolder(bannerVH viewHolder, int position) {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(R.color.gray);

        TopDealsBanner banners = topDealsBannerList.get(position);

        // A null or empty image name skips loading, so the view keeps whatever image it showed
        // before.
        if (topDealsBannerList.get(position).getMobilebannerImg() != null && !topDealsBannerList.get(position).getMobilebannerImg().equalsIgnoreCase("")) {
            String url = "https://shop.example/uploads/top_deals/" + topDealsBannerList.get(position).getMobilebannerImg();

            Glide.with(context).load(url).into(viewHolder.img);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the banner captured at bind time, so the id is the one this page was bound
                // with.
                listner.onTopDealClick(banners.getProduct_id());
            }
        });

    }

    @Override
    public int getCount() {
        // The list must already be set by renewItems or updateSliderBanner, or this throws.
        return topDealsBannerList.size();
    }

    public void updateSliderBanner(List<TopDealsBanner> list) {
        this.topDealsBannerList = list;
        notifyDataSetChanged();
    }

    public class bannerVH extends SliderViewAdapter.ViewHolder {

        ImageView img;

        public bannerVH(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.my_banner_image);
        }

    }

    public interface OnItemClickListner {
        void onTopDealClick(String id);
    }
}
