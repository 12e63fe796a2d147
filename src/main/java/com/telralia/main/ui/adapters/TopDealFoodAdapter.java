/*
 * Shows top-deal food banners in a RecyclerView, one image per row. The adapter keeps the caller's
 * list as given and sizes itself from it. On each bind it joins a fixed upload folder with the
 * banner's image name, and Glide loads the result into the row's ImageView.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.TopDealsFoodBanner;

import java.util.List;

public class TopDealFoodAdapter extends RecyclerView.Adapter<TopDealFoodAdapter.TopDealFoodVH> {

    Context context;
    public List<TopDealsFoodBanner> foodimagelist;

    public TopDealFoodAdapter(Context context, List<TopDealsFoodBanner> foodimagelist) {
        this.context = context;
        this.foodimagelist = foodimagelist;
    }

    @NonNull
    @Override
    public TopDealFoodVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached; RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_essential_layout, parent, false);
        return new TopDealFoodVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopDealFoodVH holder, int position) {
        // The image name is not checked for null or empty, so whatever getBannerImg returns is
        // appended to the folder path as is.
        Glide.with(context)
                .load("https://shop.example///uploads/top_deals/" + foodimagelist.get(position).getBannerImg())
                .into(holder.foodimage);
    }

    @Override
    public int getItemCount() {
        return foodimagelist.size();
    }

    public class TopDealFoodVH extends RecyclerView.ViewHolder {
        ImageView foodimage;

        public TopDealFoodVH(@NonNull View itemView) {
            super(itemView);
            foodimage = (ImageView) itemView.findViewById(R.id.topfoodimage);
        }
    }
}
