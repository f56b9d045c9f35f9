/*
 * Builds and drives a pull-down refresh header for the SmartRefreshLayout library. It shows an
 * arrow while the user pulls, an indeterminate progress bar while refreshing, and a label giving
 * the age of the last refresh, stacked in a vertical LinearLayout inside a GrayFrameLayout.
 * Construction reads drawable and color resources, builds the views, applies layout attributes,
 * settles padding and seeds the label. The layout then calls onStateChanged to swap arrow and
 * progress visibility and onFinish to stamp the refresh time. While attached, the header listens
 * on EventBus for theme changes and reapplies its colors through applySkin.
 */
package cn.daltefen.paper.widget.smartrefresh.header;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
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

import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.widget.smartrefresh.component.FrameLayoutComponent;

import com.calnolor.paper.R;

import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import cn.daltefen.paper.lib.display.DensityUtils;
import cn.bratetia.utils.PixelUtil;
import skin.support.widget.SkinCompatSupportable;
import cn.daltefen.paper.event.ThemeChangeEvent;
import cn.daltefen.paper.util.ui.ThemeHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.daltefen.paper.lib.skin.SkinInjector;

import com.scwang.smart.drawable.ProgressDrawable;

/**
 * 经典下拉头部
 */
public class GrayRefreshViewHeader extends FrameLayoutComponent implements RefreshHeader, SkinCompatSupportable {
    /**
     * These are public and not final, so changing a threshold changes the label wording for every
     * instance at once; with justNowThreshold at 60, any gap under one minute reads as just now.
     */
    public static long secondsPerMinute = 60;
    public static long secondsPerHour = 60 * secondsPerMinute;
    public static long millisPerSecond = 1000;
    public static long justNowThreshold = secondsPerMinute;
    /**
     * Base key for the stored refresh time. On the stored-time path, initViews appends the
     * context's class name, so each activity class keeps its own entry.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";

    protected TextView lastUpdateText;
    protected ImageView arrowView;
    protected ProgressBar progressView;
    protected GrayFrameLayout grayLayout;

    /**
     * Reference point for the age shown in the label. It stays null until the first
     * setLastUpdateTime call, and the firstUpdate flag keeps the age branch from reading it before
     * then.
     */
    protected Date lastUpdate;
    protected SharedPreferences prefs;
    protected RefreshKernel refreshKernel;
    /**
     * Started in onStartAnimator and stopped in onFinish, and only when it is non-null.
     */
    protected ProgressDrawable animator;
    protected com.scwang.smart.refresh.layout.constant.SpinnerStyle spinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;

    protected boolean showText = true;
    protected boolean firstUpdate = true;

    @DrawableRes
    private int imageRes;
    @DrawableRes
    private int progressDrawableRes;
    @ColorRes
    private int textColorRes;
    /**
     * Returned from onFinish as the delay the layout waits before closing the header; a layout
     * attribute read in initViews can replace it.
     */
    protected int finishDelay = 0;
    protected int backgroundColor;

    /**
     * These starting values are replaced in initViews. onMeasure puts these values back after an
     * exact-height measure has zeroed the vertical padding.
     */
    protected int headerPaddingTop = 20;
    protected int headerPaddingBottom = 20;

    private ArrayList<OffsetListener> offsetListeners;
    private FinishListener finishListener;

    public GrayRefreshViewHeader(Context context) {
        this(context, null);
    }

    public GrayRefreshViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: loadStyleResources fills imageRes, progressDrawableRes and textColorRes, and
     * initViews reads all three while building the child views.
     */
    public GrayRefreshViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Each value is resolved again from the current theme: background, arrow image, a new
        // progress drawable and the label color. The fallback text color is used only when
        // textColorRes is -1.
        setBackgroundColor(ThemeHelper.getThemeColor(getContext(), R.color.C_BG_00F8F9F9));
        arrowView.setImageResource(imageRes);
        progressView.setIndeterminateDrawable(createProgressDrawable(getContext()));

        if (textColorRes != -1) {
            lastUpdateText.setTextColor(ThemeHelper.getThemeColor(getContext(), textColorRes));
        }
        else {
            lastUpdateText.setTextColor(ThemeHelper.getThemeColor(getContext(), R.color.C_TEXT_FF000000));
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The listener hears the outcome first, before the animation stops and before the label or
        // the stored time change.
        if (finishListener != null) {
            finishListener.onFinished(success);
        }
        if (animator != null) {
            animator.stop();
        }
        // Only a successful refresh moves lastUpdate and writes the stored time; on failure the
        // label keeps its previous text.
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

        // None restores the label that Loading hides, pulling shows the arrow, refreshing swaps it
        // for the progress bar, and every other state leaves the views as they are.
        switch (newState) {
            case None:
                lastUpdateText.setVisibility(showText ? VISIBLE : GONE);
                break;
            case PullDownToRefresh:
                arrowView.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                // Passing false makes the label show the age since the last successful refresh,
                // without moving lastUpdate or writing prefs.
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
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Reports that horizontal drag is not supported; onHorizontalDrag above does nothing.
        return false;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The superclass handles the move first. Then each registered OffsetListener receives the
        // raw pixel offset; if the list is null, nothing more happens.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        if (offsetListeners != null) {
            for (OffsetListener listener : offsetListeners) {
                listener.onOffsetChanged(offset);
            }
        }
    }

