/*
 * Shows the about page. When the view is created, it takes an AboutUsViewModel scoped to this
 * fragment, starts fetchAboutUs, and watches two LiveData fields. progress shows or hides the
 * circular spinner. aboutUsResult loads five images through Glide and fills the text views from
 * the fetched AboutUs.
 */
package com.telralia.main.ui.about_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.telralia.databinding.AboutUsFragmentBinding;

public class AboutUsFragment extends Fragment {

    private AboutUsViewModel mViewModel;
    private AboutUsFragmentBinding binding;

    /**
     * Returns a fragment with no arguments, because all of its content is fetched when the view is
     * created.
     */
    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        binding = AboutUsFragmentBinding.inflate(inflater,container,false);
        // The view model is scoped to this fragment, so it survives configuration changes and is
        // not shared with other screens.
        mViewModel = new ViewModelProvider(this).get(AboutUsViewModel.class);
      View view = binding.getRoot();
      // This runs on every view creation, including a return from the back stack, so the page is
      // fetched again each time.
      mViewModel.fetchAboutUs();

        mViewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean)
                binding.progressCircular.setVisibility(View.VISIBLE) ;
            else
                binding.progressCircular.setVisibility(View.GONE);
        });

        // Observers tied to the view lifecycle are dropped when the view is destroyed. A recreated
        // view first gets the last published value, then the newly fetched one.
        mViewModel.aboutUsResult.observe(getViewLifecycleOwner(), aboutUs -> {

            if(aboutUs != null){
                // Glide.with(getActivity()) ties each image load to the activity's lifecycle.
                Glide.with(getActivity()).load(aboutUs.getAboutwhatweImg()).into(binding.ivWhatWeDo);
                Glide.with(getActivity()).load(aboutUs.getAboutMissionImg()).into(binding.ivOurMission);
                Glide.with(getActivity()).load(aboutUs.getAboutHistoryImg()).into(binding.ivHistory);
                Glide.with(getActivity()).load(aboutUs.getAboutSignImg()).into(binding.signatur);
                Glide.with(getActivity()).load(aboutUs.getAboutImg()).into(binding.ivourstoreis);
                // The three section titles are fixed strings, while the icon titles and every
                // description come from the server.
                binding.tvWhatWeDoTitle.setText("what do we do?");
                binding.tvWhatWeDoDesc.setText(aboutUs.getAboutwhatwedo());
                binding.tvOurMissionTitle.setText("Our Mission");
                binding.tvOurMissionDesc.setText(aboutUs.getAboutmisionDesc());
                binding.tvHistoryTitle.setText("History Of Us");
                binding.tvHistoryDesc.setText(aboutUs.getAboutHistoryDesc());
                binding.tvSatisfactionTitle.setText(aboutUs.getIcon1Title());
                binding.tvSatisfactionDesc.setText(aboutUs.getIcon1Desc());
                binding.tvSaveTitle.setText(aboutUs.getIcon2Title());
                binding.tvSaveDesc.setText(aboutUs.getIcon2Desc());
                binding.tvFastFreeShippingTitle.setText(aboutUs.getIcon3Title());
                binding.tvFastFreeShippingDesc.setText(aboutUs.getIcon3Desc());
                binding.tvOurDescription.setText(aboutUs.getAboutDesc());
            }
        });

      return view;
    }


}
