/*
 * Builds a vertical pull-to-refresh header with an arrow image, a progress spinner and a
 * relative-time label, sized and colored from styled attributes and the app's skin theme. The
 * refresh layout drives it through the header callbacks: onStateChanged swaps which of arrow,
 * progress and label are visible, onMoving forwards drag offsets to registered listeners, and
 * onFinish notifies a finish listener and stamps a new refresh time. updateTime turns the gap
 * between the last refresh time and now into a "just now", minutes or hours label, and saves the
 * time in shared preferences when the constructor set them up. Vertical paddings are captured once
 * at construction and reapplied in onMeasure.
 */
package cn.daltefen.paper.widget.smartrefresh.header;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.SharedPreferences;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import android.graphics.drawable.AnimationDrawable;

import cn.daltefen.paper.widget.smartrefresh.component.LinearLayoutComponent;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.DensityUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.daltefen.paper.lib.skin.SkinInjector;
import skin.support.widget.SkinCompatSupportable;
import androidx.core.widget.TextViewCompat;
import cn.daltefen.paper.util.ui.ThemeHelper;

/**
 * 经典下拉刷新头
 */
public class NormalRefreshViewHeader extends LinearLayoutComponent
    implements RefreshHeader, SkinCompatSupportable {

    /**
     * Unit constants for updateTime; the thresholds are in seconds, and MILLIS_PER_SECOND turns
     * Date millis into seconds.
     */
    public static long SECONDS_PER_HOUR = 3600L;
    public static long MILLIS_PER_SECOND = 1000L;
    public static long JUST_NOW_SECONDS = 60L;
    public static long SECONDS_PER_MINUTE = 60L;

    protected ImageView arrowView;
    /**
     * Time the label counts from; set by the first updateTime call and afterwards only by callback
     * calls.
     */
    protected Date lastUpdateTime;
    protected TextView timeText;
    protected AnimationDrawable animation;
    /**
     * The constructor appends the context's class name on the preference path, so each activity
     * class keeps its own stored time.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";
    protected RefreshKernel kernel;
    protected ProgressBar progressView;
    protected SharedPreferences preferences;
    protected int backgroundColor;
    protected com.scwang.smart.refresh.layout.constant.SpinnerStyle spinnerStyle4 = com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;
    /**
     * Returned from onFinish to the refresh layout; 0 unless the attribute at index 9 sets it.
     */
    protected int finishDuration = 0;
    /**
     * Vertical paddings fixed at construction so onMeasure can restore them after zeroing them for
     * exact heights.
     */
    protected int topPadding = 20;
    protected int bottomPadding = 20;
    protected boolean textVisible = true;
    private FinishListener finishListener;
    @DrawableRes
    private int arrowResId;
    @DrawableRes
    private int progressResId;
    @ColorRes
    private int textColorResId;

    private ArrayList<OffsetListener> offsetListeners;
    /**
     * True until the first updateTime call, which shows the refreshing text instead of an elapsed
     * time.
     */
    protected boolean isFirstUpdate = true;

    public NormalRefreshViewHeader(Context context) {
        this(context, null);
    }

    public NormalRefreshViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initResIds must run before initViews, because the views are built from the resource ids it
     * reads.
     */
    public NormalRefreshViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResIds(context, attrs);
        initViews(context, attrs);
    }

    /**
     * Loads the theme's version of the progress drawable and bounds it to 20dp square; applySkin
     * calls this again so a skin change gets a fresh drawable.
     */
    private Drawable createProgressDrawable(Context context) {
        Drawable drawable = ThemeHelper.getThemeDrawable(context, progressResId);
        int size = DensityUtils.dpToPx(20f, context);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    /**
     * Each resource id falls back to a bundled default when the attribute at that index is absent.
     */
    private void initResIds(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.q);
        arrowResId = array.getResourceId(0, R.drawable.loading_000);
        progressResId = array.getResourceId(1, R.drawable.progress_circle_loading);
        textColorResId = array.getResourceId(2, R.color.home_refresh_skin);
        array.recycle();
    }

    /**
     * Adds the children in the order arrow, progress, label, then reads layout attributes, settles
     * paddings, applies the skin and finally loads the last refresh time.
     */
    private void initViews(Context context, AttributeSet attrs) {
        //注册皮肤
        SkinInjector.inject(this);

        setId(android.R.id.widget_frame);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.VERTICAL);
        int size = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20.0F);
        LinearLayout.LayoutParams animationParams = new LinearLayout.LayoutParams(
            size,
            size);
        animationParams.gravity = Gravity.CENTER_HORIZONTAL;
        arrowView =
            (ImageView) LinearLayout.inflate(context, R.layout.view_simple_imageview, null);
        arrowView.setImageResource(arrowResId);

        addView(arrowView, animationParams);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(
            size,
            size);
        progressParams.gravity = Gravity.CENTER_HORIZONTAL;
        progressView =
            (ProgressBar) LinearLayout.inflate(context, R.layout.view_simple_progressbar, null);
        progressView.setIndeterminateDrawable(createProgressDrawable(context));
        addView(progressView, progressParams);
        timeText = (TextView) LinearLayout.inflate(context, R.layout.view_simple_text, null);
        // A text color id of -1 means no color resource, so the label takes the text appearance
        // style instead.
        if (textColorResId == -1) {
            TextViewCompat.setTextAppearance(timeText, R.style.SkinTextView_FF999999);
        } else {
            timeText.setTextColor(ThemeHelper.getThemeColor(context, textColorResId));
        }
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-2,
            -2);
        addView(timeText, textParams);
        // In the layout editor the progress shows and the arrow hides; at runtime the reverse, so
        // only one of the two is visible at start.
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
        final TypedArray ta = context
            .obtainStyledAttributes(attrs, R.styleable.f);

        // These params objects are the ones attached to the views above, so the writes below
        // change the laid-out margins and sizes.
        textParams.topMargin = ta.getDimensionPixelSize(20, 0);
        progressParams.rightMargin = animationParams.rightMargin = ta.getDimensionPixelSize(4, 0);

        animationParams.width = ta.getLayoutDimension(3, animationParams.width);
        animationParams.height = ta.getLayoutDimension(3, animationParams.height);

        progressParams.width = ta.getLayoutDimension(6, progressParams.width);
        progressParams.height = ta.getLayoutDimension(6, progressParams.height);

        // Index 7 is read after indices 3 and 6, so when present it replaces both the arrow and
        // progress sizes with one value.
        animationParams.width = ta.getLayoutDimension(7, animationParams.width);
        animationParams.height = ta.getLayoutDimension(7, animationParams.height);
        progressParams.width = ta.getLayoutDimension(7, progressParams.width);
        progressParams.height = ta.getLayoutDimension(7, progressParams.height);

        finishDuration = ta.getInt(9, finishDuration);
        textVisible = ta.getBoolean(8, textVisible);
        // The stored integer indexes SpinnerStyle.values directly, so it must lie between 0 and
        // the number of styles minus one.
        spinnerStyle4 = com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[ta.getInt(1, spinnerStyle4.ordinal)];

        timeText.setVisibility(textVisible ? VISIBLE : GONE);
        // A given size is applied in pixels; without it the label uses 12 in setTextSize's default
        // unit, scaled sp.
        if (ta.hasValue(18)) {
            int textSize = ta.getDimensionPixelSize(18, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12.0F));
            timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            timeText.setTextSize(12);
        }

        // A color of 0 counts as unset: with both set both are passed, with only primary one is
        // passed, with only accent 0 goes in as primary.
        final int primaryColor = ta.getColor(10, 0);
        final int accentColor = ta.getColor(0, 0);
        if (primaryColor != 0) {
            if (accentColor != 0) {
                setPrimaryColors(primaryColor, accentColor);
            } else {
                setPrimaryColors(primaryColor);
            }
        } else if (accentColor != 0) {
            setPrimaryColors(0, accentColor);
        }
        ta.recycle();
        // A side with zero padding gets 6dp and a side already padded keeps its value; both end up
        // stored for onMeasure. For example top 0 and bottom 10px give top 6dp and bottom 10px.
        int dp6 = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(6.0F);
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), topPadding = dp6, getPaddingRight(), bottomPadding = dp6);
            } else {
                setPadding(getPaddingLeft(), topPadding = dp6, getPaddingRight(), bottomPadding = getPaddingBottom());
            }
        } else {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), topPadding = getPaddingTop(), getPaddingRight(), bottomPadding = dp6);
            } else {
                topPadding = getPaddingTop();
                bottomPadding = getPaddingBottom();
            }
        }
        // Inside an activity that already holds fragments the time is stamped as now and the
        // method returns before preferences is set, so that header never saves. Any exception from
        // applySkin or the fragment lookup is printed and falls through to the preference path.
        try {
            applySkin();
            if (context instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                List<Fragment> fragments = manager.getFragments();
                if (fragments.size() > 0) {
                    updateTime(new Date(), true);
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // With no stored value the current time is used, and since isFirstUpdate is still true the
        // label shows the refreshing text.
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", 0);
        updateTime(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())), true);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // Keeps the kernel and asks it to draw backgroundColor behind the header.
        this.kernel = kernel;
        kernel.requestDrawBackgroundFor(this, backgroundColor);
    }

    @Override
    public void applySkin() {
        setBackgroundColor(ThemeHelper.getThemeColor(getContext(), R.color.C_BG_00F8F9F9));
        arrowView.setImageResource(arrowResId);
        progressView.setIndeterminateDrawable(createProgressDrawable(getContext()));
        if (textColorResId != -1) {
            timeText.setTextColor(ThemeHelper.getThemeColor(getContext(), textColorResId));
        } else {
            timeText.setTextColor(ThemeHelper.getThemeColor(getContext(), R.color.C_TEXT_FF000000));
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return spinnerStyle4;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, com.scwang.smart.refresh.layout.constant.RefreshState oldState, com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        // Only the four listed states change visibility; any other state leaves the views as they
        // were.
        switch (newState) {
            case None: {
                // On return to idle the label reappears only if text is enabled; arrow and
                // progress keep their last visibility.
                timeText.setVisibility(textVisible ? VISIBLE : GONE);
            }
            break;
            case PullDownToRefresh: {
                arrowView.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                // isCallback false refreshes the label without moving lastUpdateTime or saving, so
                // the elapsed time still counts from the last finished refresh.
                updateTime(new Date(), false);
            }
            break;
            case Refreshing:
                progressView.setVisibility(VISIBLE);
                arrowView.setVisibility(GONE);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                progressView.setVisibility(GONE);
                timeText.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // animation is not assigned in this class, so start and stop act only if something sets
        // this protected field.
        if (animation != null) {
            animation.start();
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The superclass handles the move first; then each listener gets the raw offset in the
        // order added.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        if (offsetListeners != null) {
            for (OffsetListener listener : offsetListeners) {
                listener.onOffsetChanged(offset);
            }
        }
    }

    public void addOffsetListener(OffsetListener listener) {
        // The list is created on first use; a listener added twice is called twice.
        if (offsetListeners == null) {
            offsetListeners = new ArrayList<>();
        }
        offsetListeners.add(listener);
    }

    /**
     * The first call shows the refreshing text and adopts date as the base time; later calls show
     * the elapsed time since the base. Returns this so calls can chain.
     */
    public NormalRefreshViewHeader updateTime(Date date, boolean isCallback) {
        Date nowTime = new Date(System.currentTimeMillis());
        String text = "";
        if (isFirstUpdate) {
            text = getResources().getString(R.string.refreshing);
            lastUpdateTime = date;
            isFirstUpdate = false;
        } else {
            // The gap is taken in whole seconds before the base is replaced, so the label shows
            // the time since the previous base, not since date.
            long lastTimeSecond = lastUpdateTime.getTime() / MILLIS_PER_SECOND;
            long nowTimeSecond = nowTime.getTime() / MILLIS_PER_SECOND;
            long diffTime = nowTimeSecond - lastTimeSecond;
            if (isCallback) {
                lastUpdateTime = date;
            }
            // For example 30s gives just now, 330s gives 330/60 = 5 followed by the minutes
            // string, and 7300s gives 7300/3600 = 2 hours; a negative gap from a clock set back
            // also lands in just now.
            if (diffTime < JUST_NOW_SECONDS) {
                text = getResources().getString(R.string.just_now);
            } else if (diffTime >= JUST_NOW_SECONDS && diffTime < SECONDS_PER_HOUR) {
                long minute = diffTime / SECONDS_PER_MINUTE;
                text = minute + getResources().getString(R.string.minutes_ago);
            } else if (diffTime >= SECONDS_PER_HOUR) {
                long hour = diffTime / SECONDS_PER_HOUR;
                text = hour + getResources().getString(R.string.hours_ago);
            }
        }
        timeText.setText(text);
        // preferences is only set when the constructor took the preference path; otherwise nothing
        // is written. The passed date is saved only for callback calls.
        if (isCallback && preferences != null && !isInEditMode()) {
            preferences.edit().putLong(lastUpdateKey, date.getTime()).apply();
        }
        return this;
    }

    public void setTextColor(int color) {
        timeText.setTextColor(color);
    }

    public void setOnFinishListener(FinishListener l) {
        finishListener = l;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (finishListener != null) {
            finishListener.onFinish(success);
        }
        if (animation != null) {
            animation.stop();
        }
        if (success) {
            updateTime(new Date(), true);
        }
        return finishDuration;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height drops the vertical paddings so they do not take space from the fixed
        // height; otherwise the stored values are put back, since the zeros set here would
        // otherwise remain.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), topPadding, getPaddingRight(), bottomPadding);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Called from onFinish with the refresh result, before the new time is stamped.
     */
    public interface FinishListener {

        void onFinish(boolean success);
    }

    /**
     * Receives each offset passed to onMoving.
     */
    public interface OffsetListener {

        void onOffsetChanged(int offset);
    }
}
