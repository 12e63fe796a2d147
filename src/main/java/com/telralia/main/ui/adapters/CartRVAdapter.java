/*
 * Renders cart products as RecyclerView rows from layout_cart_item, each with a plus/minus
 * quantity stepper, a delete button, a stock note and a whole-row tap to details. The list arrives
 * through updateCart and is held by reference, and getAllProducts returns that same list. The plus
 * and minus handlers change the quantity both on screen and in the Product object, report it
 * through addUpadteCart, then rebind the row so its total price is recomputed. A delete tap only
 * calls onDelete; removeAt is the method that drops an entry and reports the new count through
 * cartSize.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.Product;

import java.text.DecimalFormat;
import java.util.List;

public class CartRVAdapter extends RecyclerView.Adapter<CartRVAdapter.CartViewHolder> {

    private Context context;
    private List<Product> products;
    /**
     * Overwritten with the parsed quantity of each product as it is bound.
     */
    private int quantity=0;
    /**
     * Time of the last accepted minus tap from SystemClock.elapsedRealtime; one value is shared by
     * all rows, so a minus tap on any row within 1000 ms of the previous one is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Same debounce for plus taps, kept separately so a plus tap never blocks a minus tap.
     */
    private long mLastClickTimeadd = 0;
    OnItemClickListener listener;


    public class CartViewHolder extends RecyclerView.ViewHolder {

        private ImageView productImage;
        private TextView tvProductName,tvPrice,tvMeasure,catName,tvAvailableStock,tvQuantity;
        ImageButton btnDelete,btnLess,btnAdd;
        public CartViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            productImage = (ImageView) itemView.findViewById(R.id.productImage);
            btnDelete = (ImageButton) itemView.findViewById(R.id.btnDelete);
            tvProductName = (TextView) itemView.findViewById(R.id.tvProductName);
            btnLess = (ImageButton) itemView.findViewById(R.id.btnLess);
            tvQuantity = (TextView) itemView.findViewById(R.id.tvQuantity);
            btnAdd = (ImageButton) itemView.findViewById(R.id.btnAdd);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvMeasure =  itemView.findViewById(R.id.tvMeasure);
            catName =  itemView.findViewById(R.id.tvCatName);
            tvAvailableStock =  itemView.findViewById(R.id.tvStockAvailabilty);

        }
    }

    public CartRVAdapter(Context context, OnItemClickListener listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.layout_cart_item,parent,false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CartViewHolder holder, final int position) {

        final Product product = products.get(holder.getAdapterPosition());
        try {

            holder.catName.setText(product.getCategoryTitle());
            holder.tvProductName.setText(product.getProduct_title());

            // The model stores quantity as a string; a non-numeric value throws
            // NumberFormatException, which the catch below logs, leaving the row partly bound.
            quantity = Integer.parseInt(product.getQuantity());
            holder.tvQuantity.setText(String.valueOf(quantity));

            int quantity = Integer.parseInt(String.valueOf(holder.tvQuantity.getText()));
            // Example: quantity 3 at price 40.50 shows 121.50.
            double price = Double.parseDouble(product.getVarient_dprice());
            double total = quantity * price;
            // Formats the total with currencyFormat and prefixes the R.string.ruppes text; a total
            // of 1234.5 shows as that text followed by "1,234.50".
            holder.tvPrice.setText(context.getResources().getString(R.string.ruppes)+currencyFormat(String.valueOf(total)));
            // Name and type are joined with no separator, so "500" and "g" show as "500g".
            holder.tvMeasure.setText(product.getVarient_name()+product.getVarient_type());

            Glide.with(context).load("https://shop.example/"+product.getImage_title()).into(holder.productImage);

            holder.btnAdd.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // Drops a second plus tap that comes too soon: with taps at 5000 and 5600 ms,
                    // only the first counts.
                    if (SystemClock.elapsedRealtime() - mLastClickTimeadd < 1000) {
                        return;
                    }
                    mLastClickTimeadd = SystemClock.elapsedRealtime();

                    int quantity = Integer.parseInt(String.valueOf(holder.tvQuantity.getText()));
                    // Caps the quantity at 10; at 10 the tap changes nothing and the listener is
                    // not called.
                    if (quantity < 10) {
                        quantity++;

                        holder.tvQuantity.setText(String.valueOf(quantity));
                        product.setQuantity(String.valueOf(quantity));
                        // Type 0 marks an increase, and the listener gets the new count.
                        listener.addUpadteCart(product,0,quantity);
                        // Rebinds this row, which re-reads the product's updated quantity and
                        // recomputes the total price.
                        notifyItemChanged(position, products);
                    }
                }

            });

            holder.btnLess.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    int stock = Integer.parseInt(product.getVarient_stock());

                    int quantity = Integer.parseInt(String.valueOf(holder.tvQuantity.getText()));
                    // Minus acts only above 1, so this handler never lowers the count below 1;
                    // removal goes through the delete button. Example: 2 becomes 1 and is reported
                    // with type 1.
                    if (quantity > 1) {
                        if (quantity == 1) {
                            holder.tvQuantity.setText("1");
                            product.setQuantity(String.valueOf(1));
                        } else {
                            quantity--;
                            holder.tvQuantity.setText(quantity + "");
                            product.setQuantity(String.valueOf(quantity));
                        }
                        if(quantity>=1){
                            // Type 1 marks a decrease.
                            listener.addUpadteCart(product,1,quantity);
                            notifyItemChanged(position, products);
                        }
                    }
                }
            });
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only notifies the listener; the row stays until removeAt is called for it.
                    listener.onDelete(product,position);
                }
            });


            // for Product navigation
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    listener.navigateToDetails(product);

                }
            });
            // Stock 0 shows a red "Out of stock"; any other value, e.g. 4, shows "Only 4 item in
            // stock" in the primary colour.
            int stock = Integer.parseInt(product.getVarient_stock());
            if(stock == 0){
                holder.tvAvailableStock.setText("Out of stock");
                holder.tvAvailableStock.setTextColor(context.getResources().getColor(R.color.red_dark));
            }else {
                holder.tvAvailableStock.setText("Only " + product.getVarient_stock()+" item in stock");
                holder.tvAvailableStock.setTextColor(context.getResources().getColor(R.color.color_primary));
            }
        }catch (Exception e){
            Log.e("Exception : ", e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0: products.size();
    }

    /**
     * The handlers capture the position they were bound with, so the rows from the removed index
     * onward are rebound to pick up their new positions. An empty list is left alone; any other
     * position must be within the list.
     */
    public void removeAt(int position) {
        if(products.size()>0){
            products.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, products.size());
            listener.cartSize(products.size());
        }
    }

    public interface OnItemClickListener {
        void onDelete(Product product,int pos);
        /**
         * type is 0 for plus and 1 for minus; qty is the new count.
         */
        void addUpadteCart(Product product,int type,int qty);
        void navigateToDetails(Product product);
        void cartSize(int size);
    }
    /**
     * Keeps the given list by reference and rebinds every row.
     */
    public void updateCart(List<Product> product) {
        this.products = product;
        notifyDataSetChanged();
    }

    /**
     * Parses the string and formats it with comma grouping by threes and exactly two decimals:
     * "121.5" gives "121.50", "1234567" gives "1,234,567.00". A non-numeric string throws
     * NumberFormatException.
     */
    public static String currencyFormat(String amount) {
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
        return formatter.format(Double.parseDouble(amount));
    }

    /**
     * Returns the adapter's own list, so quantity changes made by the stepper are visible through
     * it.
     */
    public List<Product> getAllProducts() {
        return products;
    }

    /**
     * Shows a dialog built on the given context with the variant's stock count; it cannot be
     * cancelled by back or outside taps, only closed with Ok.
     */
    public void alert(final Product product, final Context con) {
        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        builder.setTitle("Alert!")
                .setMessage("Only " + product.getVarient_stock()+ " in stock.")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
