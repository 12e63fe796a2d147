/*
 * Adds two helpers that subclasses share: a connectivity check and a short toast shown in the host
 * activity.
 */
package com.telralia.main.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Shared helpers for fragments: a network check and a short toast.
 */
public class BaseFragment extends Fragment {

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null and so false; otherwise the result is that network's own
        // connected state.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
