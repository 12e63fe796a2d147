/*
 * Binds a list of similar products into grid cells, each showing an image, category and product
 * titles, a struck-through list price next to a discounted price, a wishlist heart and an optional
 * star rating. The owning screen supplies the list and an OnItemClickListner, and the adapter
 * reports taps on a cell or its heart back through that listener. When the screen gets a wishlist
 * answer, it calls updateFav to change the stored flag and redraw. Binding clears a recycled
 * holder's old state before filling it in, and any exception while filling it is swallowed.
 */
package com.telralia.main.ui.simialrProduct;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.SimilarProductResult;

import java.text.DecimalFormat;
import java.util.List;

public class SimilarProductAdapter extends RecyclerView.Adapter<SimilarProductAdapter.ProductViewHolder> {

    DecimalFormat df = new DecimalFormat("#.##");
    private List<SimilarProductResult> similarProductsLst;
    private Context context;
    OnItemClickListner onItemClickListner;

    public SimilarProductAdapter(List<SimilarProductResult> similarProductsLst, Context context, OnItemClickListner onItemClickListner) {
        this.similarProductsLst = similarProductsLst;
        this.context = context;
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Parses the amount as a double and formats it with two decimals and thousands grouping, using
     * the default locale's symbols; for example "1234.5" becomes "1,234.50". A null or non-numeric
     * string throws, which during binding ends in the catch.
     */
    public static String currencyFormat(String amount) {
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
        return formatter.format(Double.parseDouble(amount));
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {

        // If any step throws, binding stops at that point. What a recycled holder showed for
        // its previous product is cleared first, so it is not left on this one.
        holder.tvProductDiscountPrice.setText("");
        holder.tvProductPrice.setText("");
        holder.ivFav.setBackgroundResource(R.drawable.ic_not_fav);
        holder.ratingBar.setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(null);
        holder.ivFav.setOnClickListener(null);
        try {
            final SimilarProductResult product = similarProductsLst.get(position);
            if (context != null) {
                // The image path from the product is appended to a fixed base address, and Glide
                // loads it asynchronously into the cell.
                Glide.with(context).load("https://shop.example/" + product.getImage_title()).into(holder.ivProductImage);
            }
            holder.tvProductName.setText(product.getCategoryTitle());
            holder.tvProductDesc.setText(product.getProduct_title());

            // Parsing the discounted price first means a non-numeric value throws before either
            // price text is set, so both stay blank from the reset above.
            Double dprice = Double.valueOf(product.getVarient_dprice());
            holder.tvProductDiscountPrice.setText(context.getResources().getString(R.string.ruppes) + currencyFormat(product.getVarient_dprice()));
            String price = currencyFormat(product.getVarient_price());
            holder.tvProductPrice.setText(context.getResources().getString(R.string.ruppes) + price);
            // The strike-through flag is OR-ed in, so the view's other paint flags are kept.
            holder.tvProductPrice.setPaintFlags(holder.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Only the value 1 counts as on the wishlist, and every other value shows the empty
            // heart.
            if (product.getIsWishlistAdded()==1) {
                //IS wishlist added or not
                holder.ivFav.setBackgroundResource(R.drawable.ic_fav);
            } else {
                holder.ivFav.setBackgroundResource(R.drawable.ic_not_fav);
            }

            // Only the exact string "0" hides the stars. A value such as "0.0" takes the else
            // branch and shows a visible bar with 0 stars.
            if (product.getAvg_star().equalsIgnoreCase("0")){
                holder.ratingBar.setVisibility(View.INVISIBLE);
            }else {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.ratingBar.setRating(Float.parseFloat(product.getAvg_star()));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This passes the position captured when the cell was bound. It can be stale
                    // if the list shifted before the tap.
                    onItemClickListner.onProductClick(product, position);
                }
            });

            holder.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it follows any moves since binding. It
                    // is this index that updateFav later receives.
                    onItemClickListner.onFavClick(product, holder.getAdapterPosition());
                }
            });
        }catch (Exception ex){

        }

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items, so nothing is bound.
        return similarProductsLst == null ? 0 : similarProductsLst.size();
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every cell.
     */
    public void updateSimilarProduct(List<SimilarProductResult> productsList) {
        this.similarProductsLst = productsList;
        notifyDataSetChanged();
    }


    /**
     * Writes the server's wishlist answer into the stored product so the heart survives rebinding.
     * An out-of-range position or a null Boolean throws into the empty catch, and then nothing
     * changes.
     */
    public void updateFav(int adapterPosition, Boolean addWishlistResults) {
        try {

            if(addWishlistResults){
                similarProductsLst.get(adapterPosition).setIsWishlistAdded(1);
            }
                else
                    similarProductsLst.get(adapterPosition).setIsWishlistAdded(0);


            notifyDataSetChanged();
        }
        catch (Exception ex) {

        }
    }


    /**
     * Looks up the cell's views once, so binding can reuse them without searching the layout
     * again.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivProductImage;
        private TextView tvProductName;
        private TextView tvProductDesc;
        private TextView tvProductPrice;
        private TextView tvProductDiscountPrice;
        private TextView tvAvailableStock;
        private ImageView ivFav;
        private RatingBar ratingBar;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvProductDesc = itemView.findViewById(R.id.tvProductDesc);
            tvProductPrice = itemView.findViewById(R.id.tvProductPrice);
            tvProductDiscountPrice = itemView.findViewById(R.id.tvDiscontProductPrice);
            tvAvailableStock = itemView.findViewById(R.id.tvStockAvailabilty);
            ivFav = itemView.findViewById(R.id.ivfav);
            ratingBar = itemView.findViewById(R.id.ProductRating);
        }
    }


    /**
     * onProductClick receives the position from bind time, while onFavClick receives the adapter
     * position read at tap time.
     */
    public interface OnItemClickListner {

        void onProductClick(SimilarProductResult product, int position);

        void onFavClick(SimilarProductResult product, int adapterPosition);
    }
}
