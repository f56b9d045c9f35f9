/*
 * Builds a skin-aware pull-to-refresh header: a centred column with an arrow image, a progress
 * spinner and a text line giving the age of the last refresh. Construction reads the header and
 * view attribute sets, lays out the views and settles padding. It then calls applySkin and starts
 * the last-update text, persisting it under a per-context key unless the activity already holds
 * fragments. onStateChanged switches the visible views as the refresh layout changes state.
 * onMoving forwards offsets to listeners added through addOffsetListener, and onFinish stamps
 * successful refreshes.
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

import cn.bratetia.utils.PixelUtil;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import android.graphics.drawable.Animatable;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;
import cn.daltefen.paper.lib.skin.SkinInjector;

/**
 * Same header as the no-skin variant, plus SkinCompatSupportable. applySkin re-applies the background,
 * drawables and text color, and the constructor also calls it once.
 */
public class NormalRefreshViewHeader extends SimpleComponent implements RefreshHeader, SkinCompatSupportable {
    /**
     * These are the age thresholds setLastUpdateTime uses: under 60 s shows just-now, under 3600 s
     * shows whole minutes, and beyond that shows whole hours. They are mutable statics shared by
     * every instance.
     */
    public static long SECONDS_PER_HOUR = 3600L;
    public static long MILLIS_PER_SECOND = 1000L;
    public static long JUST_NOW_THRESHOLD = 60L;
    public static long SECONDS_PER_MINUTE = 60L;
    /**
     * initViews appends the context class name, giving each context class its own stored time.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";

    protected ImageView arrowView;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    protected ProgressBar progressView;
    protected TextView titleView;
    /**
     * readAttributes sets these ids before initViews runs, and applySkin reads them again on every
     * skin change. A textColorResId of -1 means no colour attribute was given.
     */
    @DrawableRes
    private int arrowResId;
    @DrawableRes
    private int progressResId;
    @ColorRes
    private int textColorResId;

    protected Animatable animator;
    protected RefreshKernel refreshKernel;
    /**
     * onFinish hands this value back to the refresh layout. View attribute 9 overrides it.
     */
    protected int finishDuration = 0;
    protected int backgroundColor;
    /**
     * onMeasure reapplies these paddings for non-exact heights. initViews replaces the 20 px
     * starting values.
     */
    protected int defaultPaddingTop = 20;
    protected int defaultPaddingBottom = 20;

    protected SharedPreferences preferences;
    protected Date lastUpdateTime;
    protected boolean showLastUpdateTime = true;
    /**
     * Only the first setLastUpdateTime call takes the refreshing-text branch. The constructor
     * normally makes that call itself.
     */
    protected boolean firstRefresh = true;
    private ArrayList<OnOffsetChangedListener> offsetListeners;

    public interface OnFinishListener {
        void onFinish(boolean success);
    }

    public interface OnOffsetChangedListener {
        void onOffset(int offset);
    }

    public NormalRefreshViewHeader(Context context) {
        this(context, null);
    }

