package com.telralia.main.ui.adapters;

import android.content.Context;

/**
 * Horizontal featured-product row (Natural / Organic): the product row of ProductRVAdapter, whose
 * wishlist taps report type 1.
 */
public class FeatureProductRVAdapter extends ProductRVAdapter {

    public FeatureProductRVAdapter(Context context, OnItemClickListner listener) {
        super(context, listener, 1);
    }

    public interface OnItemClickListner extends ProductRVAdapter.OnItemClickListner {
    }
}
