package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telralia.R;
import com.telralia.models.response.Varient;

import java.util.List;

/**
 * Horizontal variant chips of the product screen. Exactly one chip is highlighted at
 * checkedPosition; it starts at 0, the first variant, which is also what the callers fall back to.
 */
public class VariantRVAdapter extends RecyclerView.Adapter<VariantRVAdapter.VariantViewHolder> {

    private int checkedPosition = 0;
    private Context context;
    private List<Varient> variants;
    private OnItemClickListners onItemClickListners;

    public VariantRVAdapter(Context context, OnItemClickListners onItemClickListners) {
        this.context = context;
        this.onItemClickListners = onItemClickListners;
    }

    @NonNull
    @Override
    public VariantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_variant_item, parent, false);
        return new VariantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VariantViewHolder holder, int position) {
        final Varient variant = variants.get(position);
        // The name and type are joined as the product screen does, so "500" and "g" give "500g".
        holder.tvVariantName.setText(variant.getVarient_name() + variant.getVarient_type());
        if (checkedPosition == position) {
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_primary));
            holder.tvVariantName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvVariantName.setTextColor(context.getResources().getColor(R.color.color_primary));
        }
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // The previous chip is redrawn unselected and the tapped one selected.
                if (checkedPosition != pos) {
                    notifyItemChanged(checkedPosition);
                    checkedPosition = pos;
                    notifyItemChanged(checkedPosition);
                }
                onItemClickListners.onCategoryClick(variant.getVarient_id(), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return variants == null ? 0 : variants.size();
    }

    /**
     * Keeps the caller's list and leaves checkedPosition as it is.
     */
    public void updateVariant(List<Varient> variantList) {
        this.variants = variantList;
        notifyDataSetChanged();
    }

    /**
     * The id of the highlighted variant, or "" when there is none.
     */
    public String getVariantId() {
        if (variants == null || checkedPosition < 0 || checkedPosition >= variants.size())
            return "";
        return variants.get(checkedPosition).getVarient_id();
    }

    public class VariantViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rootLayout;
        private TextView tvVariantName;

        public VariantViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            tvVariantName = itemView.findViewById(R.id.tvVariantName);
        }
    }

    public interface OnItemClickListners {
        void onCategoryClick(String id, int pos);
    }
}
