/*
 * Load-more footer for SmartRefreshLayout built in code: a centered vertical column holds an arrow
 * image, an indeterminate progress bar and a title text. initView builds these and reads
 * ClassicsFooter attributes; the layout then calls onInitialized, onMoving, onStateChanged,
 * onStartAnimator and onFinish, which switch which of the three views is visible. Drag offsets are
 * passed on to an optional FooterHeightListener. While noMoreData is true, state changes, start
 * and finish leave the views as they are.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.drawable.PaintDrawable;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class MediaClassicsFooter extends RelativeLayout implements RefreshFooter {

    public static String pullToLoadText = "上拉加载更多";
    public static String releaseToLoadText = "释放立即加载";
    public static String loadingText = "正在加载...";
    public static String refreshingText = "正在刷新...";
    public static String finishText = "加载完成";
    public static String failText = "加载失败";
    public static String noMoreDataText = "全部加载完成";

    protected TextView titleText;
    protected ImageView arrowView;
    protected PaintDrawable pathView;
    protected ProgressDrawable loadingAnimator;
    protected ProgressBar progressView;
    protected RefreshKernel refreshKernel;
    /**
     * Translate unless the attribute at styleable index 1 picks another SpinnerStyle ordinal;
     * setPrimaryColors acts only for FixedBehind.
     */
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * Returned by onFinish when noMoreData is false; 0 unless the attribute at index 8 sets it.
     */
    protected int finishDuration = 0;
    protected int backgroundColor = 0;
    protected boolean noMoreData = false;
    /**
     * Vertical padding restored in onMeasure; every branch at the end of initView replaces these
     * 20 defaults with the view's own padding or 6dp.
     */
    protected int contentPaddingTop = 20;
    protected int contentPaddingBottom = 20;
    private FooterHeightListener footerHeightListener;

    public MediaClassicsFooter(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public MediaClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public MediaClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        SmartUtil density = new SmartUtil();

        LinearLayout centerLayout = new LinearLayout(context);
        centerLayout.setId(android.R.id.widget_frame);
        centerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        centerLayout.setOrientation(LinearLayout.VERTICAL);
        // The arrow gets a 20dp square; lpProgress below starts from the same size.
        LayoutParams lpCenter = new LayoutParams(density.dip2px(20), density.dip2px(20));
        lpCenter.addRule(CENTER_HORIZONTAL);
        arrowView = new ImageView(context);
        arrowView.setImageResource(R.drawable.loading_000);
        centerLayout.addView(arrowView, lpCenter);
        // The cast selects the ViewGroup.LayoutParams copy constructor, which copies width and
        // height but not rules, so CENTER_HORIZONTAL is added again.
        LayoutParams lpProgress = new LayoutParams((ViewGroup.LayoutParams) lpCenter);
        lpProgress.addRule(CENTER_HORIZONTAL);
        progressView = new ProgressBar(context);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.progress_circle_loading);
        drawable.setBounds(1, 1, 20, 20);
        progressView.setIndeterminateDrawable(drawable);
        centerLayout.addView(progressView, lpProgress);

        // Inflated without a parent, so the layout's root must itself be a TextView for this cast
        // to work; the grey is a default that an accent color can replace.
        titleText = (TextView) inflate(context, R.layout.view_simple_text, null);
        titleText.setTextColor(0xff999999);
        LinearLayout.LayoutParams lpTitleText = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerLayout.addView(titleText, lpTitleText);

        LayoutParams lpCenterLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpCenterLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(centerLayout, lpCenterLayout);

        // At runtime the progress bar stays hidden until loading; in the layout editor it is shown
        // in place of the arrow, so the preview has a spinner.
        if (!isInEditMode()) {
            progressView.setVisibility(GONE);
        } else {
            arrowView.setVisibility(GONE);
        }

        // Attributes are read by raw position in the ClassicsFooter styleable array, so each index
        // depends on that array's order.
        final TypedArray ta = context.obtainStyledAttributes(attrs,
                com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);
        lpProgress.rightMargin = ta.getDimensionPixelSize(4, density.dip2px(20));
        lpCenter.rightMargin = lpProgress.rightMargin;
        lpCenter.width = ta.getLayoutDimension(3, lpCenter.width);
        lpCenter.height = ta.getLayoutDimension(3, lpCenter.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        // Index 7 is read after 3 and 6, so when present its size wins for both the arrow and
        // progress params.
        lpCenter.width = ta.getLayoutDimension(7, lpCenter.width);
        lpCenter.height = ta.getLayoutDimension(7, lpCenter.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
        finishDuration = ta.getInt(8, finishDuration);
        // The stored int indexes SpinnerStyle.values; the current ordinal is the default, so
        // without the attribute the style stays Translate.
        spinnerStyle = SpinnerStyle.values[ta.getInt(1, spinnerStyle.ordinal)];
        arrowView.setImageResource(R.drawable.loading_000);

        // Unit 0 is pixels, matching getDimensionPixelSize; without the attribute, setTextSize(12)
        // uses scaled pixels.
        if (ta.hasValue(10)) {
            titleText.setTextSize(0, ta.getDimensionPixelSize(10, SmartUtil.dp2px(16)));
        } else {
            titleText.setTextSize(12);
        }

        // Colors are applied only when present; refreshKernel is still null here, so setBackColor
        // just stores and paints the color.
        if (ta.hasValue(9)) {
            setBackColor(ta.getColor(9, 0));
        }
        if (ta.hasValue(0)) {
            setAccentColor(ta.getColor(0, 0));
        }

        ta.recycle();

        // Any vertical padding left at 0 becomes 6dp, and the resulting top and bottom are saved
        // for onMeasure. Example: top 0 and bottom 10px give top 6dp and bottom 10px.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), contentPaddingTop = density.dip2px(6), getPaddingRight(), contentPaddingBottom = density.dip2px(6));
            } else {
                setPadding(getPaddingLeft(), contentPaddingTop = density.dip2px(6), getPaddingRight(), contentPaddingBottom = getPaddingBottom());
            }
        } else {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), contentPaddingTop = getPaddingTop(), getPaddingRight(), contentPaddingBottom = density.dip2px(6));
            } else {
                contentPaddingTop = getPaddingTop();
                contentPaddingBottom = getPaddingBottom();
            }
        }
    }

    /**
     * 设置视图尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact height, the vertical padding is dropped so the centered column gets the
        // whole height; otherwise the saved padding is put back before measuring.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), contentPaddingTop, getPaddingRight(), contentPaddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //<editor-fold desc="RefreshFooter">
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int headerHeight, int extendHeight) {
        refreshKernel = kernel;
        // The kernel draws the footer's background with the color stored so far, which is 0 unless
        // an attribute or setBackColor set one.
        refreshKernel.requestDrawBackgroundFor(this, backgroundColor);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Dragging and releasing both end up passing the current offset to the listener.
        if (isDragging) {
            onPulling(percent, offset, height, maxDragHeight);
        } else {
            onReleasing(percent, offset, height, maxDragHeight);
        }
    }

    public void onPulling(float percent, int offset, int headerHeight, int extendHeight) {
        if (footerHeightListener != null) {
            footerHeightListener.onHeightChanged(offset);
        }
    }

    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {
        if (footerHeightListener != null) {
            footerHeightListener.onHeightChanged(offset);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headerHeight, int extendHeight) {
        // Shows the spinner at load start; loadingAnimator is started only if it has been
        // assigned.
        if (!noMoreData) {
            progressView.setVisibility(VISIBLE);
            if (loadingAnimator != null) {
                loadingAnimator.start();
            }
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // When more data may come, all three views are hidden for the finish phase and
        // finishDuration is returned to the layout as its delay; with noMoreData the views stay
        // and 0 is returned.
        if (!noMoreData) {
            if (loadingAnimator != null) {
                loadingAnimator.stop();
            }
            progressView.setVisibility(GONE);
            arrowView.setVisibility(GONE);
            titleText.setVisibility(GONE);
            return finishDuration;
        }
        return 0;
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Only FixedBehind footers take colors, and an empty array is ignored. A bitmap background
        // is kept. With only one color, the accent contrasts with it: white gives 0xff666666, any
        // other color gives white.
        if (spinnerStyle == SpinnerStyle.FixedBehind && colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable)) {
                setBackColor(colors[0]);
            }
            if (colors.length > 1) {
                setAccentColor(colors[1]);
            } else {
                setAccentColor(colors[0] == 0xffffffff ? 0xff666666 : 0xffffffff);
            }
        }
    }



    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Returns before any change while noMoreData is set, leaving whatever is shown.
        if (noMoreData) return;
        switch (newState) {
            // None and PullToUpLoad show the arrow; Loading swaps it for the spinner; Refreshing
            // hides both; other states change nothing.
            case None:
                arrowView.setVisibility(VISIBLE);
                break;
            case PullToUpLoad:
                arrowView.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                titleText.setVisibility(VISIBLE);
                titleText.setText(getResources().getString(com.scwang.smartrefresh.layout.R.string.foot_pull_to_load));
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                titleText.setVisibility(VISIBLE);
                titleText.setText(getResources().getString(com.scwang.smartrefresh.layout.R.string.foot_loading));
                progressView.setVisibility(VISIBLE);
                break;
            case Refreshing:
                progressView.setVisibility(GONE);
                arrowView.setVisibility(GONE);
                break;
            default: break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
    //</editor-fold>

    //<editor-fold desc="API">
    public MediaClassicsFooter setAccentColor(@ColorInt int accentColor) {
        // The title color always changes; the animator and path drawable are recolored only when
        // present. Returns this for chaining.
        titleText.setTextColor(accentColor);
        if (loadingAnimator != null) {
            loadingAnimator.setColor(accentColor);
        }
        if (pathView != null) {
            pathView.parserColors(new int[]{accentColor});
        }
        return this;
    }

    public MediaClassicsFooter setBackColor(@ColorInt int backgroundColor) {
        // The color is stored before the kernel call so that a later onInitialized passes the same
        // value; if the kernel already exists, it is asked to redraw now.
        this.backgroundColor = backgroundColor;
        setBackgroundColor(backgroundColor);
        if (refreshKernel != null) {
            refreshKernel.requestDrawBackgroundFor(this, this.backgroundColor);
        }
        return this;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public ProgressBar getProgressView() {
        return progressView;
    }

    public ImageView getArrowView() {
        return arrowView;
    }
    //</editor-fold>

    public void setFooterHeightChangeListener(FooterHeightListener footerHeightListener) {
        // Replaces any previous listener; passing null stops the offset callbacks.
        this.footerHeightListener = footerHeightListener;
    }

    public interface FooterHeightListener {

        void onHeightChanged(int height);
    }
}
