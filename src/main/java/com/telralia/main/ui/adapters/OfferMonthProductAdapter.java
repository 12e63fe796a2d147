/*
 * Shows one image per TopDealsSuperDeal in the list passed to the constructor, loading it with
 * Glide from a fixed base URL joined with the deal's image_title. The list is kept as passed and
 * never replaced, and getItemCount reads its size directly, so the list must be non-null.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.TopDealsSuperDeal;

import java.util.List;

public class OfferMonthProductAdapter extends RecyclerView.Adapter<OfferMonthProductAdapter.offerViewHolder> {

    Context context;
    List<TopDealsSuperDeal> topDealsSuperDealList;

    public OfferMonthProductAdapter(Context context, List<TopDealsSuperDeal> topDealsSuperDealList) {
        this.context = context;
        this.topDealsSuperDealList = topDealsSuperDealList;
    }

    @NonNull
    @Override
    public offerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, and attachToRoot is false because RecyclerView
        // attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_the_month_item,parent,false);
        return new offerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull offerViewHolder holder, int position) {
        // Glide ties the request to the ImageView, so a recycled row's earlier load is replaced by
        // this position's image.
        Glide.with(context).load("https://shop.example/"+topDealsSuperDealList.get(position).getImage_title()).into(holder.offer_month_ProductImage);
    }

    @Override
    public int getItemCount() {
        return topDealsSuperDealList.size();
    }

    public class offerViewHolder extends RecyclerView.ViewHolder {

        ImageView offer_month_ProductImage;
        TextView tv_product_group;
        public offerViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_product_group = itemView.findViewById(R.id.tv_product_group);
            offer_month_ProductImage = itemView.findViewById(R.id.offerProductImage);
        }
    }
}
