/*
 * Builds a load-more footer: a centered vertical LinearLayout holds an arrow image, an
 * indeterminate progress bar and a text, sized and placed from two styled-attribute sets and
 * re-themed through applySkin. The refresh layout drives it: onStateChanged swaps which of the
 * three children is shown, onStartAnimator shows progress, and onFinish hides all three and
 * returns finishDelay. The noMoreData flag, changed only through setNoMoreData, blocks those
 * changes so the no-more text stays. onMoving passes every offset to listeners added with
 * addOffsetListener, and onMeasure either drops or restores the padding stored at construction.
 */
package com.scwang.smart.refresh.footer;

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

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import android.graphics.drawable.Animatable;

import cn.bratetia.utils.PixelUtil;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.skin.SkinInjector;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

import skin.support.widget.SkinCompatSupportable;

/**
 * 加载过程动画+箭头，从下往上推移内容的加载器
 */
public class PaperClassicsFooter extends SimpleComponent implements RefreshFooter, SkinCompatSupportable {

    /**
     * Receives the raw offset that onMoving gets, once per registered listener for each move.
     */
    public interface FooterOffsetListener {
        void onOffset(int offset);
    }

    /**
     * Returned by getSpinnerStyle. It starts as Translate and can be replaced by the attribute at
     * index 1 or by setSpinnerStyle.
     */
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * Started in onStartAnimator and stopped in onFinish, in each case only when non-null.
     */
    protected Animatable loadingAnimator;
    protected TextView loadingText;
    protected ImageView arrowImage;
    protected ProgressBar progressBar;
    /**
     * Returned by onFinish while more data may still come. It is read from attribute index 8 and
     * defaults to 0.
     */
    protected int finishDelay = 0;
    /**
     * Height passed to requestDrawBackgroundFor in onInitialized.
     */
    protected int pullHeight = 0;
    /**
     * While true, onStartAnimator and onStateChanged change nothing and onFinish returns 0.
     */
    protected boolean noMoreData = false;
    /**
     * Vertical padding that onMeasure restores when the height is not exact. The constructor
     * replaces the 20 default with the view's own padding or 6dp.
     */
    protected int paddingTopPx = 20;
    protected int paddingBottomPx = 20;
    protected RefreshKernel refreshKernel;
    @DrawableRes
    private int loadingDrawableRes;
    @DrawableRes
    private int progressDrawableRes;
    @ColorRes
    private int textColorRes;
    /**
     * Created on the first addOffsetListener call. Until then it is null, which onMoving checks.
     */
    private ArrayList<FooterOffsetListener> offsetListeners;

    public PaperClassicsFooter(Context context) {
        this(context, null);
    }

