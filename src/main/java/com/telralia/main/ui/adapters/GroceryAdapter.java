/*
 * Shows a list of super-saver grocery deals in a RecyclerView, loading each deal's image with
 * Glide from a path built from its image_title. The holder looks up add buttons and price,
 * quantity, name and discount text views, but binding fills in only the image.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.TopDealsSuperDeal;

import java.util.List;

public class GroceryAdapter extends RecyclerView.Adapter<GroceryAdapter.groceryViewHolder> {
    Context context;
    /**
     * Given at construction and required to be non-null, since getItemCount calls size on it
     * directly.
     */
    List<TopDealsSuperDeal> topDealsSuperDealList;


    public GroceryAdapter(Context context, List<TopDealsSuperDeal> topDealsSuperDealList) {
        this.context = context;
        this.topDealsSuperDealList = topDealsSuperDealList;
    }

    @NonNull
    @Override
    public groceryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context, while onBindViewHolder uses the stored context for
        // Glide.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grocery_super_saver_item, parent, false);
        return new groceryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull groceryViewHolder holder, int position) {
        // The image address is the site base path followed by image_title; Glide replaces any
        // earlier load on a recycled ImageView.
        Glide.with(context).load("https://store.example/" + topDealsSuperDealList.get(position).getImage_title()).into(holder.ivgroceryProductImage);
    }

    @Override
    public int getItemCount() {
        return topDealsSuperDealList.size();
    }


    public class  groceryViewHolder extends RecyclerView.ViewHolder {
        Button btn_grocery_add,btn_grocery_add_product;
        ImageView ivgroceryProductImage;
        /**
         * All these views come from the grocery_super_saver_item layout; onBindViewHolder sets
         * none of them.
         */
        TextView tvgrocery_ProductPrice,tvgrocery_DiscontProductPrice,tvgrocery_ProductQuantity,tvgrocery_ProductName,tvdiscount;
        public groceryViewHolder(@NonNull View itemView) {
            super(itemView);

            btn_grocery_add = itemView.findViewById(R.id.btn_grocery_add);
            btn_grocery_add_product = itemView.findViewById(R.id.btn_grocery_add_product);
            ivgroceryProductImage = itemView.findViewById(R.id.ivgroceryProductImage);
            tvgrocery_DiscontProductPrice = itemView.findViewById(R.id.tvgrocery_DiscontProductPrice);
            tvgrocery_ProductQuantity = itemView.findViewById(R.id.tvgrocery_ProductQuantity);
            tvgrocery_ProductName = itemView.findViewById(R.id.tvgrocery_ProductName);
            tvdiscount = itemView.findViewById(R.id.tvdiscount);


        }
    }
}
