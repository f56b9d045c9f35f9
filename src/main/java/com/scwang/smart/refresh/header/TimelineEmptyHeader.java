/*
 * A pull-down refresh header built in code as a centred vertical column holding an image, an
 * indeterminate progress bar and a title line. The constructor reads a custom styleable for
 * drawable and colour resources, then the ClassicsHeader styleable for sizes, spinner style,
 * finish delay and colours, and then settles padding and the first title text. All three child
 * views are set GONE at creation, and every visibility call in the class sets GONE again.
 * updateTime turns the gap since a stored baseline into a relative-time string and, when asked,
 * saves the time in SharedPreferences. onFinish calls updateTime on success, applySkin reapplies
 * the skinned resources, and onMoving relays drag offsets to listeners.
 */
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.content.SharedPreferences;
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
import androidx.core.widget.BetterTextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.graphics.drawable.Animatable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.bratetia.utils.PixelUtil;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.calnolor.paper.R;

import skin.support.content.res.SkinCompatResources;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import skin.support.widget.SkinCompatSupportable;
import cn.daltefen.paper.lib.skin.SkinInjector;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 下拉刷新头部
 */
public class TimelineEmptyHeader extends SimpleComponent implements RefreshHeader, SkinCompatSupportable {

    /**
     * Image for arrowView, read from index 0 of the custom styleable with loading_000 as the
     * default; applySkin sets it again.
     */
    @DrawableRes
    private int loadingDrawableRes;
    /**
     * Drawable behind the progress bar, read from index 1; createLoadingDrawable resolves it
     * through the skin resources each time it runs.
     */
    @DrawableRes
    private int progressDrawableRes;
    /**
     * Title colour resource from index 2. The value -1 means none was given, so a text appearance
     * style is used instead and applySkin leaves the colour alone.
     */
    @ColorRes
    private int textColorRes;

    /**
     * initView appends the context's class name, so each activity class keeps its own stored time.
     * The suffix is not added when initView returns early on the fragment check.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";
    /**
     * Sent to the kernel in onInitialized as the colour to draw behind this header.
     */
    protected int primaryColor;

    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    /**
     * Null-checked before every use: started in onStartAnimator and stopped in onFinish.
     */
    protected Animatable animator;
    protected ImageView arrowView;
    protected ProgressBar progressView;
    protected TextView titleView;
    /**
     * Baseline for the relative message. It is set on the first updateTime call and after that
     * only when setTime is true.
     */
    protected Date lastUpdateTime;
    /**
     * Returned from onFinish. It stays 0 unless ClassicsHeader index 9 gives a value.
     */
    protected int finishDelay = 0;
    /**
     * Stays null when initView returns early for an activity that already holds fragments, and
     * updateTime then stores nothing.
     */
    protected SharedPreferences preferences;
    protected RefreshKernel kernel;
    /**
     * The defaults of 20 are always replaced in initView. onMeasure restores these values whenever
     * the height is not EXACTLY.
     */
    protected int topPadding = 20;
    protected int bottomPadding = 20;
    protected boolean enableLastUpdate = true;
    /**
     * Makes the first updateTime call show the refreshing text and set the baseline, instead of
     * computing a gap from a baseline that does not exist yet.
     */
    protected boolean firstUpdate = true;

    private ArrayList<OnOffsetListener> offsetListeners;
    private OnFinishListener finishListener;

    /**
     * The time constants are in seconds, apart from MILLIS_PER_SECOND. A gap under
     * JUST_NOW_THRESHOLD (60 s) reads as just now.
     */
    public static long SECONDS_PER_HOUR = 60 * 60;
    public static long MILLIS_PER_SECOND = 1000;
    public static long JUST_NOW_THRESHOLD = 60;
    public static long SECONDS_PER_MINUTE = 60;

    public TimelineEmptyHeader(Context context) {
        this(context, null);
    }

