/*
 * Hosts an inflated comment banner inside a padded wrapper and reveals it with a grow-and-fade
 * animation once at least half of the layout is on screen. initializeData builds the view tree and
 * keeps the inflated container and its banner, and setLoopData, startLoop and stopLoop pass
 * through to that banner when it exists. prepareAnimation arms a pending flag and, on the next
 * pre-draw, records the container size and hides it. The animation then starts from a scroll-state
 * change of the enclosing RecyclerView or from a check 300 ms after attach, and clearing the flag
 * makes it play once per arming.
 */
package android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;

public class WonderfulCommentLayout
    extends RelativeLayout {

    /**
     * Set by initializeView and null until initializeData has run, which is why the forwarding
     * methods check it.
     */
    private BannerWonderfulCommentLayout banner;
    public static final String TAG = WonderfulCommentLayout.class.getSimpleName();
    /**
     * Root of the inflated layout; animateIn and the pre-draw listener from prepareAnimation both
     * read it.
     */
    private ViewGroup container;

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Any scroll-state change, such as the list settling to idle, re-checks visibility
            // while an animation is armed.
            if (pendingAnimation) {
                if (isVisibleEnough()) {
                    animateIn();
                }
            }
        }
    };
    /**
     * Set by prepareAnimation and cleared by animateIn once the animation starts, so each arming
     * plays at most once.
     */
    private boolean pendingAnimation;
    /**
     * Static, so a change applies to every instance.
     */
    public static int animationDuration = 400;

    public WonderfulCommentLayout(Context context) {
        this(context, null);
    }

    /**
     * @param context Any context.
     * @param attrs   The {@link AttributeSet} from which to grab properties.
     */
    public WonderfulCommentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context      Any context.
     * @param attrs        The {@link AttributeSet} from which to grab properties.
     * @param defStyleAttr The default style for the view. Generally 0.
     */
    public WonderfulCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reuses the list found on an earlier attach, because detaching removes only the listener.
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }

        // A single re-check after 300 ms lets an armed animation play even when the list never
        // changes scroll state.
        postDelayed(() -> {
            if (pendingAnimation
                && isVisibleEnough()) {
                animateIn();
            }
        }, 300);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the add in onAttachedToWindow so a detached view gets no further list
        // callbacks.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public int dpToPx(float dp) {
        return DensityHelper.toPixels(getContext(), dp);
    }

    static class DensityHelper {
        public static int toPixels(Context context, float dps) {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to nearest: 9 dp at density 2.75 gives 24.75 +
            // 0.5 = 25.25, so 25 px.
            return (int) (dps * scale + 0.5f);
        }
    }

    public boolean isVisibleEnough() {
        Rect globalVisibleRect = new Rect();
        getLocalVisibleRect(globalVisibleRect);
        // At least half the height must show: with height 200 and a visible rect from 60 to 200,
        // 140 >= 100 gives true. The integer division means height 201 also needs only 100.
        return isShown() && globalVisibleRect.bottom > 0
            && (globalVisibleRect.bottom - globalVisibleRect.top) >= (getHeight() / 2);
    }

    protected void animateIn() {
        if (pendingAnimation
            && container != null) {
            container.setVisibility(View.VISIBLE);

            AlphaAnimation alpha = new AlphaAnimation(0.5f, 1f);
            alpha.setDuration(animationDuration);

            // Grows from zero to full size around the container centre, in pixels captured by
            // prepareAnimation; if that pre-draw has not run, both pivots are 0 and the growth
            // starts at the top-left corner.
            ScaleAnimation scale = new ScaleAnimation(0f, 1f, 0f, 1f, bannerWidth / 2, bannerHeight / 2);
            scale.setDuration(animationDuration);

            // Passing true makes the alpha and scale parts share one interpolator.
            AnimationSet animation = new AnimationSet(true);
            animation.addAnimation(alpha);
            animation.addAnimation(scale);

            container.startAnimation(animation);

            pendingAnimation = false;
        }
    }

    private void initializeView(ListContObject object, boolean bVideo) {
        Log.d(TAG, "BannerLayout ---> initializeView");
        // Each call rebuilds from scratch, so repeated binding does not stack wrappers.
        removeAllViews();
        final Context ctx = getContext();

        // Let this layout wrap its content height
        ViewGroup.LayoutParams lpDepends = getLayoutParams();
        // The view must already have layout params here, or this line throws.
        lpDepends.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        setLayoutParams(lpDepends);

        // Container for the inflated comment banner
        LinearLayout relativeLayout = new LinearLayout(ctx);
        RelativeLayout.LayoutParams lpRelative = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT);

        // Video items get no bottom padding.
        relativeLayout.setPadding(dpToPx(9), dpToPx(13), dpToPx(10), bVideo ? 0 : dpToPx(8));

        lpRelative.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(relativeLayout, lpRelative);

        // The parent argument only supplies layout params, and the view is attached to the wrapper
        // instead; the layout's root must be a LinearLayout for the cast.
        View v = LayoutInflater.from(ctx).inflate(R.layout.wonderful_comment_layout, this, false);
        container = (LinearLayout) v;
        relativeLayout.addView(container);
        banner = container.findViewById(R.id.banner_wonderful_comment_layout);
    }

    public void initializeData(Context context, int position, ListContObject object, boolean bVideo) {
        Log.d(TAG, "BannerLayout ---> initializeData");
        // Because the views are rebuilt, banner data must be set again through setLoopData after
        // each call.
        initializeView(object, bVideo);
    }

    public void setLoopData(ListContObject listContObject) {
        if (banner != null) {
            banner.setData(listContObject);
        }
    }

    public void startLoop() {
        if (banner != null) {
            banner.startLoop();
        }
    }

    public void stopLoop() {
        if (banner != null) {
            banner.stopLoop();
        }
    }

    private RecyclerView recyclerView;

    /**
     * Walks up the parents and returns the nearest RecyclerView ancestor, or null when there is
     * none or the view has no parent.
     */
    public static RecyclerView findRecyclerView(View view) {
        ViewParent parentView = view.getParent();
        while (parentView != null) {
            if (parentView instanceof RecyclerView) {
                return (RecyclerView) parentView;
            }
            parentView = parentView.getParent();
        }
        return null;
    }

    private int bannerWidth;
    private int bannerHeight;

    /**
     * initializeData must have run before the next draw, because the listener reads container.
     */
    public void prepareAnimation() {
        pendingAnimation = true;
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself makes the size capture and hiding run once; returning true lets
                // that frame draw.
                getViewTreeObserver().removeOnPreDrawListener(this);
                bannerWidth = container.getWidth();
                bannerHeight = container.getHeight();
                // INVISIBLE keeps the space in the layout, so animateIn can reveal the container
                // in place.
                container.setVisibility(View.INVISIBLE);
                return true;
            }
        });
    }
}
