/*
 * Supplies testimonials to a slider, one page per TestimonialResult, showing its name as the title
 * and its description as the body. The list is replaced by renewItems or updateSlider, which act
 * alike, or edited in place with deleteItem and addItem once a list is set.
 */
package com.telralia.main.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telralia.R;
import com.telralia.models.response.TestimonialResult;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SliderTestimonialPagerAdapter extends
        SliderViewAdapter<SliderTestimonialPagerAdapter.SliderTestimonialPagerVH> {

    private OnSliderImageClickListener onSliderImageClickListener;
    /**
     * Null until renewItems or updateSlider is called; getCount returns 0 for null.
     */
    public List<TestimonialResult> sliderList;

    private Context context;

    public SliderTestimonialPagerAdapter(Context context, OnSliderImageClickListener onSliderImageClickListener) {
        this.context = context;
        this.onSliderImageClickListener = onSliderImageClickListener;
    }

    public void renewItems(List<TestimonialResult> sliderItems) {
        this.sliderList = sliderItems;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // Removes by index: a position outside the list throws, and so does any call before a list
        // is set.
        this.sliderList.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(TestimonialResult sliderItem) {
        this.sliderList.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderTestimonialPagerAdapter.SliderTestimonialPagerVH onCreateViewHolder(ViewGroup parent) {
        // Inflating with a null parent means the slider does not supply layout parameters for the
        // item root.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_testimonial_item, null);
        return new SliderTestimonialPagerAdapter.SliderTestimonialPagerVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderTestimonialPagerAdapter.SliderTestimonialPagerVH viewHolder, final int position) {
        TestimonialResult banners = sliderList.get(position);
        boolean noName = TextUtils.isEmpty(banners.getTestimonialName());
        // Both fields are parsed as HTML, so markup in them is rendered rather than shown as text.
        // A testimonial without a name gets an empty title.
        viewHolder.title.setText(noName ? "" : Html.fromHtml(banners.getTestimonialName()));
        // Unlike the name, the description gets no emptiness check and is always passed to
        // Html.fromHtml.
        viewHolder.description.setText(Html.fromHtml(banners.getTestimonialDescription()));
    }

    @Override
    public int getCount() {
        return sliderList == null ? 0 : sliderList.size();
    }

    public class SliderTestimonialPagerVH extends SliderViewAdapter.ViewHolder {
        private View itemView;
        private ImageView ivOfferSlider;
        private TextView title, description, my_name;

        public SliderTestimonialPagerVH(View itemView) {
            super(itemView);
            ivOfferSlider = itemView.findViewById(R.id.my_featured_image);
            title = itemView.findViewById(R.id.my_caption_title);
            description = itemView.findViewById(R.id.my_caption_Description);
            my_name = itemView.findViewById(R.id.my_name);
            this.itemView = itemView;
        }
    }

    /**
     * Replaces the list exactly as renewItems does.
     */
    public void updateSlider(List<TestimonialResult> productImages) {
        this.sliderList = productImages;
        notifyDataSetChanged();
    }

    public interface OnSliderImageClickListener {
        void onSliderImageClick(String image);
    }

}