    public void setFrameTab(int index, boolean gray) {
        if (grayLayout != null) {
            // Forwards the tab index and gray flag to the gray wrapper around the header content.
            grayLayout.setGrayState(index, gray);
        }
    }

    /**
     * The first call shows the refreshing string and only stores time. Later calls subtract
     * lastUpdate from now in whole seconds before lastUpdate is replaced, so after a success the
     * label shows the gap since the previous stored time. For example, 330 s is at least 60 and
     * under 3600, giving 5 plus the minutes_ago string, and 7300 s gives 2 plus the hours_ago
     * string. A negative gap, as after a clock change, falls below 60 and reads just now. Returns
     * this for chaining.
     */
    public GrayRefreshViewHeader setLastUpdateTime(Date time, boolean update) {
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
                // Integer division truncates, so 119 s still reads as 1 minute.
                text = diffTime / secondsPerMinute + this.getResources().getString(R.string.minutes_ago);
            }
            else if (diffTime >= secondsPerHour) {
                text = diffTime / secondsPerHour + this.getResources().getString(R.string.hours_ago);
            }
            else {
                // A gap that matches none of the branches above leaves the label empty.
                text = "";
            }
        }

        lastUpdateText.setText(text);
        // prefs is set only on the stored-time path in initViews, so after the fragment branch
        // returns early nothing is persisted. The passed time is written only when update is
        // true.
        if (update && prefs != null && !isInEditMode()) {
            prefs.edit().putLong(lastUpdateKey, time.getTime()).apply();
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        // Registration is paired with the unregister in onDetachedFromWindow, so themeChangeEvent
        // receives events only while the header is in a window.
        super.onAttachedToWindow();

        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dropping the padding lets the content keep the whole fixed height. On any other measure
        // the saved paddings come back, which is why initViews records them in fields.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            // 高度固定不处理padding
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        }
        else {
            setPadding(getPaddingLeft(), headerPaddingTop, getPaddingRight(), headerPaddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * drawable资源转化
     *
     * @param context 上下文
     * @return drawable
     */
    private Drawable createProgressDrawable(Context context) {
        // Each call resolves a new drawable from the current theme, so applySkin picks up theme
        // changes. The drawable is given 20 dp square bounds before the progress bar uses it.
        Drawable drawable = ThemeHelper.getThemeDrawable(context, progressDrawableRes);
        int size = DensityUtils.dpToPx(20, context);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    private void loadStyleResources(Context context, AttributeSet attrs) {
        // Any of the three attributes missing from XML falls back to a bundled resource. The array
        // is recycled once the ids are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.q);
        imageRes = ta.getResourceId(0, R.drawable.loading_000);
        progressDrawableRes = ta.getResourceId(1, R.drawable.progress_circle_loading);
        textColorRes = ta.getResourceId(2, R.color.home_refresh_skin);
        ta.recycle();
    }

    private void initViews(Context context, AttributeSet attrs) {

        // 注册换肤
        SkinInjector.register(this);

        // 初始化样式
        grayLayout = new GrayFrameLayout(context);
        // The gray wrapper is configured before any child is added; setFrameTab and
        // setCheckHomeTabIndex change it later at run time.
        HashSet<String> grayIndex = new HashSet<>();
        grayIndex.add("1");
        grayIndex.add("2");
        grayLayout.setCheckHomeTabIndex(true);
        grayLayout.setLevels(grayIndex);

        LinearLayout llt = new LinearLayout(context);
        llt.setId(android.R.id.widget_frame);
        llt.setGravity(Gravity.CENTER_HORIZONTAL);
        llt.setOrientation(LinearLayout.VERTICAL);

        // One 20 dp size serves as the width and height of the arrow and progress params and as
        // the default right margin read below.
        int height = PixelUtil.dpToPx(20);
        FrameLayout.LayoutParams lpArrow = new FrameLayout.LayoutParams(height, height);
        lpArrow.gravity = Gravity.CENTER_HORIZONTAL;
        arrowView = (ImageView) FrameLayout.inflate(context, R.layout.view_simple_imageview, null);
        arrowView.setImageResource(imageRes);
        arrowView.setBackgroundColor(Color.TRANSPARENT);
        llt.addView(arrowView, lpArrow);

        FrameLayout.LayoutParams lpProgress = new FrameLayout.LayoutParams(height, height);
        lpProgress.gravity = Gravity.CENTER_HORIZONTAL;
        progressView = (ProgressBar) FrameLayout.inflate(context, R.layout.view_simple_progressbar, null);
        progressView.setIndeterminateDrawable(createProgressDrawable(context));
        llt.addView(progressView, lpProgress);

        FrameLayout.LayoutParams lpText = new FrameLayout.LayoutParams(-2, -2);
        lastUpdateText = (TextView) FrameLayout.inflate(context, R.layout.view_simple_text, null);
        // A textColorRes of -1 selects a fixed text appearance style instead of a theme color
        // lookup; applySkin follows the same split.
        if (textColorRes == -1) {
            TextViewCompat.setTextAppearance(lastUpdateText, R.style.SkinTextView_FF000000);
        }
        else {
            lastUpdateText.setTextColor(ThemeHelper.getThemeColor(context, textColorRes));
        }
        llt.addView(lastUpdateText, lpText);

        FrameLayout.LayoutParams lpGray = new FrameLayout.LayoutParams(-2, -2);
        grayLayout.addView(llt);
        lpGray.gravity = Gravity.CENTER_HORIZONTAL;
        addView(grayLayout, lpGray);

        // The editor preview shows the progress bar and hides the arrow. At run time the progress
        // bar stays hidden until the Refreshing state.
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        }
        else {
            progressView.setVisibility(GONE);
        }

        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.f);
        // Attributes override the defaults set above. The reads at index 7 come after those at 3
        // and 6, so when both are present the later value replaces the earlier one in lpArrow and
        // lpProgress.
        lpText.topMargin = ta.getDimensionPixelSize(20, 0);
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, height);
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
        // The integer attribute is used as an array index, so a value outside the bounds of
        // SpinnerStyle.values throws ArrayIndexOutOfBoundsException.
        spinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[ta.getInt(1, spinnerStyle.ordinal)];
        // showText is applied now, and onStateChanged applies it again on the return to None.
        lastUpdateText.setVisibility(showText ? VISIBLE : GONE);
        // An explicit size is applied in pixels (unit 0); without one, the label uses 12 sp.
        if (ta.hasValue(18)) {
            lastUpdateText.setTextSize(0, ta.getDimensionPixelSize(18, PixelUtil.dpToPx(12)));
        }
        else {
            lastUpdateText.setTextSize(12);
        }
        {
            // A color of 0 counts as unset. Both set gives setPrimaryColors(primary, accent), and
            // only a primary gives setPrimaryColors(primary). Only an accent passes 0 as the
            // primary, and neither set makes no call.
            int primaryColor = ta.getColor(10, 0);
            int accentColor = ta.getColor(0, 0);
            if (primaryColor != 0) {
                if (accentColor != 0) {
                    setPrimaryColors(primaryColor, accentColor);
                }
                else {
                    setPrimaryColors(primaryColor);
                }
            }
            else if (accentColor != 0) {
                setPrimaryColors(0, accentColor);
            }
        }
        ta.recycle();

        // Any vertical padding still 0 becomes 6 dp, and the result is stored for onMeasure. For
        // example, top 0 with bottom 10 px becomes top 6 dp and bottom 10 px. When both are
        // non-zero the view already has them, so only the fields are set.
        int paddingDefaultValue = PixelUtil.dpToPx(6);
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                headerPaddingTop = paddingDefaultValue;
                headerPaddingBottom = paddingDefaultValue;
                setPadding(getPaddingLeft(), paddingDefaultValue, getPaddingRight(), paddingDefaultValue);
            }
            else {
                headerPaddingTop = paddingDefaultValue;
                headerPaddingBottom = getPaddingBottom();
                setPadding(getPaddingLeft(), paddingDefaultValue, getPaddingRight(), getPaddingBottom());
            }
        }
        else {
            if (getPaddingBottom() == 0) {
                headerPaddingTop = getPaddingTop();
                headerPaddingBottom = paddingDefaultValue;
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), paddingDefaultValue);
            }
            else {
                headerPaddingTop = getPaddingTop();
                headerPaddingBottom = getPaddingBottom();
            }
        }

        // 有Fragment时直接使用当前时间,否则读取SharedPreferences中记录的时间
        try {
            // When the activity already holds fragments, the label is seeded with the current
            // time. The method then returns before lastUpdateKey gets its suffix.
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
        }
        catch (Throwable throwable) {
            // Any failure while checking fragments is printed, and the stored-time path below runs
            // instead.
            throwable.printStackTrace();
        }
        lastUpdateKey += context.getClass().getName();
        prefs = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // A missing entry defaults to now. Because firstUpdate is still true, the label shows the
        // refreshing string, and the value read is written back under the same key.
        setLastUpdateTime(new Date(prefs.getLong(lastUpdateKey, System.currentTimeMillis())), true);
    }

    public void setOnFinishListener(FinishListener listener) {
        // Only one listener is kept; each call replaces the previous one, and null clears it.
        this.finishListener = listener;
    }

    /**
     * Runs on the main thread because applySkin changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void themeChangeEvent(ThemeChangeEvent event) {
        applySkin();
    }

    /**
     * Forwards the flag to the gray wrapper, replacing the true set in initViews.
     */
    public void setCheckHomeTabIndex(boolean checked) {
        if (grayLayout != null) {
            grayLayout.setCheckHomeTabIndex(checked);
        }
    }

    /**
     * Receives the pixel offset on each onMoving call.
     */
    public interface OffsetListener {
        void onOffsetChanged(int offset);
    }

    /**
     * Called at the start of onFinish with the layout's success flag.
     */
    public interface FinishListener {
        void onFinished(boolean success);
    }

}
