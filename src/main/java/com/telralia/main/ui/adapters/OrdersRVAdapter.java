/*
 * Shows orders in a RecyclerView, inflating one layout_order_item per order and filling its number
 * and total. The list is created empty at construction, so the adapter reports zero rows until its
 * contents change. Each bind reads the order at the given position and writes two labelled
 * strings.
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
import com.telralia.models.response.MyOrderResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain order list, one layout_order_item per order with its number and total. It starts empty;
 * OrdersFragment replaces it with MyOrdersRVAdapter before any order arrives.
 */
public class OrdersRVAdapter extends RecyclerView.Adapter<OrdersRVAdapter.OrderViewHolder> {

    private Context context;
    /**
     * Created non-null, so getItemCount and onBindViewHolder need no null check.
     */
    private List<MyOrderResult> orders = new ArrayList<>();

    public OrdersRVAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params while leaving it to RecyclerView to add the row.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_item, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        MyOrderResult order = orders.get(position);
        // For order_id 42 and order_total 150, the rows read "Order No : 42" and "Total : "
        // followed by the ruppes string and 150. The total is appended as returned, without
        // currencyFormat.
        holder.tvOrderNumber.setText("Order No : " + order.getOrder_id());
        holder.tvOrderTotal.setText("Total : " + context.getResources().getString(R.string.ruppes) + order.getOrder_total());
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOrderNumber;
        private TextView tvOrderTotal;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrderNumber = itemView.findViewById(R.id.tvOrderNumber);
            tvOrderTotal = itemView.findViewById(R.id.tvOrderTotal);
        }
    }
}
