/*
 * Shows the terms and conditions as HTML. It calls fetchTermsAndCondition when the view is
 * created, ties the spinner to progress, and puts each tnc value into textOther as styled text.
 */
package com.telralia.main.ui.about_;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.databinding.FragmentTermsAndConditionBinding;

public class TermsAndConditionFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private AboutUsViewModel mViewModel;
    private FragmentTermsAndConditionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTermsAndConditionBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the view model and its last tnc value survive a
        // configuration change.
        mViewModel = new ViewModelProvider(this).get(AboutUsViewModel.class);
        View view = binding.getRoot();
        mViewModel.fetchTermsAndCondition();
        binding.swipeContainer.setOnRefreshListener(this);
        mViewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean)
                binding.progressCircular.setVisibility(View.VISIBLE) ;
            else
                binding.progressCircular.setVisibility(View.GONE);
        });
        // The observer is tied to the view lifecycle, so a rebuilt view first receives the last
        // stored terms text.
        mViewModel.tnc.observe(getViewLifecycleOwner(), s -> binding.textOther.setText(Html.fromHtml(s)));
        return view;
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is cleared at once, and no new request is made.
        binding.swipeContainer.setRefreshing(false);
    }
}
