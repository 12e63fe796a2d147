/*
 * Shows a list of deal products as cards from the product_item layout, with an image, names, a
 * discounted price and a struck-through original price, rating stars and a wishlist heart. The
 * list comes in through the constructor and can be replaced with updateProduct; it is read by
 * position with no null check. Taps go to OnItemClickListener, with heart taps always tagged as
 * type 0, and updateFav stores the resulting wishlist flag on the item and refreshes.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.Product;

import java.text.DecimalFormat;
import java.util.List;

public class ShopProductAdapter extends RecyclerView.Adapter<ShopProductAdapter.shopViewHolder> {
    Context context;
    /**
     * Must be non-null from construction on, because getItemCount calls size on it directly.
     */
    List<Product> topDealsSuperDealList;
    OnItemClickListener listener;

    DecimalFormat df = new DecimalFormat("#.##");

    public ShopProductAdapter(Context context, List<Product> topDealsSuperDealList, OnItemClickListener listener) {
        this.context = context;
        this.topDealsSuperDealList = topDealsSuperDealList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public shopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false);
        return new shopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull shopViewHolder holder, int position) {
        Product product = topDealsSuperDealList.get(position);
        Glide.with(context).load("https://shop.example/" + product.getImage_title()).into(holder.ivProductImage);
        holder.tvProductName.setText(product.getCategoryTitle());
        holder.tvProductDesc.setText(product.getProduct_title());

        // Both prices are parsed without a null check, so a product missing either price makes
        // binding throw.
        holder.tvDiscontProductPrice.setText(context.getResources().getString(R.string.ruppes) + currencyFormat(product.getVarient_dprice()));
        holder.tvProductPrice.setText(context.getResources().getString(R.string.ruppes) + currencyFormat(product.getVarient_price()));
        holder.tvProductPrice.setPaintFlags(holder.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A rating of "0" hides the stars but keeps their space; other values are parsed as
        // floats, so "4" shows four stars.
        if (product.getAvg_star().equalsIgnoreCase("0")) {

            holder.ratingBar.setVisibility(View.INVISIBLE);
        } else {
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(Float.parseFloat(product.getAvg_star()));


        }if (product.getIsWishlistAdded() == 1) {

            holder.ivFav.setBackgroundResource(R.drawable.ic_fav);
        } else {
            holder.ivFav.setBackgroundResource(R.drawable.ic_not_fav);

        }

        holder.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, and the type argument is always 0 from this
                // adapter.
                listener.onFavClick(product,holder.getAdapterPosition(),0);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time rather than reading it at click time.
                listener.onSuperDealClick(product, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return topDealsSuperDealList.size();
    }

    public void updateProduct(List<Product> productsList) {
        this.topDealsSuperDealList = productsList;
        notifyDataSetChanged();
    }

    public class shopViewHolder extends RecyclerView.ViewHolder {
        private CardView rootLayout;
        private ImageView ivProductImage,ivFav;
        private TextView tvProductName, tvProductDesc,
                tvDiscontProductPrice, tvProductPrice;
        private RatingBar ratingBar;

        public shopViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            rootLayout = view.findViewById(R.id.rootLayout);
            ivProductImage = view.findViewById(R.id.ivProductImage);
            tvProductName = view.findViewById(R.id.tvProductName);
            tvProductDesc = view.findViewById(R.id.tvProductDesc);
            tvProductPrice = view.findViewById(R.id.tvProductPrice);
            tvDiscontProductPrice = view.findViewById(R.id.tvDiscontProductPrice);
            ratingBar = view.findViewById(R.id.ProductRating);
            ivFav = view.findViewById(R.id.ivfav);
        }


    }

    public interface OnItemClickListener {
        void onSuperDealClick(Product product, int position);

        /**
         * Implementers receive 0 as type from this adapter.
         */
        void onFavClick(Product product, int adapterPosition, int type);
    }



    /**
     * Stores 1 or 0 on the item at that position and rebinds all rows; an out-of-range position or
     * a null flag throws inside the try and is dropped, leaving the list as it was.
     */
    public void updateFav(int adapterPosition, Boolean addWishlistResults) {
        try {
            if (addWishlistResults) {

                topDealsSuperDealList.get(adapterPosition).setIsWishlistAdded(1);
            } else {
                topDealsSuperDealList.get(adapterPosition).setIsWishlistAdded(0);
            }
            notifyDataSetChanged();
        }catch (Exception e){

        }
    }

    /**
     * Formats with at most two decimals and no trailing zeros, so 7.10 gives "7.1".
     */
    private String convertToFormat(double value) {
        return df.format(value);
    }

    /**
     * Uses thousands grouping with exactly two decimals, so "2500" becomes "2,500.00"; a null or
     * non-numeric amount throws.
     */
    public static String currencyFormat(String amount) {
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
        return formatter.format(Double.parseDouble(amount));
    }

}
