/*
 * Shows category tiles, each with a title and an image, and reports the tapped tile to
 * OnItemClickListenr with its id, title and position. Categories arrive through updateCategory,
 * and until then the list is null and no tiles appear. The tile at position 0 shows the bundled
 * all drawable instead of the category's own image.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telralia.R;
import com.telralia.models.response.Category;

import java.util.List;

public class ProductCategoryRVAdapter extends RecyclerView.Adapter<ProductCategoryRVAdapter.ProductCategoryViewHolder> {

    private Context context;
    private List<Category> categories;
    OnItemClickListenr onItemClickListenr;

    public interface  OnItemClickListenr
    {
        /**
         * Receives the category id, a product id, the tile position and the category title.
         */
        void onCategorySelected(String categoryId,String product_id,int position,String categoryName);
    }

    public ProductCategoryRVAdapter(Context context, OnItemClickListenr onItemClickListenr) {
        this.context = context;
        this.onItemClickListenr = onItemClickListenr;
    }

    @NonNull
    @Override
    public ProductCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_team, parent, false);
        return new ProductCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductCategoryViewHolder holder, int position) {

        // Exceptions while binding are ignored, and the tile keeps what the recycled holder showed
        // before.
        try
        {
            // The category is read at holder.getAdapterPosition(), while the image choice and the
            // click report use the bind-time position.
            final Category category = categories.get(holder.getAdapterPosition());
            holder.ivProductName.setText(category.getTitle());
            if(position==0)
            {
                Glide.with(context).load(R.drawable.all).into(holder.ivProductImage);
            }
            else
            {
                Glide.with(context).load(category.getImage()).into(holder.ivProductImage);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes "0" as product_id for every category, along with the position
                    // captured when the tile was bound.
                    onItemClickListenr.onCategorySelected(category.getId(),"0",position,category.getTitle());
                }
            });
        }
        catch (Exception e)
        {

        }
    }

    @Override
    public int getItemCount() {
        // Zero tiles until updateCategory supplies a list.
        return categories == null ? 0 : categories.size();
    }

    public void updateCategory(List<Category> list) {
        this.categories = list;
        // Replaces the list reference and redraws all tiles.
        notifyDataSetChanged();
    }

    public class ProductCategoryViewHolder extends RecyclerView.ViewHolder{

        private CardView rootLayout;
        private ImageView ivProductImage;
        private TextView ivProductName;
        public ProductCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view){
            rootLayout = view.findViewById(R.id.rootLayout);
            ivProductImage = view.findViewById(R.id.ivProductImage);
            ivProductName = view.findViewById(R.id.ivProductName);
        }
    }
}
