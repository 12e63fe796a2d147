/*
 * Displays products in a RecyclerView and narrows them by a text search on product title. Two
 * lists are kept: products is the search source, and filterdProducts is what rows, positions and
 * counts read from; updateProduct points both at the given list. A filter pass builds a new list
 * of the matching Product objects, reports its size to the registered SearchListSize and
 * refreshes, while clearList empties only the shown list. Row and heart clicks go to
 * OnItemClickListner, and updateFav writes the wishlist flag into the shown item, which is the
 * same object as in products.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.Product;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProductSearchRVAdapter extends RecyclerView.Adapter<ProductSearchRVAdapter.ProductViewHolder> implements Filterable {
    /**
     * Used only by convertToFormat; "#.##" keeps at most two decimals and drops trailing zeros, so
     * 2.50 becomes "2.5" and 3.0 becomes "3".
     */
    DecimalFormat df = new DecimalFormat("#.##");
    private List<Product> products = new ArrayList<>();
    private List<Product> filterdProducts = new ArrayList<>();
    private Context context;
    OnItemClickListner onItemClickListner;
    private SearchListSize searchListSize;


    public ProductSearchRVAdapter(Context context, OnItemClickListner onItemClickListner) {
        this.context = context;
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Registers the callback that receives the match count.
     */
    public void getSearchListSize(SearchListSize searchListSize){
        this.searchListSize=searchListSize;
    }

    /**
     * Empties only the shown list, so getItemCount drops to 0 while products is kept and a later
     * filter pass still searches every product.
     */
    public void clearList(){
        filterdProducts = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();

                List<Product> filteredList = new ArrayList<>();
                for (Product row : products) {

                    // Both the title and the query are trimmed and lowercased before matching, so
                    // " Rice" finds "Basmati RICE"; an empty query is contained in every title and
                    // so keeps every product.
                    if (row.getProduct_title().toString().trim().toLowerCase().contains(charString.toString().trim().toLowerCase())) {
                        filteredList.add(row);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if(filterResults != null) {
                    // The cast holds because performFiltering always stores an ArrayList; the new
                    // list replaces the shown one, while products stays untouched for the next
                    // pass.
                    filterdProducts = (ArrayList<Product>) filterResults.values;
                    if(searchListSize!=null){
                        // Reports the number of matches, for example 0 when no title contains the
                        // query.
                        searchListSize.getSearchListSize(filterdProducts.size());
                    }
                    notifyDataSetChanged();

                }
            }
        };
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.products_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // A failure in any step below, such as a price string Double.parseDouble cannot read, ends
        // binding of this row early and is not rethrown.
        try {
            Product product = filterdProducts.get(position);

            if (context != null) {
                Glide.with(context).load("https://shop.example/" + product.getImage_title()).into(holder.ivProductImage);
            }

            // The name view gets the category title and the description view gets the product
            // title.
            holder.tvProductName.setText(product.getCategoryTitle());
            holder.tvProductDesc.setText(product.getProduct_title());

            // The discounted price is shown plainly and the original price below is struck
            // through; both go through currencyFormat, so "1234.5" appears as "1,234.50" after the
            // currency string.
            holder.tvProductDiscountPrice.setText(context.getResources().getString(R.string.ruppes)+ currencyFormat(product.getVarient_dprice()));
            holder.tvProductPrice.setText(context.getResources().getString(R.string.ruppes)+ currencyFormat(product.getVarient_price()));

            // OR-ing keeps the view's other paint flags while adding the strike-through.
            holder.tvProductPrice.setPaintFlags(holder.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Only the value 1 shows the filled heart; any other value shows the empty one.
            if (product.getIsWishlistAdded() == 1) {
                holder.ivFav.setBackgroundResource(R.drawable.ic_fav);
            } else {
                holder.ivFav.setBackgroundResource(R.drawable.ic_not_fav);

            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle b = new Bundle();
                    b.putString("category_id", product.getProduct_id());
                    // The row click passes the position captured when binding, whereas the heart
                    // click below reads getAdapterPosition at click time, which is the index
                    // updateFav expects.
                    onItemClickListner.onProductClick(product, position);
                }
            });
            holder.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListner.onFavClick(product, holder.getAdapterPosition());
                }
            });
        }catch (Exception e){

        }
    }



    @Override
    public int getItemCount() {
        return filterdProducts == null ? 0 : filterdProducts.size();
    }

    /**
     * Both references point at the same list until a filter pass or clearList replaces
     * filterdProducts.
     */
    public void updateProduct(List<Product> productsList) {
        this.products = productsList;
        this.filterdProducts = productsList;
        notifyDataSetChanged();
    }
    /**
     * Sets the flag to 1 or 0 on the shown item at that position and rebinds every row; a position
     * out of range or a null flag throws, and the catch then leaves the list unchanged.
     */
    public void updateFav(int adapterPosition, Boolean addWishlistResults) {
        try {
            // The position comes from the displayed (filtered) list
            if (addWishlistResults) {

                filterdProducts.get(adapterPosition).setIsWishlistAdded(1);
            } else {
                filterdProducts.get(adapterPosition).setIsWishlistAdded(0);
            }
            notifyDataSetChanged();
        }catch (Exception e){

        }
    }



    private String convertToFormat(double value) {
        return df.format(value);
    }

    /**
     * Groups digits by thousands and always prints two decimals, so "1234.5" gives "1,234.50" and
     * "0" gives "0.00"; separators follow the default locale, and a null or non-numeric amount
     * throws.
     */
    public static String currencyFormat(String amount) {
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
        return formatter.format(Double.parseDouble(amount));
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivProductImage,ivFav;
        private TextView tvProductName, tvProductDesc,
                tvProductDiscountPrice, tvProductPrice;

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
        }


    }

    /**
     * Callbacks for a row tap and a heart tap; the heart position is read at click time for use
     * with updateFav.
     */
    public interface OnItemClickListner {
        void onProductClick(Product products, int position);

        void onFavClick(Product product, int adapterPosition);
    }
}
