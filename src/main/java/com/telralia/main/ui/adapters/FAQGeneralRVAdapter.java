package com.telralia.main.ui.adapters;

import android.content.Context;

/**
 * Lists the general FAQs in the rows of FAQRVAdapter.
 */
public class FAQGeneralRVAdapter extends FAQRVAdapter {

    public FAQGeneralRVAdapter(Context context) {
        super(context);
    }
}