    public PaperClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttributes must run first, because initViews builds the children from
     * loadingDrawableRes, progressDrawableRes and textColorRes.
     */
    public PaperClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initViews(context, attrs, defStyleAttr);
    }

    /**
     * Re-resolves the three stored resource ids through SkinCompatResources so the arrow, spinner
     * and text follow the current skin. It relies on initViews having created the child views.
     */
    @Override
    public void applySkin() {
        arrowImage.setImageResource(loadingDrawableRes);
        progressBar.setIndeterminateDrawable(createProgressDrawable(getContext()));
        loadingText.setTextColor(SkinCompatResources.getColor(getContext(), textColorRes));
    }

    /**
     * Loads the progress drawable for the current skin and gives it 20dp square bounds. It is
     * called again on each skin change, so the bar gets a drawable from the new skin.
     */
    private Drawable createProgressDrawable(Context context) {
        //noinspection ConstantConditions
        Drawable progress = SkinCompatResources.getDrawable(context, progressDrawableRes);
        int resetSize = PixelUtil.dpToPx(20);
        progress.setBounds(0, 0, resetSize, resetSize);
        return progress;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Indices 0, 1 and 2 supply the arrow drawable, progress drawable and text color; absent
        // ones fall back to the defaults given here.
        TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.PaperClassicsFooter);
        loadingDrawableRes = ta.getResourceId(0, R.drawable.loading_000);
        progressDrawableRes = ta.getResourceId(1, R.drawable.progress_circle_loading);
        textColorRes = ta.getResourceId(2, R.color.COLOR_999999_NO_SKIN);
        ta.recycle();
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        SkinInjector.inject(this);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(android.R.id.widget_frame);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams llpArrow = new LayoutParams(SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        llpArrow.addRule(RelativeLayout.CENTER_HORIZONTAL);
        arrowImage = (ImageView) RelativeLayout.inflate(context, R.layout.view_simple_imageview, null);
        arrowImage.setImageResource(loadingDrawableRes);
        linearLayout.addView(arrowImage, llpArrow);

        // llpProgress starts as a copy of llpArrow's 20dp size plus its own centering rule. Both
        // are resized from attributes further down.
        LayoutParams llpProgress = new LayoutParams((ViewGroup.LayoutParams) llpArrow);
        llpProgress.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressBar = (ProgressBar) RelativeLayout.inflate(context, R.layout.view_simple_progressbar, null);
        progressBar.setIndeterminateDrawable(createProgressDrawable(context));
        linearLayout.addView(progressBar, llpProgress);
        loadingText = (TextView) RelativeLayout.inflate(context, R.layout.view_simple_text, null);
        loadingText.setTextColor(SkinCompatResources.getColor(context, textColorRes));
        LinearLayout.LayoutParams llpText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(loadingText, llpText);

        LayoutParams llp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(linearLayout, llp);

        // Outside the layout editor the footer starts with the arrow shown and the progress bar
        // hidden. In the editor it is the reverse, so a preview shows the spinner.
        if (!isInEditMode()) {
            progressBar.setVisibility(GONE);//隐藏进度条
        } else {
            arrowImage.setVisibility(GONE);//隐藏箭头
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.ClassicsFooter);
        // The arrow and the progress bar share one right margin, taken from index 4 with a default
        // of 20dp.
        llpArrow.rightMargin = llpProgress.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20));

        // Index 3 sizes only the arrow and index 6 only the progress bar. Index 7 is read
        // afterwards and overrides both, so when it is set it wins. Each getLayoutDimension call
        // keeps the current value if the attribute is absent.
        llpArrow.width = ta.getLayoutDimension(3, llpArrow.width);
        llpArrow.height = ta.getLayoutDimension(3, llpArrow.height);
        llpProgress.width = ta.getLayoutDimension(6, llpProgress.width);
        llpProgress.height = ta.getLayoutDimension(6, llpProgress.height);

        llpArrow.width = ta.getLayoutDimension(7, llpArrow.width);
        llpArrow.height = ta.getLayoutDimension(7, llpArrow.height);
        llpProgress.width = ta.getLayoutDimension(7, llpProgress.width);
        llpProgress.height = ta.getLayoutDimension(7, llpProgress.height);

        finishDelay = ta.getInt(8, finishDelay);
        // The stored int is used as an index into SpinnerStyle.values. The default keeps the
        // Translate ordinal.
        spinnerStyle = SpinnerStyle.values[ta.getInt(1, spinnerStyle.ordinal)];

        // A size from index 17 is applied in pixels. Otherwise setTextSize(12) applies 12 in its
        // default unit, sp.
        if (ta.hasValue(17)) {
            loadingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(17, SmartUtil.dp2px(16)));
        } else {
            loadingText.setTextSize(12);
        }
        ta.recycle();

        // Each side with zero padding gets 6dp and a nonzero side keeps its own value, and the
        // pair is stored for onMeasure. For example, top 0 and bottom 10px become top 6dp and
        // bottom 10px.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), paddingTopPx = SmartUtil.dp2px(6), getPaddingRight(), paddingBottomPx = SmartUtil.dp2px(6));
            } else {
                setPadding(getPaddingLeft(), paddingTopPx = SmartUtil.dp2px(6), getPaddingRight(), paddingBottomPx = getPaddingBottom());
            }
        } else {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), paddingTopPx = getPaddingTop(), getPaddingRight(), paddingBottomPx = SmartUtil.dp2px(6));
            } else {
                paddingTopPx = getPaddingTop();
                paddingBottomPx = getPaddingBottom();
            }
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int extendHeight) {
        // Shows the progress bar only while more data may come.
        if (!noMoreData) {
            progressBar.setVisibility(View.VISIBLE);
            if (this.loadingAnimator != null) {
                this.loadingAnimator.start();
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // In the no-more-data state every transition is ignored, so the text set by setNoMoreData
        // stays on screen.
        if (!noMoreData) {
            switch (newState) {
                // None only re-shows the arrow; the text and progress bar keep whatever the
                // previous state left.
                case None:
                    arrowImage.setVisibility(View.VISIBLE);
                    break;
                case PullUpToLoad://显示上拉箭头
                    arrowImage.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    loadingText.setVisibility(View.VISIBLE);
                    loadingText.setText(getResources().getString(R.string.foot_pull_to_load));
                    break;
                case Loading:
                    arrowImage.setVisibility(View.GONE);
                    loadingText.setVisibility(View.VISIBLE);
                    loadingText.setText(getResources().getString(R.string.foot_loading));
                    progressBar.setVisibility(View.VISIBLE);//显示加载动画
                    break;
                // Refreshing hides the arrow and progress bar but leaves the text as it was.
                case Refreshing:
                    progressBar.setVisibility(View.GONE);
                    arrowImage.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        // Keeps the kernel and asks it to draw this footer's background over pullHeight.
        refreshKernel = kernel;
        refreshKernel.requestDrawBackgroundFor(this, pullHeight);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    public PaperClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    /**
     * Runs super first, then passes the offset to listeners in the order they were added.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        super.onMoving(isDragging, percent, offset, footerHeight, extendHeight);
        if (offsetListeners != null) {
            for (FooterOffsetListener listener : offsetListeners) {
                listener.onOffset(offset);
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // With no more data it returns 0 and leaves the views alone. Otherwise it stops the
        // animator, hides all three children and returns finishDelay.
        if (noMoreData) {
            return 0;
        } else {
            if (loadingAnimator != null) {
                loadingAnimator.stop();
            }
            progressBar.setVisibility(View.GONE);
            arrowImage.setVisibility(View.GONE);
            loadingText.setVisibility(View.GONE);
            return finishDelay;
        }
    }

    /**
     * At the list's end the footer says there is no more and hides its arrow and progress; when more may come again
     * it asks to pull up.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change touches the views, so repeated calls with the same value do nothing.
        // The method returns true in every case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            progressBar.setVisibility(View.GONE);
            arrowImage.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
            loadingText.setVisibility(View.VISIBLE);
            loadingText.setText(noMoreData ? R.string.no_more_content : R.string.foot_pull_to_load);
        }
        return true;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent fixes the height, top and bottom padding go to zero so the content gets
        // the whole height. Otherwise the stored padding is put back. Padding is set before
        // super.onMeasure so that the measurement uses it.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            this.setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            this.setPadding(getPaddingLeft(), paddingTopPx, getPaddingRight(), paddingBottomPx);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per move.
     */
    public void addOffsetListener(FooterOffsetListener offsetListener) {
        if (offsetListeners == null) {
            offsetListeners = new ArrayList<>();
        }
        offsetListeners.add(offsetListener);
    }

}
