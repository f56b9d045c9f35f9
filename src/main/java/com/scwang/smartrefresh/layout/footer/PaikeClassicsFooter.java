/*
 * Builds the load-more footer for the SmartRefresh layout: a centered vertical column holding a
 * loading image, an indeterminate progress bar and a text line. initView builds the column and
 * reads styled attributes for margins, sizes, finish duration and spinner style. It also fills in
 * any zero top or bottom padding with 6dp and saves the result; onMeasure applies that saved
 * padding unless the height is exact. The framework then calls onInitialized, onMoving,
 * onStateChanged, onStartAnimator and onFinish in turn. State changes switch which of the three
 * children is visible, and onMoving passes each offset to an optional listener. While noMoreData
 * is true, those callbacks leave the views alone and onFinish returns 0.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.daltefen.paper.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.drawable.ProgressDrawable;

public class PaikeClassicsFooter extends SimpleComponent implements RefreshFooter {

    /**
     * Value onFinish returns to the layout when more data is expected; 0 unless the styled
     * attribute at index 8 supplies one.
     */
    protected int finishDuration = 0;
    /**
     * Handed to kernel.requestDrawBackgroundFor in onInitialized; nothing here changes it from 0.
     */
    protected int paletteColor = 0;
    /**
     * While true, onStartAnimator, onFinish and onStateChanged skip every visibility change, and
     * onFinish returns 0.
     */
    protected boolean noMoreData = false;
    /**
     * Starting values only; initView always overwrites both, and onMeasure restores them whenever
     * the height is not exact.
     */
    protected int paddingTop = 20;
    protected int paddingBottom = 20;
    /**
     * Replaced in initView by the attribute at index 1, using the current ordinal as the fallback.
     */
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * Null until the framework calls onInitialized.
     */
    protected RefreshKernel kernel;
    protected ImageView imageView;
    protected TextView textView;
    protected ProgressBar progressView;
    /**
     * Start and stop are both guarded by null checks, so callbacks work whether or not a drawable
     * is present.
     */
    protected ProgressDrawable progressDrawable;
    /**
     * Optional; onMoving forwards each offset to it when it is set.
     */
    private OnFooterHeightChangeListener heightListener;

    public PaikeClassicsFooter(Context context) {
        this(context, null);
    }

    public PaikeClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaikeClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the child views and padding exist before the framework
        // uses the footer.
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LinearLayout container = new LinearLayout(context);
        container.setId(android.R.id.widget_frame);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.setOrientation(LinearLayout.VERTICAL);
        // 20dp square params for the image. They are also the copy source for the progress bar's
        // params, and both are later resized from attributes.
        RelativeLayout.LayoutParams lpArrow = new RelativeLayout.LayoutParams(SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        lpArrow.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.loading_000);
        container.addView(imageView, lpArrow);
        // Copy constructor: the progress bar starts at the same 20x20dp but gets its own params
        // object, so the two can be resized separately.
        RelativeLayout.LayoutParams lpProgress = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) lpArrow);
        lpProgress.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressView = new ProgressBar(context);
        Drawable bar = ContextCompat.getDrawable(context, R.drawable.progress_circle_loading);
        bar.setBounds(1, 1, 20, 20);
        progressView.setIndeterminateDrawable(bar);
        container.addView(progressView, lpProgress);
        // Inflated with no parent; the cast requires the layout's root to be a TextView.
        textView = (TextView) inflate(context, R.layout.view_simple_text, null);
        textView.setTextColor(0xff999999);
        LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(textView, lpText);
        RelativeLayout.LayoutParams lpContent = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpContent.addRule(RelativeLayout.CENTER_IN_PARENT);//设置居中
        addView(container, lpContent);//添加中间视图
        // At runtime the progress bar stays hidden until loading begins. In the layout editor the
        // image is hidden instead, so the preview shows the spinner.
        if (!isInEditMode()) {
            progressView.setVisibility(GONE);//隐藏进度
        } else {
            imageView.setVisibility(GONE);//隐藏箭头
        }

        final TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);
        // The right margin defaults to 20dp, and the image copies whatever the progress bar gets.
        lpProgress.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20));
        lpArrow.rightMargin = lpProgress.rightMargin;
        // The later read wins: index 3, then index 7, size the image, and index 6, then index 7,
        // size the progress bar. If index 7 is set, both end up that size; if only index 3 is set,
        // only the image changes.
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
        finishDuration = ta.getInt(8, finishDuration);
        // The stored integer indexes SpinnerStyle.values directly, so a value outside that array's
        // range throws.
        spinnerStyle = SpinnerStyle.values[ta.getInt(1, spinnerStyle.ordinal)];

        imageView.setImageResource(R.drawable.loading_000);
        // Uses the attribute at index 17 as a pixel size when present; otherwise 12, which
        // setTextSize(float) treats as sp.
        if (ta.hasValue(17)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(17, SmartUtil.dp2px(16)));
        } else {
            textView.setTextSize(12);
        }

        // Recycled only after the last attribute read.
        ta.recycle();

        // A zero top or bottom padding becomes 6dp and a nonzero one is kept; both are saved for
        // onMeasure. Example: top 0, bottom 10px gives top 6dp, bottom 10px.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), paddingTop = SmartUtil.dp2px(6), getPaddingRight(), paddingBottom = SmartUtil.dp2px(6));
            } else {
                setPadding(getPaddingLeft(), paddingTop = SmartUtil.dp2px(6), getPaddingRight(), paddingBottom = getPaddingBottom());
            }
        } else if (getPaddingBottom() == 0) {
            setPadding(getPaddingLeft(), paddingTop = getPaddingTop(), getPaddingRight(), paddingBottom = SmartUtil.dp2px(6));
        } else {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent fixes the height exactly, vertical padding is dropped so it cannot eat
        // into that height; otherwise the saved padding comes back.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        this.kernel = kernel;
        // Requires the kernel argument to be non-null, since it is used right after being stored.
        this.kernel.requestDrawBackgroundFor(this, paletteColor);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The superclass runs first; the listener receives only the offset, not the percent or
        // heights.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        if(heightListener != null) {
            heightListener.onHeightChanged(offset);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        if (!noMoreData) {
            progressView.setVisibility(View.VISIBLE);
            if (progressDrawable != null) {
                progressDrawable.start();
            }
        }
    }

    /**
     * Stops the drawable and hides all three children, then returns finishDuration. With
     * noMoreData set, it changes nothing and returns 0.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (!noMoreData) {
            if (progressDrawable != null) {
                progressDrawable.stop();
            }
            progressView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            return finishDuration;
        }

        return 0;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return this.spinnerStyle;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (!noMoreData) {
            // None shows only the image and leaves the text as it was. Refreshing hides both the
            // image and the progress bar. Every other state, except the two handled below, does
            // nothing.
            switch (newState) {
                case None:
                    imageView.setVisibility(View.VISIBLE);//显示箭头
                    break;
                // Ready to load: the image and the pull prompt are shown and the progress bar is
                // hidden.
                case PullUpToLoad:
                    imageView.setVisibility(View.VISIBLE);//显示箭头
                    progressView.setVisibility(View.GONE);//隐藏进度条
                    textView.setVisibility(View.VISIBLE);//显示加载文本
                    textView.setText(getResources().getString(R.string.foot_pull_to_load));//拖动载入
                    break;
                // Loading: the image is swapped for the progress bar, and the loading message is
                // shown.
                case Loading:
                    imageView.setVisibility(View.GONE);//隐藏箭头
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(getResources().getString(R.string.foot_loading));
                    progressView.setVisibility(View.VISIBLE);//显示进度条
                    break;
                case Refreshing:
                    progressView.setVisibility(View.GONE);//隐藏进度条
                    imageView.setVisibility(View.GONE);//隐藏箭头
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops offset callbacks.
     */
    public void setFooterHeightChangeListener(OnFooterHeightChangeListener listener) {
        heightListener = listener;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Receives the raw pull offset from each onMoving call, not the footer's measured height.
     */
    public interface OnFooterHeightChangeListener {
        void onHeightChanged(int height);
    }

}
