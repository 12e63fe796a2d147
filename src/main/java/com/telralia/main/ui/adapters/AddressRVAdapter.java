/*
 * Binds shipping addresses to RecyclerView rows inflated from layout_address_item, one row per
 * entry. Until updateAddress supplies a list the count is zero and no row binds. Each row routes
 * edit, checkbox and delete taps to the OnItemClickListener given at construction, passing either
 * the whole address or its id plus fields. Nothing in this class alters the list or the default
 * flag itself, so a new default shows only after the host calls updateAddress again.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telralia.R;
import com.telralia.models.response.ShippingAddress;

import java.util.List;

public class AddressRVAdapter extends RecyclerView.Adapter<AddressRVAdapter.AddressViewHolder> {

    private Context context;
    /**
     * Same reference the caller passed to updateAddress; null until then.
     */
    private List<ShippingAddress>  addresses;
    /**
     * Called from every row's click handlers with no null check, so it must be non-null.
     */
    OnItemClickListener listener;

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        ImageView btnEdit;
        ImageView btnDelete;
        ImageView checkbox;
        TextView line;

        private TextView tvName;
        private TextView tvAddress;
        private TextView tvProductName;
        public AddressViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Caches the row's child views in the holder so binding does no further lookups.
         */
        private void initView(View itemView) {
            tvProductName = (TextView) itemView.findViewById(R.id.tvProductName);
            btnEdit = (ImageView) itemView.findViewById(R.id.btnEdit);
            btnDelete =  itemView.findViewById(R.id.btnDelete);
            checkbox = itemView.findViewById(R.id.checkbox);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            line = itemView.findViewById(R.id.line);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
    public AddressRVAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // only supplies layout params.
        View view  = LayoutInflater.from(context).inflate(R.layout.layout_address_item,parent,false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddressViewHolder holder, int position) {
        try {
            // An exception here or below, such as a null field in the address, is swallowed by the
            // catch and leaves the row only partly filled.
            final ShippingAddress address = addresses.get(position);
            holder.tvProductName.setText(address.getAddress_type());
            holder.tvName.setText(address.getF_name()+" "+address.getL_name());
            holder.tvAddress.setText( address.getStreet_address()+", "+address.getCity()+", "+address.getState()+", "+address.getCountry()+", "+address.getPostal_code());

            // The default flag is compared as text: "1" in any case shows the checked image,
            // anything else including null shows the unchecked one.
            if ("1".equalsIgnoreCase(address.getDefault_checked())) {
                holder.checkbox.setImageResource(R.drawable.checked_image_name);
            } else {
                holder.checkbox.setImageResource(R.drawable.unchecked_image_name);
            }
            // The divider is hidden only for the final row; for 4 addresses, only position 3 hides
            // its line.
            if (position == addresses.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            // Rebinding replaces the handlers, so a recycled holder always acts on the address
            // captured for its current position.
            holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEditAdddress(address);
                }
            });

            holder.checkbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the id goes to the listener; the image shown here stays as bound until
                    // the list is reloaded.
                    listener.setDefaultAddress(address.getShipping_address_id());
                }
            });

            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the id, default flag and address type, unchanged from the model, to
                    // the listener.
                    listener.delete(address.getShipping_address_id(),address.getDefault_checked(),address.getAddress_type());
                }
            });

        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // Returns zero before any list arrives.
        return addresses == null ? 0 : addresses.size();
    }
    /**
     * Stores the given list by reference and rebinds all rows.
     */
    public void updateAddress(List<ShippingAddress> address) {
        this.addresses = address;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onEditAdddress(ShippingAddress shippingAddress);
        void setDefaultAddress(String id);
        void delete(String id,String setDefault,String addrtype);
    }

}
