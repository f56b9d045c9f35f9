/*
 * Provides a pull-to-refresh header: a centered vertical column holding an arrow image, an
 * indeterminate progress bar and a title that shows how long ago the last refresh happened. The
 * three-argument constructor reads resource ids, builds the views, applies ClassicsHeader
 * attributes and fixes paddings, then loads the last update time. The refresh layout then drives
 * it through onInitialized, onMoving, onStateChanged, onStartAnimator and onFinish, which swap
 * arrow and progress visibility, notify listeners and call setLastUpdateTime. A successful finish
 * can persist the time in shared preferences under a key tied to the host context's class, and
 * applySkin reloads the skinnable resources.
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

import androidx.core.widget.BetterTextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.bratetia.utils.PixelUtil;
import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.skin.SkinInjector;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class PaperClassicsHeader extends SimpleComponent implements RefreshHeader, SkinCompatSupportable {

    public static long MILLIS_PER_SECOND = 1000L;
    public static long JUST_NOW_THRESHOLD = 60L; // 60seconds
    public static long SECONDS_PER_MINUTE = 60L;
    public static long SECONDS_PER_HOUR = 3600L;
    /**
     * Suffixed with the host context's class name in initViews, so each screen class keeps its own
     * stored time.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";

    protected com.scwang.smart.drawable.ProgressDrawable animator;
    protected com.scwang.smart.refresh.layout.constant.SpinnerStyle spinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;
    protected RefreshKernel refreshKernel;
    protected int finishDuration = 0;

    protected Date updateTime;
    protected Date lastUpdateTime;

    protected int paddingTop = 20;
    protected int paddingBottom = 20;

    protected TextView titleText;
    protected ImageView arrowView;
    protected ProgressBar progressView;

    protected SharedPreferences preferences;
    /**
     * Makes the first setLastUpdateTime call show the refreshing text instead of an elapsed time,
     * because lastUpdateTime is still unset at that point.
     */
    protected boolean isFirstUpdate = true;
    protected boolean titleVisible = true;

    /**
     * Created on the first addHeaderHeightListener call; stays null until then, which onMoving
     * checks.
     */
    private ArrayList<OnHeaderHeightListener> headerHeightListeners;
    protected int primaryColorIndex;

    private OnFinishListener finishListener;
    private int textColorResId;
    private int progressResId;
    private int arrowResId;

    /**
     * readAttributes must run before initViews, because initViews uses the three resource ids it
     * fills in.
     */
    public PaperClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews(context, attrs);
    }

    public PaperClassicsHeader(Context context) {
        this(context, null);
    }

    public PaperClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PaperClassicsHeader);
        // Reads PaperClassicsHeader attributes by raw index; each absent entry falls back to the
        // bundled drawable, and -1 for the text color means no custom color was given.
        arrowResId = ta.getResourceId(0, R.drawable.loading_000);
        progressResId = ta.getResourceId(1, R.drawable.progress_circle_loading);
        textColorResId = ta.getResourceId(2, -1);
        ta.recycle();
    }

    private void initViews(Context context, AttributeSet attrs) {
        SkinInjector.inject(this);

        // 初始化 layout
        LinearLayout layout = new LinearLayout(context);
        layout.setId(android.R.id.widget_frame);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Both icons use 20dp squares; params1 below copies these sizes before its own rule is
        // added.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SmartUtil.dp2px(20.0F), SmartUtil.dp2px(20.0F));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Inflated with a null root, so the layout params added here are the only ones the view
        // gets.
        arrowView = (ImageView) inflate(context, R.layout.view_simple_imageview, null);
        arrowView.setImageResource(arrowResId);
        layout.addView(arrowView, params);

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) params);
        params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressView = (ProgressBar) inflate(context, R.layout.view_simple_progressbar, null);
        progressView.setIndeterminateDrawable(createProgressDrawable(context));
        layout.addView(progressView, params1);

        titleText = (TextView) inflate(context, R.layout.view_simple_text, null);
        if (textColorResId == -1) {
            BetterTextViewCompat.setTextAppearance(titleText, R.style.SkinTextView_FF999999);
        } else {
            titleText.setTextColor(SkinCompatResources.getColor(context, textColorResId));
        }
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(titleText, params2);
        final RelativeLayout.LayoutParams lpHeader = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpHeader.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(layout,lpHeader);
        // In the layout editor the spinner is shown and the arrow hidden; at runtime the progress
        // bar stays hidden until the Refreshing state.
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        // ClassicsHeader attributes are read by raw index, and each falls back to the current
        // value when absent.
        params2.topMargin = ta.getDimensionPixelSize(20, SmartUtil.dp2px(0.0F));
        params1.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        params.rightMargin = params1.rightMargin;
        params.width = ta.getLayoutDimension(3, params.width);
        params.height = ta.getLayoutDimension(3, params.height);
        params1.width = ta.getLayoutDimension(6, params1.width);
        params1.height = ta.getLayoutDimension(6, params1.height);
        // Index 7 is read after indices 3 and 6, so when present it overrides the sizes of both
        // the arrow and the progress view.
        params.width = ta.getLayoutDimension(7, params.width);
        params.height = ta.getLayoutDimension(7, params.height);
        params1.width = ta.getLayoutDimension(7, params1.width);
        params1.height = ta.getLayoutDimension(7, params1.height);
        finishDuration = ta.getInt(9, finishDuration);
        titleVisible = ta.getBoolean(8, titleVisible);
        // The stored integer indexes SpinnerStyle.values directly, so it must lie within that
        // array; the current style's ordinal is the default.
        spinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[ta.getInt(1, spinnerStyle.ordinal)];
        titleText.setVisibility(titleVisible ? VISIBLE : GONE);

        if (ta.hasValue(18)) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(18, SmartUtil.dp2px(12.0F)));
        } else {
            // Without an explicit size, TextView.setTextSize(float) applies 12 in scaled-pixel
            // units.
            titleText.setTextSize(12);
        }
        // A color of 0 counts as unset: with only an accent, the primary is passed as 0; with
        // neither, setPrimaryColors is not called.
        int primaryColor = ta.getColor(10, 0);
        int accentColor = ta.getColor(0, 0);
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

        // A zero top or bottom padding is replaced by SmartUtil.dp2px(6.0F). The resulting values are kept
        // for onMeasure to restore.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), paddingTop = SmartUtil.dp2px(6.0F), getPaddingRight(), paddingBottom = SmartUtil.dp2px(6.0F));
            } else {
                setPadding(getPaddingLeft(), paddingTop = SmartUtil.dp2px(6.0F), getPaddingRight(), paddingBottom = getPaddingBottom());
            }
        } else {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), paddingTop = getPaddingTop(), getPaddingRight(), paddingBottom = SmartUtil.dp2px(6.0F));
            } else {
                // Nonzero paddings are left on the view as they are and only recorded here.
                paddingTop = getPaddingTop();
                paddingBottom = getPaddingBottom();
            }
        }

        // An activity that already hosts fragments skips the stored update time
        try {
            if (context instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = ((FragmentActivity) context);
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    List<Fragment> fragments = fragmentManager.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        // The return leaves preferences null, so no later setLastUpdateTime call
                        // persists anything for this instance; padding is already set by this
                        // point.
                        setLastUpdateTime(new Date(), true);
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // With no stored value the current time is the default; since this is the first call, the
        // title shows the refreshing text and lastUpdateTime takes the stored date.
        setLastUpdateTime(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())), true);
    }

    /**
     * The drawable is taken from the current skin and bounded to 20dp by 20dp before the progress
     * bar uses it.
     */
    private Drawable createProgressDrawable(Context context) {
        Drawable drawable = SkinCompatResources.getDrawable(context, progressResId);
        int size = PixelUtil.dp2px(20.0F);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height spec drops the vertical padding; any other mode restores the paddings
        // saved in initViews.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        this.refreshKernel = kernel;
        // The kernel is kept for later use and asked to draw the background with
        // primaryColorIndex.
        this.refreshKernel.requestDrawBackgroundFor(this, primaryColorIndex);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);
        if (headerHeightListeners != null) {
            for (OnHeaderHeightListener listener : headerHeightListeners) {
                // Each listener receives the current pull offset on every move, after the
                // superclass has handled it.
                listener.onHeaderHeightChange(offset);
            }
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {
        // Guarded because animator may be null, in which case start here and stop in onFinish are
        // skipped.
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean isSuccess) {
        if (finishListener != null) {
            finishListener.onFinish(isSuccess);
        }
        if (animator != null) {
            animator.stop();
        }
        if (isSuccess) {
            setLastUpdateTime(new Date(), true);
        }
        return finishDuration;
    }

    @Override
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    /**
     * Returns this for chaining; it only replaces the field and does not re-lay out the view.
     */
    public PaperClassicsHeader setSpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, com.scwang.smart.refresh.layout.constant.RefreshState oldState, com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                arrowView.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                // Not forced, so the label counts from the last successful refresh.
                setLastUpdateTime(new Date(), false);
                break;
            case Refreshing:
                progressView.setVisibility(VISIBLE);
                arrowView.setVisibility(GONE);
                break;
            // While loading, the header hides all three views; the None state brings back only the
            // title.
            case Loading:
                arrowView.setVisibility(GONE);
                progressView.setVisibility(GONE);
                titleText.setVisibility(GONE);
                break;
            case None:
                titleText.setVisibility(titleVisible ? VISIBLE : GONE);
            // None falls through to this break; arrow and progress keep whatever visibility they
            // last had.
            default:
                break;
        }
    }

    /**
     * Sets the title to the refreshing text, just now, N minutes ago or N hours ago; only a forced
     * call moves the reference time and writes it to preferences.
     */
    public PaperClassicsHeader setLastUpdateTime(Date time, boolean isForce) {
        String text = null;
        updateTime = time;
        Date now = new Date(System.currentTimeMillis());
        if (isFirstUpdate) {
            text = getResources().getString(R.string.refreshing);
            lastUpdateTime = time;
            isFirstUpdate = false;
        } else {
            // The gap is taken in whole seconds against the previous reference time, before a
            // forced call replaces it. For example, 150 s gives 150 / 60 = 2 followed by the
            // minutes-ago text, and 7300 s gives 7300 / 3600 = 2 followed by the hours-ago text.
            long duration = (now.getTime() / MILLIS_PER_SECOND) - (lastUpdateTime.getTime() / MILLIS_PER_SECOND);
            if (isForce) {
                lastUpdateTime = time;
            }
            if (duration < JUST_NOW_THRESHOLD) {
                text = getResources().getString(R.string.just_now);
            } else if (duration >= JUST_NOW_THRESHOLD && duration < SECONDS_PER_HOUR) {
                text = duration / SECONDS_PER_MINUTE + getResources().getString(R.string.minutes_ago);
            } else if (duration >= SECONDS_PER_HOUR) {
                text = duration / SECONDS_PER_HOUR + getResources().getString(R.string.hours_ago);
            } else {
                text = "";
            }
        }
        titleText.setText(text);
        // Written only for a forced call, whenever preferences exist outside edit mode.
        if (isForce && preferences != null && !isInEditMode()) {
            // Stored with apply, so the write happens asynchronously under the per-context-class
            // key.
            preferences.edit().putLong(lastUpdateKey, time.getTime()).apply();
        }
        return this;
    }

    /**
     * Duplicates are allowed, and the shown code offers no way to remove a listener.
     */
    public void addHeaderHeightListener(OnHeaderHeightListener listener) {
        if (headerHeightListeners == null) {
            headerHeightListeners = new ArrayList<>();
        }
        headerHeightListeners.add(listener);
    }

    /**
     * Holds a single listener; each call replaces the previous one, and null disables it.
     */
    public void setOnFinishListener(OnFinishListener listener) {
        this.finishListener = listener;
    }

    @Override
    public void applySkin() {
        // Reloads the arrow and progress drawables from the current skin; the text color is
        // reapplied only when a custom color resource was given, not when the default text
        // appearance is in use.
        arrowView.setImageResource(arrowResId);
        progressView.setIndeterminateDrawable(createProgressDrawable(getContext()));
        if (textColorResId != -1) {
            titleText.setTextColor(SkinCompatResources.getColor(getContext(), textColorResId));
        }
    }

    /**
     * Called from onFinish before the animator stops, with the layout's success flag.
     */
    public interface OnFinishListener {
        void onFinish(boolean isSuccess);
    }

    /**
     * Receives the pull offset passed to onMoving.
     */
    public interface OnHeaderHeightListener {
        void onHeaderHeightChange(int height);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }
}
