/*
 * Builds and drives a pull-down refresh header on the SmartRefreshLayout SimpleComponent. It shows
 * an arrow while pulling, an indeterminate progress bar while refreshing, and a label giving the
 * age of the last refresh, stacked in a vertical LinearLayout centered in the component.
 * Construction reads drawable and color resources, builds the views, applies layout attributes,
 * settles padding, and seeds the label from the current time or a stored one. onStateChanged swaps
 * visibility and onFinish stamps the refresh time. The label color is resolved once from plain
 * resources, and applySkin reloads only the arrow and progress drawables.
 */
package cn.daltefen.paper.widget.smartrefresh.header;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.daltefen.paper.lib.display.DensityUtils;
import cn.bratetia.utils.PixelUtil;
import skin.support.widget.SkinCompatSupportable;
import cn.daltefen.paper.util.ui.ThemeHelper;

import cn.daltefen.paper.lib.skin.SkinInjector;

import com.scwang.smart.drawable.ProgressDrawable;

/**
 * 经典下拉头部
 */
public class NoSkinRefreshViewHeader extends SimpleComponent implements RefreshHeader, SkinCompatSupportable {
    /**
     * Public and not final, so changing a threshold changes the label wording for all instances;
     * with justNowThreshold at 60, gaps under a minute read as just now.
     */
    public static long secondsPerMinute = 60;
    public static long secondsPerHour = 60 * secondsPerMinute;
    public static long millisPerSecond = 1000;
    public static long justNowThreshold = secondsPerMinute;

    /**
     * Base key for the stored time. initViews appends the context's class name on the stored-time
     * path, giving each activity class its own entry.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";
    protected TextView lastUpdateText;
    protected ImageView arrowView;
    protected ProgressBar progressView;
    /**
     * Null until the first setLastUpdateTime call; firstUpdate keeps the age branch from reading
     * it before then.
     */
    protected Date lastUpdate;
    protected SharedPreferences prefs;
    protected RefreshKernel refreshKernel;
    protected ProgressDrawable animator;

    protected boolean showText = true;
    protected com.scwang.smart.refresh.layout.constant.SpinnerStyle spinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;
    /**
     * Returned from onFinish as the delay before the header closes; a layout attribute can replace
     * it.
     */
    protected int finishDelay = 0;
    /**
     * The top and bottom values are replaced in initViews, and onMeasure applies them again after
     * an exact-height measure zeroes the padding.
     */
    protected int headerPaddingBottom = 20;

    protected int backgroundColor;
    protected int headerPaddingTop = 20;

    private ArrayList<OffsetListener> offsetListeners;
    private FinishListener finishListener;
    protected boolean firstUpdate = true;
    @DrawableRes
    private int imageRes;
    @DrawableRes
    private int progressDrawableRes;
    /**
     * Resource id for the label color, or -1 when the attribute is absent, which makes initViews
     * pick a fixed default.
     */
    @ColorRes
    private int textColorRes;

    public NoSkinRefreshViewHeader(Context context) {
        this(context, null);
    }

