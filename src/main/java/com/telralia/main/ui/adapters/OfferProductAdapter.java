/*
 * Shows a row per TopDealsSuperDeal from the constructor's list, each filled with the deal's image
 * loaded through Glide from a fixed base URL followed by image_title. The adapter has no update
 * method, so the list it was built with is the one it shows, and it must not be null because
 * getItemCount calls size on it.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.TopDealsSuperDeal;

import java.util.List;

public class OfferProductAdapter extends RecyclerView.Adapter<OfferProductAdapter.offerViewHoder> {
    Context context;
    List<TopDealsSuperDeal> topDealsSuperDealList;

    public OfferProductAdapter(Context context, List<TopDealsSuperDeal> topDealsSuperDealList) {
        this.context = context;
        this.topDealsSuperDealList = topDealsSuperDealList;
    }

    @NonNull
    @Override
    public offerViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_product_item,parent,false);
        return new offerViewHoder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull offerViewHoder holder, int position) {
        // The image is the only content bound per position. Glide replaces any earlier request on
        // this recycled ImageView.
        Glide.with(context).load("https://shop.example/"+topDealsSuperDealList.get(position).getImage_title()).into(holder.offerProductImage);
    }

    @Override
    public int getItemCount() {
        return topDealsSuperDealList.size();
    }

    public class offerViewHoder extends RecyclerView.ViewHolder {

        Button btn_shop_now;
        ImageView offerProductImage;
        public offerViewHoder(@NonNull View itemView) {
            super(itemView);
            btn_shop_now = itemView.findViewById(R.id.btn_shop_now);
            offerProductImage = itemView.findViewById(R.id.offerProductImage);
        }
    }
}
