/*
 * Shows checkout line items in a RecyclerView, one row per product with its name, quantity and
 * line price, and sums the same line prices into an order total. The product list starts null, so
 * getItemCount reports zero and getTotal returns 0.0 until updateCheckoutList supplies a list and
 * redraws every row. onBindViewHolder and getTotal compute a line the same way, the quantity
 * parsed as an integer times the discounted price, so the rows and the total agree whenever the
 * data parses.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telralia.R;
import com.telralia.models.response.Product;

import java.text.DecimalFormat;
import java.util.List;

public class CheckoutListRVAdapter extends RecyclerView.Adapter<CheckoutListRVAdapter.CheckoutViewHolder> {

    private Context context;
    /**
     * Stays null until updateCheckoutList runs; getItemCount and getTotal both test for null
     * before using it.
     */
    private List<Product> products;

    public CheckoutListRVAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CheckoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // the parent still lets the row's layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.checklist_item, parent, false);
        return new CheckoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckoutViewHolder holder, int position) {
        // Any exception while binding is swallowed, so a product whose quantity is not an integer
        // string or whose discounted price is not a number shows its name but no updated price.
        try {
            final Product product = products.get(position);
            holder.tvProductName.setText(product.getProduct_title() + " x " + product.getQuantity());
            int qty = Integer.parseInt(String.valueOf(product.getQuantity()));
            double price = Double.parseDouble(product.getVarient_dprice());
            // Example: quantity "3" and discounted price "49.5" give 148.5, shown as the rupee
            // string followed by "148.50".
            double total = qty * price;
            holder.tvProductPrice.setText(context.getResources().getString(R.string.ruppes) + currencyFormat(String.valueOf(total)));
        } catch (Exception ex) {

        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public class CheckoutViewHolder extends RecyclerView.ViewHolder {

        private TextView tvProductName;
        private TextView tvProductPrice;

        public CheckoutViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            tvProductName = view.findViewById(R.id.tvProductName);
            tvProductPrice = view.findViewById(R.id.tvProductPrice);
        }
    }

    public static String currencyFormat(String amount) {
        // Groups digits in threes and keeps at least one integer digit and exactly two decimals,
        // so 1234567.5 becomes "1,234,567.50" and 0.5 becomes "0.50"; separators follow the
        // default locale.
        DecimalFormat formatter = new DecimalFormat("###,###,##0.00");
        return formatter.format(Double.parseDouble(amount));
    }

    /**
     * Returns 0.0 before any list is set. A non-integer quantity or a non-numeric price throws out
     * of this method.
     */
    public double getTotal() {
        if (products != null) {
            double subTotal = 0.0;
            for (Product p : products) {
                int quantity = Integer.parseInt(String.valueOf(p.getQuantity()));
                double price = Double.parseDouble(p.getVarient_dprice());
                subTotal = subTotal + (quantity * price);
            }
            return subTotal;
        }
        return 0.0;
    }

    /**
     * Replaces the whole list and rebinds every visible row, so getTotal reflects the new list on
     * its next call.
     */
    public void updateCheckoutList(List<Product> productList) {
        this.products = productList;
        notifyDataSetChanged();
    }
}