    public NoSkinRefreshViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoSkinRefreshViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        // loadStyleResources must run first because initViews reads the drawable and color ids it
        // sets.
        super(context, attrs, defStyleAttr);
        loadStyleResources(context, attrs);
        initViews(context, attrs);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        // Keeps the kernel and asks it to paint the area behind the header with backgroundColor.
        refreshKernel = kernel;
        kernel.requestDrawBackgroundFor(this, backgroundColor);
    }

    @Override
    public void applySkin() {
        // Only the drawables are reloaded; the label color stays as set in initViews or by
        // setTextColor.
        arrowView.setImageResource(imageRes);
        progressView.setIndeterminateDrawable(createProgressDrawable(getContext()));
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The listener is told first, before the animation stops and before the label or stored
        // time change.
        if (finishListener != null) {
            finishListener.onFinished(success);
        }
        if (animator != null) {
            animator.stop();
        }
        // A failed refresh leaves lastUpdate, the label and the stored time unchanged.
        if (success) {
            setLastUpdateTime(new Date(), true);
        }
        return finishDelay;
    }

    @Override
    @NonNull
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }


    @Override
    public void onStateChanged(RefreshLayout refreshLayout, com.scwang.smart.refresh.layout.constant.RefreshState oldState, com.scwang.smart.refresh.layout.constant.RefreshState newState) {

        // None restores the label that Loading hides, pulling shows the arrow, refreshing swaps in
        // the progress bar, and every other state changes nothing.
        switch (newState) {
            case None:
                lastUpdateText.setVisibility(showText ? VISIBLE : GONE);
                break;
            case PullDownToRefresh:
                arrowView.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                // With update false, the label shows the age since the last success, and neither
                // lastUpdate nor prefs changes.
                setLastUpdateTime(new Date(), false);
                break;
            case Refreshing:
                progressView.setVisibility(VISIBLE);
                arrowView.setVisibility(GONE);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                progressView.setVisibility(GONE);
                lastUpdateText.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        // Runs only when a progress animator has been assigned; onFinish stops it.
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // After the superclass call, each registered OffsetListener gets the raw pixel offset; a
        // null list skips this step.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);

        if (offsetListeners != null) {
            for (OffsetListener listener : offsetListeners) {
                listener.onOffsetChanged(offset);
            }
        }
    }

    /**
     * The first call shows the refreshing string and stores time. Later calls take whole seconds
     * from lastUpdate to now before any replacement, so a success reports the gap since the
     * previous stored time. For example, 125 s gives 125 / 60 = 2 plus the minutes_ago string, and
     * 3600 s reaches the hour branch as 1 plus hours_ago. Any negative gap is below 60 and reads
     * just now. Returns this for chaining.
     */
    public NoSkinRefreshViewHeader setLastUpdateTime(Date time, boolean update) {
        long diffTime;
        Date now = new Date(System.currentTimeMillis());
        String text;
        if (firstUpdate) {
            text = getResources().getString(R.string.refreshing);
            lastUpdate = time;
            firstUpdate = false;
        }
        else {
            // 获取秒数差
            long lastNow = lastUpdate.getTime() / millisPerSecond;
            diffTime = now.getTime() / millisPerSecond - lastNow;
            if (update) {
                lastUpdate = time;
            }
            if (diffTime < justNowThreshold) {
                text = this.getResources().getString(R.string.just_now);
            }
            else if (diffTime >= justNowThreshold && diffTime < secondsPerHour) {
                text = diffTime / secondsPerMinute + this.getResources().getString(R.string.minutes_ago);
            }
            else if (diffTime >= secondsPerHour) {
                text = diffTime / secondsPerHour + this.getResources().getString(R.string.hours_ago);
            }
            else {
                // Not reached with the default thresholds; the label is then left empty.
                text = "";
            }
        }

        lastUpdateText.setText(text);
        if (update && prefs != null && !isInEditMode()) {
            prefs.edit().putLong(lastUpdateKey, time.getTime()).apply();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height gets no vertical padding, so the content keeps the full height;
        // otherwise the stored paddings from initViews are restored.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), headerPaddingTop, getPaddingRight(), headerPaddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A single listener is kept; a new call replaces the old one.
     */
    public void setOnFinishListener(FinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * drawable资源转化
     *
     * @param context 上下文
     * @return drawable
     */
    private Drawable createProgressDrawable(Context context) {
        // A new drawable is resolved on each call, with 20 dp square bounds, for use as the
        // progress bar's indeterminate drawable.
        Drawable drawable = ThemeHelper.getThemeDrawable(context, progressDrawableRes);
        int size = DensityUtils.dpToPx(20, context);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    private void loadStyleResources(Context context, AttributeSet attrs) {
        // The arrow and progress ids fall back to bundled drawables. The text color falls back to
        // -1, which initViews turns into a fixed default color.
        TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.q);
        imageRes = ta.getResourceId(0, R.drawable.loading_000);
        progressDrawableRes = ta.getResourceId(1, R.drawable.progress_circle_loading);
        textColorRes = ta.getResourceId(2, -1);
        ta.recycle();
    }

    private void initViews(Context context, AttributeSet attrs) {
        // 注册换肤
        SkinInjector.register(this);

        // The vertical stack holds the arrow, progress bar and label in that order.
        LinearLayout llt = new LinearLayout(context);
        llt.setId(android.R.id.widget_frame);
        llt.setGravity(Gravity.CENTER_HORIZONTAL);
        llt.setOrientation(LinearLayout.VERTICAL);
        // Arrow params are 20 dp square with a horizontal centering rule.
        RelativeLayout.LayoutParams lpArrow = new RelativeLayout.LayoutParams(PixelUtil.dpToPx(20), PixelUtil.dpToPx(20));
        lpArrow.addRule(RelativeLayout.CENTER_HORIZONTAL);
        arrowView = (ImageView) RelativeLayout.inflate(context, R.layout.view_simple_imageview, null);
        arrowView.setImageResource(imageRes);
        llt.addView(arrowView, lpArrow);
        // The ViewGroup.LayoutParams copy constructor takes only width and height, so the
        // centering rule has to be added again.
        RelativeLayout.LayoutParams lpProgress = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) lpArrow);
        lpProgress.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressView = (ProgressBar) RelativeLayout.inflate(context, R.layout.view_simple_progressbar, null);
        progressView.setIndeterminateDrawable(createProgressDrawable(context));
        llt.addView(progressView, lpProgress);
        LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lastUpdateText = (TextView) RelativeLayout.inflate(context, R.layout.view_simple_text, null);
        Resources resources = context.getResources();
        // The color is read through Resources rather than ThemeHelper, so it does not follow the
        // app theme.
        int textColor = resources.getColor(textColorRes == -1 ? R.color.C_TEXT_FFFFFFFF_no_night : textColorRes);
        lastUpdateText.setTextColor(textColor);
        llt.addView(lastUpdateText, lpText);
        RelativeLayout.LayoutParams lpGroup = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The whole stack is centered in this component.
        lpGroup.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(llt, lpGroup);
        // The editor preview shows the progress bar; at run time it stays hidden until the
        // Refreshing state.
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.f);
        // Attributes replace the defaults set above. The reads at index 7 follow those at 3 and 6,
        // so the later value wins in lpArrow and lpProgress.
        lpText.topMargin = ta.getDimensionPixelSize(20, PixelUtil.dpToPx(0));
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, PixelUtil.dpToPx(20));
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
        finishDelay = ta.getInt(9, finishDelay);
        showText = ta.getBoolean(8, showText);
        // An integer outside the bounds of SpinnerStyle.values throws ArrayIndexOutOfBoundsException.
        spinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[ta.getInt(1, spinnerStyle.ordinal)];

        // onStateChanged applies showText again on the return to None.
        lastUpdateText.setVisibility(showText ? VISIBLE : GONE);
        // An explicit size is applied in pixels (unit 0); otherwise the label uses 12 sp.
        if (ta.hasValue(18)) {
            lastUpdateText.setTextSize(0, ta.getDimensionPixelSize(18, PixelUtil.dpToPx(12)));
        } else {
            lastUpdateText.setTextSize(12);
        }
        {
            // A color of 0 means unset. Primary and accent together, primary alone, or accent
            // alone with 0 as the primary each choose a different setPrimaryColors call, and
            // neither set makes no call.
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
        }
        ta.recycle();

        // Any vertical padding left at 0 becomes 6 dp, and the pair is stored for onMeasure; for
        // example, top 8 px with bottom 0 becomes top 8 px and bottom 6 dp.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                headerPaddingTop = PixelUtil.dpToPx(6);
                headerPaddingBottom = PixelUtil.dpToPx(6);
                setPadding(getPaddingLeft(), headerPaddingTop, getPaddingRight(), headerPaddingBottom);
            } else {
                headerPaddingTop = PixelUtil.dpToPx(6);
                headerPaddingBottom = getPaddingBottom();
                setPadding(getPaddingLeft(), headerPaddingTop, getPaddingRight(), headerPaddingBottom);
            }
        } else {
            if (getPaddingBottom() == 0) {
                headerPaddingTop = getPaddingTop();
                headerPaddingBottom = PixelUtil.dpToPx(6);
                setPadding(getPaddingLeft(), headerPaddingTop, getPaddingRight(), headerPaddingBottom);
            } else {
                headerPaddingTop = getPaddingTop();
                headerPaddingBottom = getPaddingBottom();
            }
        }

        // 有Fragment时直接使用当前时间,否则读取SharedPreferences中记录的时间
        try {
            // If the activity already has fragments, the label is seeded with the current time,
            // and the method returns with prefs still null and the key unsuffixed.
            if (context instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager != null) {
                    List<Fragment> fragmentList = fragmentManager.getFragments();
                    if (fragmentList != null && fragmentList.size() > 0) {
                        setLastUpdateTime(new Date(), true);
                        return;
                    }
                }
            }
        } catch (Throwable throwable) {
            // A failure here is printed, and the stored-time path below runs instead.
            throwable.printStackTrace();
        }
        lastUpdateKey += context.getClass().getName();
        prefs = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // A missing entry defaults to now. With firstUpdate still true, the label shows the
        // refreshing string, and the value is written back under the key.
        setLastUpdateTime(new Date(prefs.getLong(lastUpdateKey, System.currentTimeMillis())), true);
    }

    /**
     * Sets the label color directly. It also resets the arrow and progress drawables to the
     * bundled defaults, replacing any chosen in XML, and later applySkin calls keep those
     * defaults.
     */
    public void setTextColor(int color) {
        lastUpdateText.setTextColor(color);
        imageRes = R.drawable.loading_000;
        arrowView.setImageResource(imageRes);
        progressDrawableRes = R.drawable.progress_circle_loading;
        progressView.setIndeterminateDrawable(createProgressDrawable(getContext()));
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Reports that horizontal drag is not supported; onHorizontalDrag above is empty.
        return false;
    }

    /**
     * Receives the pixel offset on each onMoving call.
     */
    public interface OffsetListener {
        void onOffsetChanged(int offset);
    }

    /**
     * Called first in onFinish with the layout's success flag.
     */
    public interface FinishListener {
        void onFinished(boolean success);
    }
}