    public NormalRefreshViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The resource ids from readAttributes must exist before initViews builds the views.
     */
    public NormalRefreshViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews(context, attrs);
    }

    /**
     * Each call fetches a new spinner drawable through the skin resources and bounds it to a 20dp
     * square. applySkin relies on this to pick up the current skin.
     */
    private Drawable createProgressDrawable(Context context) {
        Drawable drawable = SkinCompatResources.getDrawable(context, progressResId);
        int size = PixelUtil.dpToPx(20.0F);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }

    /**
     * Index 0 is the arrow drawable, 1 the spinner drawable and 2 the text colour resource, with
     * -1 for absent. The array is recycled at the end.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.HEADER_ATTRS);
        arrowResId = arr.getResourceId(0, R.drawable.loading_000);
        progressResId = arr.getResourceId(1, R.drawable.progress_circle_loading);
        textColorResId = arr.getResourceId(2, -1);
        arr.recycle();
    }

    private void initViews(Context context, AttributeSet attrs) {
        SkinInjector.inject(this);
        LinearLayout colum = new LinearLayout(context);
        colum.setId(android.R.id.widget_frame);
        colum.setGravity(Gravity.CENTER_HORIZONTAL);
        colum.setOrientation(LinearLayout.VERTICAL);

        // Both the arrow and the spinner are 20dp squares. The progressLp copy takes only width
        // and height, so the centring rule is added again.
        RelativeLayout.LayoutParams arrowLp = new RelativeLayout.LayoutParams(PixelUtil.dpToPx(20.0F), PixelUtil.dpToPx(20.0F));
        arrowLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        arrowView = (ImageView) RelativeLayout.inflate(context, R.layout.view_simple_imageview, null);
        arrowView.setImageResource(arrowResId);
        colum.addView(arrowView, arrowLp);

        RelativeLayout.LayoutParams progressLp = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) arrowLp);
        progressLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressView = (ProgressBar) RelativeLayout.inflate(context, R.layout.view_simple_progressbar, null);
        progressView.setIndeterminateDrawable(createProgressDrawable(context));
        colum.addView(progressView, progressLp);

        titleView = (TextView) RelativeLayout.inflate(context, R.layout.view_simple_text, null);
        // Without a colour attribute, the text takes the SkinTextView_FF999999 appearance. With
        // one, the colour is resolved through the skin resources. applySkin runs later in the
        // constructor and sets the text colour again, so this colour lasts only until then.
        if (textColorResId == -1) {
            BetterTextViewCompat.setTextAppearance(titleView, R.style.SkinTextView_FF999999);
        } else {
            titleView.setTextColor(SkinCompatResources.getColor(context, textColorResId));
        }
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        colum.addView(titleView, titleLp);

        RelativeLayout.LayoutParams lpHeader = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpHeader.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(colum, lpHeader);

        // The arrow is hidden in edit mode, and the spinner is hidden at run time until the
        // Refreshing state shows it.
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.VIEW_ATTRS);
        // titleLp was passed to addView as LinearLayout params, so the column keeps this object
        // and the top margin from attribute 20 takes effect.
        titleLp.topMargin = ta.getDimensionPixelSize(20, PixelUtil.dpToPx(0.0F));
        // The column holds copies of these params, so the arrow and spinner keep their 20dp
        // size and stay centred whatever is read below.
        arrowLp.rightMargin = progressLp.rightMargin = ta.getDimensionPixelSize(4, PixelUtil.dpToPx(20.0F));

        // Attribute 7 is read after 3 and 6, so when it is set it wins for both views. For
        // example, 3 at 24dp and 7 at 30dp end at 30dp.
        arrowLp.width = ta.getLayoutDimension(3, arrowLp.width);
        arrowLp.height = ta.getLayoutDimension(3, arrowLp.height);
        progressLp.width = ta.getLayoutDimension(6, progressLp.width);
        progressLp.height = ta.getLayoutDimension(6, progressLp.height);

        arrowLp.width = ta.getLayoutDimension(7, arrowLp.width);
        arrowLp.height = ta.getLayoutDimension(7, arrowLp.height);
        progressLp.width = ta.getLayoutDimension(7, progressLp.width);
        progressLp.height = ta.getLayoutDimension(7, progressLp.height);

        finishDuration = ta.getInt(9, finishDuration);
        showLastUpdateTime = ta.getBoolean(8, showLastUpdateTime);

        // The attribute value indexes SpinnerStyle.values directly and must be a valid ordinal.
        // Translate stays when it is absent.
        spinnerStyle = SpinnerStyle.values[ta.getInt(1, spinnerStyle.ordinal)];
        titleView.setVisibility(showLastUpdateTime ? VISIBLE : GONE);

        // With attribute 18 the text size is in pixels. Without it, 12 sp is used.
        if (ta.hasValue(18)) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(18, PixelUtil.dpToPx(12.0F)));
        } else {
            titleView.setTextSize(12);
        }

        // Zero means unset. Both colours set go in together, only primary uses the single-argument
        // form, and only accent passes 0 as the primary.
        int accentColor = ta.getColor(0, 0);
        int primaryColor = ta.getColor(10, 0);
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

        // A zero top or bottom padding becomes 6dp and a non-zero one is kept. For example, top 8
        // px and bottom 0 give top 8 px and bottom 6dp. Those values become the defaults onMeasure
        // restores.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                defaultPaddingTop = PixelUtil.dpToPx(6.0F);
                defaultPaddingBottom = defaultPaddingTop;
                setPadding(getPaddingLeft(), defaultPaddingTop, getPaddingRight(), defaultPaddingBottom);
            } else {
                defaultPaddingTop = PixelUtil.dpToPx(6.0F);
                defaultPaddingBottom = getPaddingBottom();
                setPadding(getPaddingLeft(), defaultPaddingTop, getPaddingRight(), defaultPaddingBottom);
            }
        } else {
            if (getPaddingBottom() == 0) {
                defaultPaddingTop = getPaddingTop();
                defaultPaddingBottom = PixelUtil.dpToPx(6.0F);
                setPadding(getPaddingLeft(), defaultPaddingTop, getPaddingRight(), defaultPaddingBottom);
            } else {
                defaultPaddingTop = getPaddingTop();
                defaultPaddingBottom = getPaddingBottom();
            }
        }

        try {
            // applySkin runs inside the try, so an exception from it is printed and skips the
            // fragment check, and the preferences path below still runs. When the activity already
            // holds fragments, the method returns with preferences still null, so nothing is
            // persisted later.
            applySkin();
            if (context instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                if (manager != null) {
                    List<Fragment> fragments = manager.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        setLastUpdateTime(new Date(), true);
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reads the stored time for this context class, defaulting to now. Since firstRefresh is
        // still true, the text shows refreshing and the date is written back.
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        setLastUpdateTime(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())), true);
    }

    @Override
    public void applySkin() {
        // Re-resolves every skinned value from its resource id: the background from C_BG_00F8F9F9,
        // the arrow image, a fresh spinner drawable, and the text colour from textColorResId, or
        // C_TEXT_FF000000 when that is -1. It reads the three child views, so initViews must have
        // built them first.
        setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.C_BG_00F8F9F9));
        arrowView.setImageResource(arrowResId);
        progressView.setIndeterminateDrawable(createProgressDrawable(getContext()));
        if (textColorResId != -1) {
            titleView.setTextColor(SkinCompatResources.getColor(getContext(), textColorResId));
        }else{
            titleView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.C_TEXT_FF000000));
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        // Does nothing unless animator has been set.
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None restores the text when showLastUpdateTime allows it. PullDownToRefresh shows the
        // arrow and refreshes the age without persisting it. Refreshing shows the spinner, and
        // Loading hides all three. Other states change nothing.
        switch (newState) {
            case None:
                titleView.setVisibility(showLastUpdateTime ? View.VISIBLE : View.GONE);
                break;
            case PullDownToRefresh:
                arrowView.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                setLastUpdateTime(new Date(), false);
                break;
            case Refreshing:
                progressView.setVisibility(VISIBLE);
                arrowView.setVisibility(GONE);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                progressView.setVisibility(GONE);
                titleView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // Stores the kernel and has it draw the header background in backgroundColor.
        refreshKernel = kernel;
        kernel.requestDrawBackgroundFor(this, backgroundColor);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        // The base handling runs first, then each listener added through addOffsetListener
        // receives the offset in the order added.
        super.onMoving(isDragging, percent, offset, headerHeight, extendHeight);
        if (offsetListeners != null) {
            for (OnOffsetChangedListener listener : offsetListeners) {
                listener.onOffset(offset);
            }
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Reports the result to the finish listener, stops the animator, and on success records
        // and persists the current time. Failure leaves the stored time unchanged.
        if (finishListener != null) {
            finishListener.onFinish(success);
        }
        if (animator != null) {
            animator.stop();
        }
        if (success) {
            setLastUpdateTime(new Date(), true);
        }
        return finishDuration;
    }

    /**
     * Creates the list on first use. Listeners keep their insertion order, and the same listener
     * added twice is called twice for each offset.
     */
    public void addOffsetListener(OnOffsetChangedListener offsetListener) {
        if (offsetListeners == null) {
            offsetListeners = new ArrayList<>();
        }
        offsetListeners.add(offsetListener);
    }

    /**
     * The first call shows the refreshing text and stores date. Later calls show the age of the
     * previous lastUpdateTime, measured before isUpdate lets date replace it. For example, a gap
     * of 3599 s gives 3599/60 = 59 followed by minutes_ago, 3600 s gives 1 followed by hours_ago,
     * and anything under 60 s, including a negative gap, gives just_now.
     */
    public NormalRefreshViewHeader setLastUpdateTime(Date date, boolean isUpdate) {
        Date current = new Date(System.currentTimeMillis());
        String lastTimeStr;
        if (firstRefresh) {
            lastTimeStr = getResources().getString(R.string.refreshing);
            lastUpdateTime = date;
            firstRefresh = false;
        } else {
            long lastTime = lastUpdateTime.getTime() / MILLIS_PER_SECOND;
            long currentTime = current.getTime() / MILLIS_PER_SECOND;
            long diffSecond = currentTime - lastTime;
            if (isUpdate) {
                lastUpdateTime = date;
            }
            if (diffSecond < JUST_NOW_THRESHOLD) {
                lastTimeStr = getResources().getString(R.string.just_now);
            } else if (diffSecond >= JUST_NOW_THRESHOLD && diffSecond < SECONDS_PER_HOUR) {
                lastTimeStr = diffSecond / SECONDS_PER_MINUTE + getResources().getString(R.string.minutes_ago);
            } else if (diffSecond >= SECONDS_PER_HOUR) {
                lastTimeStr = diffSecond / SECONDS_PER_HOUR + getResources().getString(R.string.hours_ago);
            } else {
                lastTimeStr = "";
            }
        }
        titleView.setText(lastTimeStr);
        // Written only when isUpdate is true and preferences were set up.
        if (isUpdate && preferences != null && !isInEditMode()) {
            preferences.edit().putLong(lastUpdateKey, date.getTime()).apply();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact height the vertical padding is zeroed so the content gets the full height.
        // Otherwise the defaults from initViews come back. This runs before every base measure.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), defaultPaddingTop, getPaddingRight(), defaultPaddingBottom);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Holds a single listener. A later setOnFinishListener call replaces it, and null clears it.
     */
    private OnFinishListener finishListener;

    public void setOnFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
