/*
 * Shows customer testimonials in an image slider that cycles on its own, with the data supplied by
 * AboutUsViewModel. onCreateView inflates the layout and asks the view model to fetch
 * testimonials. It then observes the progress flag to toggle the spinner and observes the
 * testimonial list to refill the slider adapter.
 */
package com.telralia.main.ui.about_;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telralia.R;
import com.telralia.databinding.FragmentTestimonialBinding;
import com.telralia.main.ui.adapters.SliderTestimonialPagerAdapter;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

public class TestimonialFragment extends Fragment implements SliderTestimonialPagerAdapter.OnSliderImageClickListener, SwipeRefreshLayout.OnRefreshListener {
    private AboutUsViewModel mViewModel;
    private FragmentTestimonialBinding binding;
    /**
     * Created in onCreateView after the testimonial observer is registered; that observer reaches
     * the adapter through this field each time a list arrives.
     */
    private SliderTestimonialPagerAdapter sliderPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTestimonialBinding.inflate(inflater, container, false);
        mViewModel = new ViewModelProvider(this).get(AboutUsViewModel.class);
        View root = binding.getRoot();
        binding.swipeContainer.setOnRefreshListener(this);


        //get testimonial data
        mViewModel.fetchTestimonial();

        // The spinner is VISIBLE while progress is true and GONE otherwise, so a hidden spinner
        // takes no layout space.
        mViewModel.progress.observe(getViewLifecycleOwner(), isLoading -> binding.progressCircular.setVisibility(isLoading ? View.VISIBLE : View.GONE));

        // Each emitted list replaces the slider's whole content through the adapter set up below.
        mViewModel.testimonial.observe(getViewLifecycleOwner(), slideList -> {
            sliderPagerAdapter.updateSlider(slideList);
        });

        sliderPagerAdapter = new SliderTestimonialPagerAdapter(getActivity(), this);
        binding.imageSlider.setSliderAdapter(sliderPagerAdapter);
        binding.imageSlider.setVisibility(View.VISIBLE);
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT);
        binding.imageSlider.setIndicatorSelectedColor(getResources().getColor(R.color.color_primary));
        binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        // Slides advance to the right every 5 seconds, and the infinite adapter wraps from the
        // last slide back to the first.
        binding.imageSlider.setScrollTimeInSec(5);
        binding.imageSlider.setInfiniteAdapterEnabled(true);
        binding.imageSlider.setSliderAnimationDuration(1);
        binding.imageSlider.startAutoCycle();


        return root;

    }
    @Override
    public void onSliderImageClick(String sliderImageId) {

    }

    @Override
    public void onRefresh() {
        // Stops the pull-to-refresh indicator as soon as the gesture fires; no new fetch is
        // started here.
        binding.swipeContainer.setRefreshing(false);
    }
}
