/*
 * A pull-up-to-load footer for SmartRefreshLayout, built as a vertical LinearLayout holding an
 * arrow image, an indeterminate progress bar and a text label. The constructor reads themed
 * resource ids, then builds the children and settles the vertical padding. The refresh layout then
 * drives it through onInitialized, onStateChanged, onStartAnimator, onMoving and onFinish, which
 * switch child visibility and text unless noMoreData is set. Theme changes come through applySkin,
 * called directly or by a ThemeChangeEvent received while the view is attached. Offset changes
 * during a drag are forwarded to any registered PullOffsetListener.
 */
package cn.daltefen.paper.widget.smartrefresh.footer;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import cn.daltefen.paper.widget.smartrefresh.component.LinearLayoutComponent;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.DensityUtils;

import skin.support.widget.SkinCompatSupportable;

import java.util.ArrayList;

import cn.daltefen.paper.event.ThemeChangeEvent;

import cn.daltefen.paper.util.ui.ThemeHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.daltefen.paper.lib.skin.SkinInjector;

/**
 * 上拉加载尾部
 */
public class PaperClassicsFooter extends LinearLayoutComponent implements RefreshFooter, SkinCompatSupportable {
    protected com.scwang.smart.drawable.ProgressDrawable animator;
    protected RefreshKernel refreshKernel;
    protected ImageView arrowView;
    protected ProgressBar progressView;
    protected TextView titleView;
    /**
     * The three resource ids come from styleable indexes 0 to 2, with defaults. They are kept so
     * applySkin can resolve them again against the current theme.
     */
    @DrawableRes
    private int arrowRes;
    @DrawableRes
    private int progressRes;
    @ColorRes
    private int textColorRes;
    /**
     * Defaults to Translate and is replaced in initView by attribute index 1 when that is present.
     */
    protected com.scwang.smart.refresh.layout.constant.SpinnerStyle spinnerStyle2 = com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;
    /**
     * Returned by onFinish as the number of milliseconds the layout waits after a finished load.
     */
    protected int finishDelay = 0;
    protected int primaryColor = 0;
    /**
     * While true, the state callbacks leave the children as they are, and onFinish returns 0.
     */
    protected boolean noMoreData = false;
    /**
     * The initial 20 values are overwritten in initView. The stored values let onMeasure put the
     * padding back after it has zeroed it.
     */
    protected int paddingTop = 20;
    protected int paddingBottom = 20;
    /**
     * Created on the first addOnScrollListener call. Listeners are kept in the order they were
     * added.
     */
    private ArrayList<PullOffsetListener> scrollListeners;

    public PaperClassicsFooter(Context context) {
        this(context, null);
    }

