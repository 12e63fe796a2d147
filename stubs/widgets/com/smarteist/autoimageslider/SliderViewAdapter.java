// Stand-in for the autoimageslider library's SliderViewAdapter, which no reachable registry serves;
// written from this app's calls only.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the pages of a SliderView: a holder is created for each page shown and bound to its
 * position. notifyDataSetChanged() makes the attached SliderView rebuild its pages.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** The view this adapter was handed to with setSliderAdapter; null before that. */
    private SliderView sliderView;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    public void notifyDataSetChanged() {
        if (sliderView != null) {
            sliderView.onAdapterChanged();
        }
    }

    void attachTo(SliderView view) {
        sliderView = view;
    }

    /** Creates the holder of one page and binds it, so the view needs no knowledge of VH. */
    ViewHolder createPage(ViewGroup parent, int position) {
        VH holder = onCreateViewHolder(parent);
        onBindViewHolder(holder, position);
        return holder;
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
