// Stand-in for the autoimageslider library's SliderView, which no reachable registry serves;
// written from this app's calls only.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows the pages of a SliderViewAdapter in a ViewPager, turns them on its own timer and draws a
 * row of dots over the bottom edge that marks the current page.
 */
public class SliderView extends FrameLayout {

    /** Auto-cycling moves to the next page; any other direction moves to the previous one. */
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;

    /** A slide shorter than one frame cannot be drawn, so the page then changes at once. */
    private static final int FRAME_MS = 16;

    private final ViewPager viewPager;
    private final PageIndicator indicator;
    private final PagesAdapter pagesAdapter = new PagesAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            showNextPage();
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    private SliderViewAdapter<?> sliderAdapter;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;
    private int animationDurationMs = 250;
    private boolean infiniteAdapterEnabled;
    private boolean autoCycling;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new PageIndicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, dp(24), Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.setPosition(position, positionOffset);
            }
        });
    }

    /**
     * Pages are built when the adapter first calls notifyDataSetChanged(): until then an adapter
     * may hold no list at all and cannot be counted.
     */
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (sliderAdapter != null) {
            sliderAdapter.attachTo(null);
        }
        sliderAdapter = adapter;
        adapter.attachTo(this);
        viewPager.setAdapter(null);
        indicator.setCount(0);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicator.animationType = animation;
        indicator.invalidate();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // SIMPLETRANSFORMATION is the pager's own plain slide, so no page transformer is needed.
        viewPager.setPageTransformer(false, null);
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        indicator.selectedColor = color;
        indicator.invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        indicator.unselectedColor = color;
        indicator.invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    /** When enabled, auto-cycling goes on from the last page to the first; else it stops there. */
    public void setInfiniteAdapterEnabled(boolean enabled) {
        infiniteAdapterEnabled = enabled;
    }

    public void setSliderAnimationDuration(int durationMs) {
        animationDurationMs = durationMs;
    }

    public void startAutoCycle() {
        autoCycling = true;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycling) {
            handler.removeCallbacks(cycle);
            handler.postDelayed(cycle, scrollTimeInSec * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A removed slider stops turning pages; it resumes if it is attached again.
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    void onAdapterChanged() {
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(pagesAdapter);
        } else {
            pagesAdapter.notifyDataSetChanged();
        }
        indicator.setCount(sliderAdapter.getCount());
        indicator.setPosition(viewPager.getCurrentItem(), 0f);
    }

    private void showNextPage() {
        if (viewPager.getAdapter() == null) {
            return;
        }
        int count = sliderAdapter.getCount();
        if (count < 2) {
            return;
        }
        int step = autoCycleDirection == AUTO_CYCLE_DIRECTION_RIGHT ? 1 : -1;
        int next = viewPager.getCurrentItem() + step;
        if (next >= 0 && next < count) {
            viewPager.setCurrentItem(next, animationDurationMs >= FRAME_MS);
        } else if (infiniteAdapterEnabled) {
            viewPager.setCurrentItem(next < 0 ? count - 1 : 0, false);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Hands the slider adapter's pages to the ViewPager; every change rebuilds all pages. */
    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return sliderAdapter == null ? 0 : sliderAdapter.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SliderViewAdapter.ViewHolder holder = sliderAdapter.createPage(container, position);
            container.addView(holder.itemView);
            return holder;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(((SliderViewAdapter.ViewHolder) object).itemView);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == ((SliderViewAdapter.ViewHolder) object).itemView;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    /** A centred row of dots; the current page's dot is drawn in the selected colour. */
    private static class PageIndicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF pill = new RectF();
        private final float radius;
        private final float gap;
        IndicatorAnimationType animationType;
        int selectedColor = Color.WHITE;
        int unselectedColor = Color.LTGRAY;
        private int count;
        private int position;
        private float offset;

        PageIndicator(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            radius = 3 * density;
            gap = 12 * density;
        }

        void setCount(int count) {
            this.count = count;
            invalidate();
        }

        void setPosition(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count < 2) {
                return;
            }
            float startX = (getWidth() - (count - 1) * gap) / 2f;
            float centerY = getHeight() / 2f;
            paint.setColor(unselectedColor);
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(startX + i * gap, centerY, radius, paint);
            }
            paint.setColor(selectedColor);
            float from = startX + position * gap;
            if (animationType == IndicatorAnimationType.WORM) {
                // The head reaches the next dot in the first half of the slide, the tail follows
                // in the second half.
                float head = from + gap * Math.min(1f, offset * 2f);
                float tail = from + gap * Math.max(0f, offset * 2f - 1f);
                pill.set(tail - radius, centerY - radius, head + radius, centerY + radius);
                canvas.drawRoundRect(pill, radius, radius, paint);
            } else {
                canvas.drawCircle(from + gap * offset, centerY, radius, paint);
            }
        }
    }
}