    public PaperClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before initView, which uses arrowRes, progressRes and textColorRes.
        readStyleAttributes(context, attrs);
        initView(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }


    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        refreshKernel = kernel;
        // Asks the layout to paint primaryColor behind the footer's area.
        refreshKernel.requestDrawBackgroundFor(this, primaryColor);
    }

    private Drawable createProgressDrawable(Context context) {
        Drawable drawable = ThemeHelper.getThemeDrawable(context, progressRes);
        int size = DensityUtils.dpToPx(20, context);
        // The bounds are fixed at 20dp square. A new drawable is created on each call, so
        // applySkin picks up the current theme's version.
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.PaperClassicsFooter);
        arrowRes = ta.getResourceId(0, R.drawable.loading_000);
        progressRes = ta.getResourceId(1, R.drawable.progress_circle_loading);
        textColorRes = ta.getResourceId(2, R.color.COLOR_999999_NO_SKIN);
        // Returns the TypedArray to the pool. Only the three ids are kept.
        ta.recycle();
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        SkinInjector.inject(this);
        setId(android.R.id.widget_frame);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.VERTICAL);

        // Both the arrow and the progress bar start as a 20dp square. The attributes read below
        // may resize them.
        int defArrayWidth = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20);
        int defArrayHeight = defArrayWidth;

        LayoutParams lpArrow = new LayoutParams(defArrayWidth, defArrayHeight);
        lpArrow.gravity = Gravity.CENTER_HORIZONTAL;
        // Inflated with a null root, so the size comes only from lpArrow passed to addView.
        arrowView = (ImageView) LinearLayout.inflate(context, R.layout.view_simple_imageview, null);
        arrowView.setImageResource(arrowRes);
        addView(arrowView, lpArrow);

        LayoutParams lpProgress = new LayoutParams(defArrayWidth, defArrayHeight);
        lpProgress.gravity = Gravity.CENTER_HORIZONTAL;
        progressView = (ProgressBar) LinearLayout.inflate(context, R.layout.view_simple_progressbar, null);
        progressView.setIndeterminateDrawable(createProgressDrawable(context));
        addView(progressView, lpProgress);

        titleView = (TextView) LinearLayout.inflate(context, R.layout.view_simple_text, null);
        titleView.setTextColor(ThemeHelper.getThemeColor(context, textColorRes));
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(titleView, lpTitle);

        // The layout preview shows the progress bar. At runtime the progress bar stays hidden
        // until loading starts.
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

        int defPadding = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(6);

        final TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.ClassicsFooterLayout);
        // These LayoutParams are already attached to the children, so changing them here still
        // takes effect at the next layout.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, 0);
        lpArrow.topMargin = defPadding;
        // getLayoutDimension falls back to the given default when the index is absent, so sizes
        // left unset stay at 20dp.
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);

        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        lpProgress.topMargin = lpArrow.topMargin;

        // Index 7 is applied last and overrides both 3 and 6. For example, if 3 gives 30px and 7
        // gives 24px, the arrow ends up 24 by 24.
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);

        finishDelay = ta.getInt(8, finishDelay);
        // The int attribute indexes SpinnerStyle.values directly, so a value outside that array throws
        // ArrayIndexOutOfBoundsException.
        spinnerStyle2 = com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[ta.getInt(1, spinnerStyle2.ordinal)];

        arrowView.setImageResource(R.drawable.loading_000);

        if (ta.hasValue(17)) {
            // Index 17 gives a size in pixels. Without it, setTextSize(12) uses scaled-pixel
            // units.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(17, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(16)));
        } else {
            titleView.setTextSize(12);
        }
        ta.recycle();

        //<editor-fold desc="内边距适配">
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), paddingTop = defPadding, getPaddingRight(), paddingBottom = defPadding);
            } else {
                paddingTop = defPadding;
                paddingBottom = getPaddingBottom();
                setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
            }
        } else {
            if (getPaddingBottom() == 0) {
                paddingTop = getPaddingTop();
                paddingBottom = defPadding;
                setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
            } else {
                // Both sides were set in XML, so they are only recorded and no setPadding call is
                // needed.
                paddingTop = getPaddingTop();
                paddingBottom = getPaddingBottom();
            }
        }
        //</editor-fold>
    }

    @Override
    public void applySkin() {
        // Every themed value is resolved again, including a new progress drawable instance, so a
        // theme switch repaints all three children.
        setBackgroundColor(ThemeHelper.getThemeColor(getContext(), R.color.C_BG_00F8F9F9));
        arrowView.setImageResource(arrowRes);
        progressView.setIndeterminateDrawable(createProgressDrawable(getContext()));
        titleView.setTextColor(ThemeHelper.getThemeColor(getContext(), textColorRes));
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // On a normal finish all three children are hidden and the layout waits finishDelay
        // milliseconds. With noMoreData the children stay as they are and there is no delay.
        if (!noMoreData) {
            if (animator != null) {
                animator.stop();
            }
            progressView.setVisibility(GONE);
            arrowView.setVisibility(GONE);
            titleView.setVisibility(GONE);
            return finishDelay;
        }
        return 0;
    }

    @NonNull
    @Override
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return spinnerStyle2;
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        if (!noMoreData) {
            switch (newState) {
                // Only the arrow is shown here. The label and the progress bar keep their previous
                // visibility.
                case None:
                    arrowView.setVisibility(VISIBLE);
                    break;
                case PullUpToLoad:
                    arrowView.setVisibility(VISIBLE);
                    progressView.setVisibility(GONE);
                    titleView.setVisibility(VISIBLE);
                    titleView.setText(getResources().getString(R.string.foot_pull_to_load));
                    break;
                // The arrow gives way to the progress bar, and the label switches to the loading
                // text.
                case Loading:
                    arrowView.setVisibility(GONE);
                    titleView.setVisibility(VISIBLE);
                    titleView.setText(getResources().getString(R.string.foot_loading));
                    progressView.setVisibility(VISIBLE);
                    break;
                case Refreshing:
                    progressView.setVisibility(GONE);
                    arrowView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            // Makes sure the spinner is visible when the layout starts the loading animation, even
            // if onStateChanged has not shown it.
            progressView.setVisibility(VISIBLE);
            if (animator != null) {
                animator.start();
            }
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The base class handles the move first. Listeners then get the raw offset, once each, in
        // the order they were added.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        if (scrollListeners != null) {
            for (PullOffsetListener scrollListener : scrollListeners) {
                scrollListener.onOffsetChanged(offset);
            }
        }
    }

    public void addOnScrollListener(PullOffsetListener offsetChangeListener) {
        if (scrollListeners == null) {
            scrollListeners = new ArrayList<>();
        }
        // No duplicate check is made, so a listener added twice is called twice on each move.
        scrollListeners.add(offsetChangeListener);
    }

    public interface PullOffsetListener {
        void onOffsetChanged(int offset);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment, so only footers currently on screen receive
        // ThemeChangeEvent. The matching unregister happens on detach.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 高度为精确值时去掉上下内边距，否则恢复默认的上下内边距。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact height, the vertical padding is zeroed so the children fit inside the
        // height they were given. Otherwise the saved padding is restored. This is done before
        // super.onMeasure so the measurement uses it.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The MAIN thread mode delivers the event on the UI thread, which applySkin needs because it
     * changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void themeChangeEvent(ThemeChangeEvent event) {
        applySkin();
    }
}
