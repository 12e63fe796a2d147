/*
 * Shows a list of products as cards with an image, names, a discounted price and a struck-through
 * original price, a wishlist heart and rating stars. The list is handed in by updateProduct and
 * read by position, and the adapter reports no rows until then. Card taps and heart taps go to
 * OnItemClickListener, and once the caller knows the wishlist outcome, updateFav stores the flag
 * on the item at that position and refreshes.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.Product;

import java.text.DecimalFormat;
import java.util.List;

public class ProductsRVAdapter extends RecyclerView.Adapter<ProductsRVAdapter.ProductViewHolder> {
    DecimalFormat df = new DecimalFormat("#.##");
    /**
     * Null until updateProduct is called; getItemCount treats null as empty.
     */
    private List<Product> products;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public ProductsRVAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.products_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // Nothing here catches exceptions, so a null or non-numeric discounted price or rating
        // makes binding throw.
        Product product = products.get(position);
        Glide.with(context).load("https://shop.example/" + product.getImage_title()).into(holder.ivProductImage);
        // Logs the full image URL at error level under the tag "_path" each time a row binds.
        Log.e("_path","https://shop.example/" + product.getImage_title());

        holder.tvProductName.setText(product.getCategoryTitle());
        holder.tvProductDesc.setText(product.getProduct_title());

        holder.tvProductDiscountPrice.setText(context.getResources().getString(R.string.ruppes) + currencyFormat(product.getVarient_dprice()));
        // When the original price is null, no price is shown.
        if (product.getVarient_price() != null)
            holder.tvProductPrice.setText(context.getResources().getString(R.string.ruppes) + currencyFormat(product.getVarient_price()));
        else
            holder.tvProductPrice.setText("");
        // Applied even when the text was cleared, so a price set later in a recycled view is still
        // struck through.
        holder.tvProductPrice.setPaintFlags(holder.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (product.getIsWishlistAdded() == 1) {
            holder.ivFav.setBackgroundResource(R.drawable.ic_fav);
        } else {
            holder.ivFav.setBackgroundResource(R.drawable.ic_not_fav);

        }
        // A rating of "0" hides the stars with INVISIBLE, which keeps their space in the layout;
        // any other value is parsed, so "3.5" shows three and a half stars.
        if (product.getAvg_star().equalsIgnoreCase("0")) {
            holder.ratingBar.setVisibility(View.INVISIBLE);
        } else {
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.ratingBar.setRating(Float.parseFloat(product.getAvg_star()));

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the product is passed; unlike the heart click, no position is sent.
                onItemClickListener.onCardClick(product);
            }
        });
        holder.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so it matches the list as it is then
                // and can be passed to updateFav.
                onItemClickListener.onFavClick(product, holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Writes 1 or 0 into the item at that position and rebinds all rows; an out-of-range position,
     * a null flag or a list not yet set throws, and the catch discards the exception.
     */
    public void updateFav(int adapterPosition, Boolean addWishlistResults) {
        try {
            if (addWishlistResults) {

                products.get(adapterPosition).setIsWishlistAdded(1);
            } else {
                products.get(adapterPosition).setIsWishlistAdded(0);
            }
            notifyDataSetChanged();
        }catch (Exception e){

        }
    }


    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivProductImage, ivFav;
        private TextView tvProductName, tvProductDesc,
                tvProductDiscountPrice, tvProductPrice, tvAvailableStock;
        private RatingBar ratingBar;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {

            ivProductImage = view.findViewById(R.id.ivProductImage);
            tvProductName = view.findViewById(R.id.tvProductName);
            tvProductDesc = view.findViewById(R.id.tvProductDesc);
            tvProductPrice = view.findViewById(R.id.tvProductPrice);
            tvProductDiscountPrice = view.findViewById(R.id.tvDiscontProductPrice);
            ivFav = view.findViewById(R.id.ivfav);
            tvAvailableStock = view.findViewById(R.id.tvStockAvailabilty);
            ratingBar = view.findViewById(R.id.ProductRating);

        }


    }



    /**
     * Keeps the caller's list itself, so that list is read again on each bind after the refresh.
     */
    public void updateProduct(List<Product> productsList) {
        this.products = productsList;
        notifyDataSetChanged();
    }

    private String convertToFormat(double value) {
        return df.format(value);
    }

    /**
     * Uses two fixed decimals with thousands grouping, so "99" becomes "99.00"; a null or
     * non-numeric amount throws.
     */
    public static String currencyFormat(String amount) {
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
        return formatter.format(Double.parseDouble(amount));
    }

    public interface OnItemClickListener {
        void onCardClick(Product product);

        void onFavClick(Product product, int adapterPosition);
    }
}
