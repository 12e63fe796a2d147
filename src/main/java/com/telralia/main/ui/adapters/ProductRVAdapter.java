/*
 * Fills a horizontal product row from a list of Product: an image loaded by Glide, names, a
 * discounted and a struck-through price, a star rating and a wishlist heart. Taps go to the host's
 * OnItemClickListner; heart taps also pass type, so a host with several rows can tell them apart.
 * updateProduct sets the list, and updateFav flips one item's wishlist flag after the host hears
 * back about a heart tap; both redraw every row. currencyFormat is public and static, so other
 * code formats prices the same way.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.Product;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Horizontal product row (best sellers, related products). The list stays null, and the row
 * empty, until updateProduct is called. Wishlist taps report type 0 (FeatureProductRVAdapter: 1).
 */
public class ProductRVAdapter extends RecyclerView.Adapter<ProductRVAdapter.ProductViewHolder> {
    private Context context;
    private List<Product> products;
    private OnItemClickListner listener;
    /**
     * 0 from the public constructor; subclasses pass their own value through the protected one.
     */
    private final int type;

    public ProductRVAdapter(Context context, OnItemClickListner listener) {
        this(context, listener, 0);
    }

    protected ProductRVAdapter(Context context, OnItemClickListner listener, int type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one; the row gets the
        // RecyclerView's layout params but is not attached here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        Product product = products.get(position);
        // The image path is the product's image title appended to a fixed base address. Glide
        // loads it off the main thread and, for a recycled holder, replaces any earlier request
        // for the same image view.
        Glide.with(context).load("https://shop.example/" + product.getImage_title()).into(holder.ivProductImage);
        holder.tvProductName.setText(product.getCategoryTitle());
        holder.tvProductDesc.setText(product.getProduct_title());

        // e.g. a varient_dprice of "1299" shows as the ruppes string followed by "1,299.00"; the
        // discounted price is shown plain and the regular price below is struck through.
        holder.tvDiscontProductPrice.setText(context.getResources().getString(R.string.ruppes) + currencyFormat(product.getVarient_dprice()));
        holder.tvProductPrice.setText(context.getResources().getString(R.string.ruppes) + currencyFormat(product.getVarient_price()));
        // The flag is OR-ed in, so rebinding a recycled holder leaves it set without stacking or
        // clearing other paint flags.
        holder.tvProductPrice.setPaintFlags(holder.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A rating of "0" hides the bar but keeps its space.
        if (product.getAvg_star().equalsIgnoreCase("0")) {
            holder.ratingBar.setVisibility(View.INVISIBLE);
        } else {
            holder.ratingBar.setVisibility(View.VISIBLE);
            // Any other value is parsed as a float, e.g. "4.5" for four and a half stars; a
            // non-numeric value throws NumberFormatException during binding.
            holder.ratingBar.setRating(Float.parseFloat(product.getAvg_star()));
        }
        // Only exactly 1 shows the filled heart. Both branches set a drawable because recycled
        // holders still carry the previous row's background.
        if (product.getIsWishlistAdded() == 1) {
            holder.ivFav.setBackgroundResource(R.drawable.ic_fav);
        } else {
            holder.ivFav.setBackgroundResource(R.drawable.ic_not_fav);
        }

        holder.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type tells the host which row the tap came from.
                listener.onFavClick(product, holder.getAdapterPosition(), type);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onProductClick(product, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before updateProduct is called, counts as empty, so the row draws nothing
        // and onBindViewHolder is never called.
        return products == null ? 0 : products.size();
    }

    /**
     * Keeps the caller's list reference, so updateFav edits the caller's items, and the caller's
     * own later changes show on the next redraw.
     */
    public void updateProduct(List<Product> productsList) {
        this.products = productsList;
        notifyDataSetChanged();
    }

    /**
     * An index outside the list is silently ignored.
     */
    public void updateFav(int adapterPosition, Boolean addWishlistResults) {
        // Besides an out-of-range index, the catch also absorbs a null list and a null
        // addWishlistResults, whose unboxing throws; each leaves the rows unchanged.
        try {
            if (addWishlistResults) {
                products.get(adapterPosition).setIsWishlistAdded(1);
            } else {
                products.get(adapterPosition).setIsWishlistAdded(0);
            }
            // Redraws every row, so the heart at adapterPosition picks up the new flag on its next
            // bind.
            notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    /**
     * Finds each child once per holder, so binds reuse these references instead of searching the
     * row every time.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivProductImage, ivFav;
        private TextView tvProductName, tvProductDesc,
                tvDiscontProductPrice, tvProductPrice;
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
            tvDiscontProductPrice = view.findViewById(R.id.tvDiscontProductPrice);
            ratingBar = view.findViewById(R.id.ProductRating);
            ivFav = view.findViewById(R.id.ivfav);
        }
    }

    public interface OnItemClickListner {
        void onProductClick(Product product, int position);

        /**
         * type is 0 from this adapter and 1 from FeatureProductRVAdapter.
         */
        void onFavClick(Product product, int adapterPosition, int type);
    }

    /**
     * Formats "1234567.5" as "1,234,567.50". A null or non-numeric string throws.
     */
    public static String currencyFormat(String amount) {
        // Groups the integer digits in threes and always prints two decimals with a leading zero,
        // e.g. "0.5" becomes "0.50"; extra decimals are rounded in DecimalFormat's default
        // HALF_EVEN mode, and the separators follow the device's default locale.
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
        return formatter.format(Double.parseDouble(amount));
    }
}
