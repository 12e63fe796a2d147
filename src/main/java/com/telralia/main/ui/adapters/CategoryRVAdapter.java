/*
 * Shows a row of category chips in which at most one is selected: the selected chip gets a primary
 * background with white text and a white icon, the rest get a white background with primary text
 * and icons. The selection is the index in checkedPosition, starting at 0; a tap or
 * setSelectedItem moves it and rebinds the previously selected row so it repaints as unselected.
 * Icons load through Glide, tinted with a SRC_IN colour filter: a category with a null or empty
 * image shows the bundled "all" drawable, others load their image string. The list comes from the
 * constructor and can be replaced with updateCategory.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.PictureDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telralia.R;
import com.telralia.models.response.Category;

import java.util.List;

public class CategoryRVAdapter extends RecyclerView.Adapter<CategoryRVAdapter.CategoryViewHolder> {

    /**
     * Index of the selected chip, or -1 for none; starting at 0 makes the first category appear
     * selected before any tap.
     */
    private int checkedPosition = 0;
    private Context context;
    private RequestBuilder<PictureDrawable> requestBuilder;
    private List<Category> categoryList;
    OnItemClickListners onItemClickListners;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rootLayout;
        private ImageView ivProductImage;
        private TextView tvCategoryName;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            ivProductImage = (ImageView) itemView.findViewById(R.id.ivProductImage);
            tvCategoryName = (TextView) itemView.findViewById(R.id.tvCategoryName);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rootLayout);
        }
    }

    public CategoryRVAdapter(Context context,List<Category> categoryList, OnItemClickListners onItemClickListners) {
        super();
        this.context = context;
        this.categoryList = categoryList;
        this.onItemClickListners = onItemClickListners;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.product_category_item,parent,false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        try {
            final Category category = categoryList.get(position);
            holder.tvCategoryName.setText(category.getTitle());

            // With nothing selected, every chip uses the unselected colours.
            if (this.checkedPosition == -1) {
                // No item selected
                holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.tvCategoryName.setTextColor(context.getResources().getColor(R.color.color_primary));

                loadImgActive(holder.ivProductImage,category.getImage());

                // A null or empty image string falls back to the bundled "all" drawable.
                if(category.getImage() == null || category.getImage().equalsIgnoreCase("")){
                    // SRC_IN keeps the image's shape and alpha but paints every visible pixel in
                    // the filter colour, so each icon shows in one flat colour.
                    holder.ivProductImage.setColorFilter(holder.ivProductImage.getResources().getColor(R.color.color_primary), PorterDuff.Mode.SRC_IN);

                    Glide.with(holder.ivProductImage.getContext())
                            .load(R.drawable.all)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivProductImage);
                }
                else {
                    loadImg(holder.ivProductImage, category.getImage());
                }

            } else if (this.checkedPosition == position) {

                // Selected chip: primary background, white text and white icon.
                holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_primary));
                holder.tvCategoryName.setTextColor(context.getResources().getColor(R.color.white));

                if(category.getImage() == null || category.getImage().equalsIgnoreCase("")){
                    holder.ivProductImage.setColorFilter(holder.ivProductImage.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                    Glide.with(holder.ivProductImage.getContext())
                            .load(R.drawable.all)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivProductImage);

                }
                else{
                    loadImgActive(holder.ivProductImage,category.getImage());
                }

            } else {
                // Non-selected state
                holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.tvCategoryName.setTextColor(context.getResources().getColor(R.color.color_primary));

                if(category.getImage() == null || category.getImage().equalsIgnoreCase("")){
                    holder.ivProductImage.setColorFilter(holder.ivProductImage.getResources().getColor(R.color.color_primary), PorterDuff.Mode.SRC_IN);
                    Glide.with(holder.ivProductImage.getContext())
                            .load(R.drawable.all)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivProductImage);

                }
                else{
                    loadImg(holder.ivProductImage,category.getImage());
                }

            }
            // Paints the tapped chip as selected at once, without waiting for a rebind; position
            // is the one captured at bind time.
            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener hears about the tap before any repaint or selection change.
                    onItemClickListners.onCategoryClick(category.getId(), position, category.getTitle());
                    holder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.color_primary));
                    holder.tvCategoryName.setTextColor(context.getResources().getColor(R.color.white));

                   // On tap the icon is chosen by position: index 0 gets the bundled drawable,
                   // other positions load their image tinted white.
                   if(position == 0){
                        holder.ivProductImage.setColorFilter(holder.ivProductImage.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                        Glide.with(holder.ivProductImage.getContext())
                                .load(R.drawable.all)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.ivProductImage);
                   }else{
                       loadImgActive(holder.ivProductImage,category.getImage());
                   }
                    // The old row's rebind runs later, after checkedPosition holds the new index,
                    // so it draws as unselected. Example: selection 0, tap 3, row 0 turns white
                    // and checkedPosition becomes 3. Tapping the chip already selected changes
                    // nothing here.
                    if(checkedPosition!=position){
                        notifyItemChanged(checkedPosition);
                        checkedPosition=position;
                    }

                }

            });

        }catch (Exception e){

        }

    }

    /**
     * Tints the view in the primary colour and loads the image string; DiskCacheStrategy.ALL keeps
     * both the fetched data and the decoded result on disk.
     */
    public static void loadImg(ImageView view, String imageUrl) {
        view.setColorFilter(view.getResources().getColor(R.color.color_primary), PorterDuff.Mode.SRC_IN);

        Glide.with(view.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    /**
     * Same load as loadImg but tinted white, for the selected chip.
     */
    public static void loadImgActive(ImageView view, String imageUrl) {
        view.setColorFilter(view.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        Glide.with(view.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    @Override
    public int getItemCount() {
        return categoryList == null ? 0: categoryList.size();
    }
    /**
     * checkedPosition is kept, so the same index stays selected in the new list.
     */
    public void updateCategory(List<Category> mListCategory) {
        this.categoryList = mListCategory;
        notifyDataSetChanged();
    }
    public interface OnItemClickListners {
        void onCategoryClick(String id,int position,String title);
    }

    /**
     * Lets the host move the selection without a tap; -1 clears it. Only the previously selected
     * row is rebound here.
     */
    public void setSelectedItem(int position) {
        if (this.checkedPosition != position) {
                notifyItemChanged(this.checkedPosition);
                this.checkedPosition = position;
        }
    }
}
