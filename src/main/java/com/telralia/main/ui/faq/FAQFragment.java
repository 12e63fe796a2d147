/*
 * Shows two vertical FAQ lists, one filled from the view model's general_faqs and one from
 * other_faqs, each with its own adapter and section views. onCreateView builds both adapters.
 * onViewCreated then calls getFaqs and subscribes to progress and both lists, so the adapters
 * exist before any observer runs. A null list hides its section; a non-null list fills its adapter
 * and shows the section.
 */
package com.telralia.main.ui.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.databinding.FAQFragmentBinding;
import com.telralia.main.ui.adapters.FAQGeneralRVAdapter;
import com.telralia.main.ui.adapters.FAQRVAdapter;

/**
 * Registers itself as swipeContainer's pull-to-refresh listener.
 */
public class FAQFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FAQViewModel mViewModel;
    private FAQFragmentBinding binding;
    /**
     * Feeds rvOtherFaq from other_faqs, while faqGeneralRVAdapter feeds rvGeneralFaq from
     * general_faqs.
     */
    private FAQRVAdapter adapter;
    private FAQGeneralRVAdapter faqGeneralRVAdapter;

    public static FAQFragment newInstance() {
        return new FAQFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FAQFragmentBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so a view rebuilt after a configuration change gets the same
        // instance and its current LiveData values.
        mViewModel = new ViewModelProvider(this).get(FAQViewModel.class);
        View view = binding.getRoot();
        binding.swipeContainer.setOnRefreshListener(FAQFragment.this);
        faqGeneralRVAdapter = new FAQGeneralRVAdapter(getActivity());
        binding.rvGeneralFaq.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvGeneralFaq.setAdapter(faqGeneralRVAdapter);

        adapter = new FAQRVAdapter(getActivity());
        binding.rvOtherFaq.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvOtherFaq.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including a return from the back stack, so getFaqs is
        // called again each time.
        mViewModel.getFaqs();

        // Tied to the view lifecycle, so these observers are removed when the view is destroyed
        // and a rebuilt view does not stack duplicates.
        mViewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean){
                binding.progressCircular.setVisibility(View.VISIBLE);
            }else {
                binding.progressCircular.setVisibility(View.GONE);

            }
        });

        // An empty but non-null list still shows the section; only null hides the header text and
        // the container.
        mViewModel.other_faqs.observe(getViewLifecycleOwner(), other_faqs -> {
            if(other_faqs != null){
                adapter.updateFaqs(other_faqs);
                binding.bottom.setVisibility(View.VISIBLE);
                binding.textOther.setVisibility(View.VISIBLE);

            }else{
                binding.bottom.setVisibility(View.GONE);
                binding.textOther.setVisibility(View.GONE);

            }

        });
        mViewModel.general_faqs.observe(getViewLifecycleOwner(), g_faqs -> {
            if(g_faqs != null){
                faqGeneralRVAdapter.updateFaqs(g_faqs);
                binding.top.setVisibility(View.VISIBLE);
                binding.textBestSeller.setVisibility(View.VISIBLE);

            }else{
                binding.top.setVisibility(View.GONE);
                binding.textBestSeller.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void onRefresh() {
        // Only stops the spinner; nothing is reloaded here.
        binding.swipeContainer.setRefreshing(false);
    }
}
