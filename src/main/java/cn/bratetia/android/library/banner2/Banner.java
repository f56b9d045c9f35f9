/*
 * Wraps a ViewPager2 that fills this frame and relays its page callbacks, converted to real
 * positions, first to the added listeners and then to the indicator. Every change of adapter, data
 * or indicator ends in notifyIndicator, so the indicator learns the real count and position.
 * Automatic paging is a runnable posted on this view that advances one page and reposts itself;
 * start, stop, touches and detaching add or remove it. setDatas does nothing until setAdapter has
 * been called.
 */
package cn.bratetia.android.library.banner2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import cn.bratetia.android.library.banner2.adapter.BannerAdapter;
import cn.bratetia.android.library.banner2.indicator.Indicator;

/**
 * A looping page banner over a {@link ViewPager2}. Pages come from a {@link BannerAdapter}; with
 * more than one page it starts on the first real page (adapter position 1), and a settled scroll
 * onto a looping copy jumps to the real page without animation. The listeners and the indicator
 * hear real positions.
 */
public class Banner extends FrameLayout {

    private final ViewPager2 viewPager2;
    /**
     * This one composite is set on the pager at construction, so transformers added later all
     * apply, in the order they were added.
     */
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private final List<ViewPager.OnPageChangeListener> listeners = new ArrayList<>();
    private BannerAdapter<?, ?> adapter;
    private Indicator indicator;
    /**
     * The delay in milliseconds between automatic advances, and also before the first advance
     * after start.
     */
    private long loopTime = 3000L;
    private boolean autoLoop = true;
    /**
     * True between start and stop. It lets a lifted finger resume paging only if paging was
     * running.
     */
    private boolean started;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            // Reposts itself only while these checks hold, so switching autoLoop off or dropping
            // to one page ends the chain. Advancing from the last real page lands on the trailing
            // copy, which the idle handling then swaps for page 1.
            if (autoLoop && adapter != null && adapter.getRealCount() > 1) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                postDelayed(this, loopTime);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Position 0 mirrors the last real page, so a multi-page banner left there moves to
            // the first real page.
            if (adapter.getRealCount() > 1 && viewPager2.getCurrentItem() == 0) {
                viewPager2.setCurrentItem(1, false);
            }
            notifyIndicator();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        viewPager2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setPageTransformer(transformers);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
                if (indicator != null) {
                    indicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageSelected(real);
                }
                if (indicator != null) {
                    indicator.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // With a real count of 3, adapter positions run 0 to 4. Settling on 0 jumps to 3,
                // and settling on 4 jumps to 1. The jump happens before the listeners hear the
                // idle state.
                if (state == ViewPager2.SCROLL_STATE_IDLE && adapter != null && adapter.getRealCount() > 1) {
                    int current = viewPager2.getCurrentItem();
                    if (current == 0) {
                        viewPager2.setCurrentItem(adapter.getRealCount(), false);
                    } else if (current == adapter.getRealCount() + 1) {
                        viewPager2.setCurrentItem(1, false);
                    }
                }
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageScrollStateChanged(state);
                }
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(state);
                }
            }
        });
        addView(viewPager2);
    }

    /**
     * Without an adapter, the raw pager position is passed on unchanged.
     */
    private int realPosition(int position) {
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    public void setAdapter(BannerAdapter<?, ?> adapter) {
        // Unregistering means the previous adapter's data changes no longer move this banner.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        viewPager2.setAdapter(adapter);
        viewPager2.setCurrentItem(adapter.getRealCount() > 1 ? 1 : 0, false);
        notifyIndicator();
    }

    public BannerAdapter<?, ?> getAdapter() {
        return adapter;
    }

    /** Replaces the pages of the adapter and starts again on the first page. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setDatas(List<?> datas) {
        if (adapter == null) {
            return;
        }
        ((BannerAdapter) adapter).setDatas(datas);
        // This runs the data observer synchronously. The reset below then also brings the banner
        // back from any other page.
        adapter.notifyDataSetChanged();
        viewPager2.setCurrentItem(adapter.getRealCount() > 1 ? 1 : 0, false);
        notifyIndicator();
    }

    public void setIndicator(Indicator indicator) {
        setIndicator(indicator, true);
    }

    /** attachToBanner false: the indicator view sits elsewhere in the layout and is not added here. */
    public void setIndicator(Indicator indicator, boolean attachToBanner) {
        // The old indicator's view is removed only if it was added here. A view placed elsewhere
        // in the layout is left alone.
        if (this.indicator != null && this.indicator.getIndicatorConfig().isAttachToBanner()) {
            removeView(this.indicator.getIndicatorView());
        }
        this.indicator = indicator;
        indicator.getIndicatorConfig().setAttachToBanner(attachToBanner);
        if (attachToBanner) {
            View view = indicator.getIndicatorView();
            if (view.getParent() == null) {
                addView(view);
            }
        }
        notifyIndicator();
    }

    public Indicator getIndicator() {
        return indicator;
    }

    private void notifyIndicator() {
        if (indicator != null && adapter != null) {
            indicator.onPageChanged(adapter.getRealCount(), realPosition(viewPager2.getCurrentItem()));
        }
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
    }

    /**
     * Shows a strip of each neighbouring page beside the current one ([sideDp] wide), the pages [pageMarginDp] apart;
     * a page away from the centre shrinks to [scale] of its height.
     */
    public void setPageTransformParams(int sideDp, int pageMarginDp, float scale) {
        float density = getResources().getDisplayMetrics().density;
        // The padding covers the strip plus one margin. For example, sideDp 20 and pageMarginDp 10
        // at density 2 give 60 px on each side.
        int side = Math.round((sideDp + pageMarginDp) * density);
        RecyclerView pages = (RecyclerView) viewPager2.getChildAt(0);
        pages.setPadding(side, 0, side, 0);
        pages.setClipToPadding(false);
        addPageTransformer(new MarginPageTransformer(Math.round(pageMarginDp * density)));
        if (scale < 1f) {
            // Scale is 1 at the centre and falls to the given scale at one page away or more. For
            // example, scale 0.8 at position 0.5 gives 0.8 + 0.2 × 0.5 = 0.9.
            addPageTransformer((page, position) -> page.setScaleY(scale + (1f - scale) * (1f - Math.min(1f, Math.abs(position)))));
        }
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /**
     * Returns the raw adapter position, looping copies included. The setters below take raw
     * positions too, so real page 0 of a looping banner is position 1.
     */
    public int getCurrentItem() {
        return viewPager2.getCurrentItem();
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        viewPager2.setCurrentItem(position, smoothScroll);
    }

    public void setLoopTime(long loopTime) {
        this.loopTime = loopTime;
    }

    public void setAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        // Turning paging back on posts nothing, so start has to be called again.
        if (!autoLoop) {
            stop();
        }
    }

    public boolean isAutoLoop() {
        return autoLoop;
    }

    /** Starts the automatic paging if it is on. */
    public void start() {
        if (autoLoop) {
            // removeCallbacks clears every pending run, so repeated start calls leave one task
            // queued and do not speed up paging.
            stop();
            started = true;
            postDelayed(loopTask, loopTime);
        }
    }

    public void stop() {
        started = false;
        removeCallbacks(loopTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press pauses paging without clearing started. Lifting or cancelling restarts the full
        // loopTime delay, but only when paging was started before.
        if (autoLoop && viewPager2.isUserInputEnabled()) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(loopTask);
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && started) {
                start();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending run so that a detached banner is not advanced.
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }
}
