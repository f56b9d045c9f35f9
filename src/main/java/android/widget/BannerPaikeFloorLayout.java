/*
 * Shows an auto-advancing, effectively endless horizontal banner whose pace is randomized.
 * initializeData builds a fresh pager at the given height with a fixed-duration scroller.
 * setLoopData must follow: it wraps the item adapter as Integer.MAX_VALUE pages and starts on an
 * item-0 page near the middle. startLoop posts a main-thread runnable that advances one page per
 * run and reposts itself after a fresh random getLoopMs delay, until stopLoop is called or only
 * one item exists.
 */
package android.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder.PaikeFloorContViewHolder;

import java.lang.ref.WeakReference;

public class BannerPaikeFloorLayout extends RelativeLayout {

    /**
     * Upper bound of the random delay between advances, in milliseconds; getLoopMs raises it to at
     * least 1500.
     */
    private int loopMs = 3000;
    private int loopDuration = 2000;

    private Handler handler;
    private HorizontallyBannerViewPager viewPager;

    /**
     * Item count of the wrapped adapter, set by setLoopData; a value of 1 stops auto-advance.
     */
    private int realCount;

    private HorizontallyViewPager.PageTransformer pageTransformer;

    /**
     * True while a loop run should be pending; cleared by stopLoop or when a run ends the loop, so
     * startLoop can restart it.
     */
    private boolean autoPlaying;
    public static String TAG = BannerPaikeFloorLayout.class.getSimpleName();

    /**
     * Created once per layout, so removeCallbacks always targets the instance that was posted.
     */
    private final Runnable loopRunnable = new LoopRunnable(this);

    private static class LoopRunnable implements Runnable {

        /**
         * The weak reference lets the layout be collected while a run is still queued; run then
         * returns without doing anything.
         */
        WeakReference<BannerPaikeFloorLayout> layoutRef;

        public LoopRunnable(BannerPaikeFloorLayout layout) {
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            BannerPaikeFloorLayout layout = layoutRef.get();
            if (layout == null) return;
            // One item, or the last page before Integer.MAX_VALUE, ends the loop without
            // reposting.
            if (layout.realCount > 1 && layout.viewPager.getCurrentItem() < Integer.MAX_VALUE - 1) {
                layout.viewPager.setCurrentItem(layout.viewPager.getCurrentItem() + 1, true);
                // Each reschedule draws a new random delay, so the gaps between pages vary.
                layout.handler.postDelayed(this, layout.getLoopMs());
            } else {
                layout.autoPlaying = false;
            }
        }
    }

    private static final Interpolator sScrollInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    public BannerPaikeFloorLayout(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
    }

    public BannerPaikeFloorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler(Looper.getMainLooper());
    }

    public BannerPaikeFloorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private void initializeView(final int contentHeight) {
        Log.d(TAG, "BannerLayout ---> initializeView");

        // Discards any earlier pager, so calling this again rebuilds the banner.
        removeAllViews();
        // Needs existing layout params, for example from inflation or addView, or this
        // dereferences null.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = contentHeight;
        setLayoutParams(params);

        viewPager = new HorizontallyBannerViewPager(getContext());
        viewPager.setId(R.id.banner_viewpager);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, contentHeight);

        addView(viewPager, lp);
    }

    /**
     * Must run before setLoopData, which uses the pager created here.
     */
    public void initializeData(Context context, int contentHeight) {
        Log.d(TAG, "BannerLayout ---> initializeData");
        initializeView(contentHeight);
        if (loopDuration > loopMs) {
            loopDuration = loopMs;
        }
        LoopScroller scroller = new LoopScroller(context);
        // From here on, every page animation runs for LoopScroller's fixed 1000 ms.
        viewPager.setScroller(scroller);
        if (pageTransformer != null) {
            viewPager.setPageTransformer(true, pageTransformer);
        }
    }

    static class LoopScroller extends Scroller {

        private int duration = 1000;

        public LoopScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignores the requested duration and always uses the 1000 ms field.
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    public void setLoopData(PaikeFloorContViewHolder.BannerPaikeFloorPagerAdapter bannerPagerAdapter) {
        Log.d(TAG, "BannerLayout ---> setLoopData");
        // Both a null adapter and an empty one throw here.
        if (bannerPagerAdapter == null || bannerPagerAdapter.getCount() <= 0) {
            throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
        }

        realCount = bannerPagerAdapter.getCount();
        viewPager.setNoScroll(true);
        viewPager.setAdapter(new LoopPagerAdapterWrapper(bannerPagerAdapter));
        // Starts on a multiple of realCount so the first page is item 0; e.g. realCount 5 gives
        // 1073741820.
        viewPager.setCurrentItem(realCount > 1 ? ((Integer.MAX_VALUE / 2) - ((Integer.MAX_VALUE / 2) % realCount)) : 0);
    }

    public int getLoopMs() {
        if (loopMs < 1500) loopMs = 1500;
        // Random delay between 60% and 100% of loopMs: with 3000, minMs is 1800; a draw of 0.25
        // gives 750, raised to 1800, and 0.9 gives 2700.
        double minMs = loopMs * 3f / 5;
        double result = loopMs * Math.random();
        return (int) (result < minMs ? minMs : result);
    }

    public void setLoopMs(int loopMs) {
        this.loopMs = loopMs;
    }

    public void setLoopDuration(int loopDuration) {
        double random = Math.random();
        // Stores a random fraction of the value; e.g. 2000 becomes something from 0 to 1999.
        this.loopDuration = (int) ((loopDuration) * random);
    }

    public void startLoop() {
        if (!autoPlaying) {
            autoPlaying = true;
            // Removing first leaves at most one pending run.
            handler.removeCallbacks(loopRunnable);
            handler.postDelayed(loopRunnable, getLoopMs());
        }
    }

    public void stopLoop() {
        if (autoPlaying) {
            autoPlaying = false;
            handler.removeCallbacks(loopRunnable);
        }
    }

    public HorizontallyBannerViewPager getLoopViewPager() {
        return viewPager;
    }

    public void setPageTransformer(HorizontallyViewPager.PageTransformer transformer) {
        this.pageTransformer = transformer;
    }

    /**
     * Presents the wrapped adapter as Integer.MAX_VALUE pages and maps each position to a real
     * item by modulo.
     */
    public static class LoopPagerAdapterWrapper extends PagerAdapter {

        private PaikeFloorContViewHolder.BannerPaikeFloorPagerAdapter adapter;

        public LoopPagerAdapterWrapper(PaikeFloorContViewHolder.BannerPaikeFloorPagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            adapter.destroyItem(container, getRealPosition(position), object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return adapter.instantiateItem(container, getRealPosition(position));
        }

        private int getRealPosition(int position) {
            // E.g. position 7 over 3 items maps to item 1.
            return position % adapter.getCount();
        }
    }

}
