/*
 * Reads an invoice PDF URL from the "pdf" argument and hands it to the pdfviewer library's
 * PdfViewerActivity; without arguments it only inflates its layout.
 */
package com.telralia.main.ui.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telralia.databinding.FragmentViewInvoiceBinding;
import com.rajat.pdfviewer.PdfViewerActivity;
import com.rajat.pdfviewer.util.saveTo;

import java.util.Collections;

public class ViewInvoiceFragment extends Fragment {
    private FragmentViewInvoiceBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentViewInvoiceBinding.inflate( inflater, container, false);
        final View v = binding.getRoot();

        if (getArguments() != null){
            String url = getArguments().getString("pdf");
                // The viewer is started with an empty title and the ASK_EVERYTIME save mode.
                PdfViewerActivity.Companion.launchPdfFromUrl(getActivity(), url, "", saveTo.ASK_EVERYTIME, true, Collections.emptyMap());

        }
        return v;
    }
}