    public TimelineEmptyHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * readAttributes must run before initView, because initView uses the resource ids it fills in.
     */
    public TimelineEmptyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView(context, attrs);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        finishListener = onFinishListener;
    }

    /**
     * Builds a fresh skin-aware drawable bounded to a 20 dp square, so calling it again after a
     * skin change picks up the current skin.
     */
    private Drawable createLoadingDrawable(Context context) {
        Drawable progress = SkinCompatResources.getDrawable(context, progressDrawableRes);
        int padding = PixelUtil.dp2px(20.0F);
        progress.setBounds(0, 0, padding, padding);
        return progress;
    }

    /**
     * Attributes are read by position in the styleable, so these indexes must match its declared
     * order. The array is recycled before returning.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.TimelineEmptyHeader);
        loadingDrawableRes = typedArray.getResourceId(0, R.drawable.loading_000);
        progressDrawableRes = typedArray.getResourceId(1, R.drawable.progress_circle_loading);
        textColorRes = typedArray.getResourceId(2, -1);
        typedArray.recycle();
    }

    /**
     * Registers for skin changes, builds the centred column, applies the ClassicsHeader
     * attributes, settles padding, and finally sets the first title text from either the current
     * time or the stored one.
     */
    private void initView(Context context, AttributeSet attrs) {
        SkinInjector.register(this);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(android.R.id.widget_frame);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // Both icon views start at 20 dp square. The params objects are still changed after
        // addView, so the attribute sizes read below take effect at the next layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(PixelUtil.dp2px(20.0F), PixelUtil.dp2px(20.0F));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        arrowView = (ImageView) RelativeLayout.inflate(context, R.layout.view_simple_imageview, null);
        arrowView.setImageResource(loadingDrawableRes);
        arrowView.setVisibility(GONE);
        linearLayout.addView(arrowView, layoutParams);

        // The cast selects the constructor that takes ViewGroup.LayoutParams, which copies only
        // width and height, so the rule is added again on the next line.
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) layoutParams);
        progressParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressView = (ProgressBar) RelativeLayout.inflate(context, R.layout.view_simple_progressbar, null);
        progressView.setIndeterminateDrawable(createLoadingDrawable(context));
        progressView.setVisibility(GONE);
        linearLayout.addView(progressView, progressParams);

        titleView = (TextView) RelativeLayout.inflate(context, R.layout.view_simple_text, null);
        // With no colour resource, a fixed text appearance style sets the colour, and skin changes
        // do not touch it.
        if (textColorRes == -1) {
            BetterTextViewCompat.setTextAppearance(titleView, R.style.SkinTextView_FF999999);
        } else {
            titleView.setTextColor(SkinCompatResources.getColor(context, textColorRes));
        }
        titleView.setVisibility(GONE);
        LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayout.addView(titleView, lpTitle);

        LayoutParams lpHeader = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpHeader.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(linearLayout, lpHeader);

        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

        // A second styleable read by numeric index; it must be recycled, which happens once the
        // colours below are handled.
        TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.ClassicsHeader);

        // Index 20 sets the gap above the title, defaulting to 0.
        lpTitle.topMargin = ta.getDimensionPixelSize(20, PixelUtil.dp2px(0.0F));

        // 图标尺寸与右边距
        layoutParams.rightMargin = progressParams.rightMargin = ta.getDimensionPixelSize(4, PixelUtil.dp2px(20.0F));
        // getLayoutDimension returns the current value when the index is unset. Index 3 therefore
        // sizes the arrow, index 6 sizes the progress bar, and index 7 overrides both when
        // present. For example, 3 = 30 px with 7 unset leaves the arrow at 30 px, while 7 = 40 px
        // makes both views 40 px.
        layoutParams.width = ta.getLayoutDimension(3, layoutParams.width);
        layoutParams.height = ta.getLayoutDimension(3, layoutParams.height);
        progressParams.width = ta.getLayoutDimension(6, progressParams.width);
        progressParams.height = ta.getLayoutDimension(6, progressParams.height);
        layoutParams.width = ta.getLayoutDimension(7, layoutParams.width);
        layoutParams.height = ta.getLayoutDimension(7, layoutParams.height);
        progressParams.width = ta.getLayoutDimension(7, progressParams.width);
        progressParams.height = ta.getLayoutDimension(7, progressParams.height);

        finishDelay = ta.getInt(9, finishDelay);
        enableLastUpdate = ta.getBoolean(8, enableLastUpdate);

        // The integer attribute indexes SpinnerStyle.values, so it must stay within that array's range.
        spinnerStyle = SpinnerStyle.values[ta.getInt(1, spinnerStyle.ordinal)];

        // Index 18 gives a pixel size. Without it, setTextSize(12) uses the platform default unit
        // of sp.
        titleView.setVisibility(GONE);
        if (ta.hasValue(18)) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(18, PixelUtil.dp2px(12.0F)));
        } else {
            titleView.setTextSize(12);
        }

        // A colour of 0 counts as unset. Primary alone, accent alone, or both are passed on, and
        // when both are 0 the colours are left untouched.
        int newPrimary = ta.getColor(10, 0);
        int newAccent = ta.getColor(0, 0);
        if (newPrimary != 0) {
            if (newAccent != 0) {
                setPrimaryColors(newPrimary, newAccent);
            } else {
                setPrimaryColors(newPrimary);
            }
        } else if (newAccent != 0) {
            setPrimaryColors(0, newAccent);
        }

        ta.recycle();

        // A vertical padding of 0 counts as unset and becomes 6 dp, while a non-zero value is
        // kept. topPadding and bottomPadding record the result for onMeasure; for example, top 0
        // with bottom 10 px gives 6 dp and 10 px.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), topPadding = PixelUtil.dp2px(6.0F), getPaddingRight(), bottomPadding = PixelUtil.dp2px(6.0F));
            } else {
                topPadding = PixelUtil.dp2px(6.0F);
                bottomPadding = getPaddingBottom();
                setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
            }
        } else {
            if (getPaddingBottom() == 0) {
                topPadding = getPaddingTop();
                bottomPadding = PixelUtil.dp2px(6.0F);
                setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
            } else {
                topPadding = getPaddingTop();
                bottomPadding = getPaddingBottom();
            }
        }

        // For a FragmentActivity that already holds fragments, the title is set from the current
        // time and the method returns before the key is suffixed or preferences are loaded. Any
        // throwable from this check is printed, and the preferences path runs instead.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                if (manager != null) {
                    List<Fragment> fragments = manager.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        // firstUpdate is still true here, so this call shows the refreshing text
                        // and sets the baseline.
                        updateTime(new Date(), true);
                        return;
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // With no stored value the baseline becomes now. As the first updateTime call, it also
        // writes that time back under the key.
        updateTime(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())), true);
    }

    /**
     * Re-resolves the skin-dependent resources. The title colour is reapplied only when a colour
     * resource was configured.
     */
    @Override
    public void applySkin() {
        arrowView.setImageResource(loadingDrawableRes);
        progressView.setIndeterminateDrawable(createLoadingDrawable(getContext()));
        if (textColorRes != -1) {
            titleView.setTextColor(SkinCompatResources.getColor(getContext(), textColorRes));
        }
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    /**
     * No state makes any view visible. PullDownToRefresh also recomputes the relative text without
     * moving the baseline, because setTime is false.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState previousState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
                titleView.setVisibility(GONE);//隐藏标题文本
                break;
            case PullDownToRefresh: //"下拉开始刷新"
                arrowView.setVisibility(GONE);
                progressView.setVisibility(GONE);
                updateTime(new Date(), false);
                break;
            case Refreshing:
                progressView.setVisibility(GONE);
                arrowView.setVisibility(GONE);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                progressView.setVisibility(GONE);
                titleView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the kernel and asks it to paint primaryColor behind this header.
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        this.kernel = kernel;
        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    /**
     * Offsets are forwarded after super.onMoving, and only when the listener list exists.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        super.onMoving(isDragging, percent, offset, headerHeight, extendHeight);
        if (offsetListeners != null) {
            for (OnOffsetListener listener : offsetListeners) {
                listener.onOffset(offset);
            }
        }
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        if (animator != null) {
            animator.start();
        }
    }

    /**
     * The listener is told first, then the animator is stopped. On success the current time
     * becomes the new baseline and is stored. The returned finishDelay is handed back to the
     * layout.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        OnFinishListener listener = finishListener;
        if (listener != null) {
            listener.onFinish(success);
        }
        if (animator != null) {
            this.animator.stop();
        }
        if (success) {
            updateTime(new Date(), true);
        }
        return finishDelay;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * The gap is taken in whole seconds against the old baseline, before setTime can replace it.
     * For example, a baseline 125 s old gives 2 followed by the minutes_ago text, and one 7300 s
     * old gives 2 followed by the hours_ago text. Returns this so calls can be chained.
     */
    public TimelineEmptyHeader updateTime(Date updateTime, boolean setTime) {
        String message;
        Date date = new Date(System.currentTimeMillis());
        if (firstUpdate) {
            message = getResources().getString(R.string.refreshing);
            lastUpdateTime = updateTime;
            firstUpdate = false;
        } else {
            long lastSecond = (lastUpdateTime.getTime() / MILLIS_PER_SECOND);
            long nowSecond = (date.getTime() / MILLIS_PER_SECOND);
            long lastUpdateDiff = nowSecond - lastSecond;

            // Replaced only after the gap is measured, so the message still describes the time
            // since the previous baseline.
            if (setTime) {
                lastUpdateTime = updateTime;
            }
            if (lastUpdateDiff < JUST_NOW_THRESHOLD) {
                message = getResources().getString(R.string.just_now);
            } else if (lastUpdateDiff >= JUST_NOW_THRESHOLD && lastUpdateDiff < SECONDS_PER_HOUR) {
                message = (lastUpdateDiff / SECONDS_PER_MINUTE) + getResources().getString(R.string.minutes_ago);
            } else if (lastUpdateDiff >= SECONDS_PER_HOUR) {
                message = (lastUpdateDiff / (SECONDS_PER_HOUR)) + getResources().getString(R.string.hours_ago);
            } else {
                // Not reached, since every gap matches one of the branches above.
                message = "";
            }
        }
        titleView.setText(message);
        // The passed time is stored only when setTime is true. Nothing is written in edit mode or
        // when preferences were never loaded.
        if (setTime && preferences != null && !isInEditMode()) {
            preferences.edit().putLong(lastUpdateKey, updateTime.getTime()).apply();
        }
        return this;
    }

    /**
     * With an exact height, vertical padding is dropped so the content fits that height. Otherwise
     * the saved padding is restored. Either way the padding is set before super.onMeasure so the
     * measurement uses it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Receives each offset that onMoving forwards.
     */
    public interface OnOffsetListener {

        void onOffset(int offset);
    }

    /**
     * Called at the start of onFinish with the success flag.
     */
    public interface OnFinishListener {
        void onFinish(boolean success);
    }
}
