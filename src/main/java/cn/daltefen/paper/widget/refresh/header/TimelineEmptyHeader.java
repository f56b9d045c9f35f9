/*
 * A refresh header for the SmartRefreshLayout library that shows a last-update line, with arrow
 * and progress views it builds in code. It takes resource ids from its own attributes and sizes,
 * colours and timing from ClassicsHeader attributes, and re-applies the stored ids when the skin
 * changes. Construction also sets padding and seeds the update time, either from now when the host
 * activity already has fragments, or from SharedPreferences. The refresh layout then drives it
 * through onInitialized, onStateChanged, onMoving, onStartAnimator and onFinish. setLastUpdateTime
 * turns the seconds since the reference time into a minutes or hours string and may persist the
 * time. onMeasure picks the padding according to the height mode.
 */
package cn.daltefen.paper.widget.refresh.header;

import android.content.Context;
import android.content.SharedPreferences;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.calnolor.paper.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;


public class TimelineEmptyHeader extends SimpleComponent implements RefreshHeader, v60.d_2 {

    protected ImageView arrowView;
    protected ProgressBar progressView;
    protected TextView lastUpdateText;
    protected RefreshKernel kernel;
    protected com.scwang.smart.drawable.ProgressDrawable animator;
    protected int headerHeight;
    private ArrayList pendingList;
    /**
     * These three ids are read once and kept so applySkin can resolve them again against whichever
     * skin is active.
     */
    private int arrowResId;
    private int progressResId;
    private int textColorResId;
    /**
     * initViews appends the context's class name, so each activity class stores its own time.
     */
    protected String preferenceKey = "LAST_UPDATE_TIME";
    protected SharedPreferences preferences;
    protected Date lastUpdateDate;
    /**
     * Reference point for the elapsed-time text. It is set on the first call and on every
     * historyDate call.
     */
    protected Date previousUpdateDate;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * Milliseconds returned from onFinish. It defaults to 0 and is overridden by
     * srlFinishDuration.
     */
    protected int finishDuration = 0;
    /**
     * Both 20s are placeholders that initViews overwrites before any measure.
     */
    protected int headerPaddingTop = 20;
    protected int headerPaddingBottom = 20;
    protected boolean enableLastUpdateTime = true;
    /**
     * The first setLastUpdateTime call shows a fixed string instead of an elapsed time.
     */
    protected boolean isFirstUpdate = true;

    /**
     * One hour in seconds, used both as the threshold and as the divisor for whole hours.
     */
    public static long HOUR_THRESHOLD_SECONDS = 3600;

    public static long SECONDS_PER_MINUTE = 60;

    /**
     * Divides elapsed seconds into whole minutes, for example 150 / 60 = 2.
     */
    public static long SECONDS_PER_MINUTE_DIVISOR = 60;

    public static long MILLIS_PER_SECOND = 1000;

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void applySkin() {
        // Needs initViews to have run, since the views it touches are created there.
        arrowView.setImageResource(arrowResId);
        progressView.setIndeterminateDrawable(createProgressDrawable(getContext()));
        if (textColorResId != -1) {
            lastUpdateText.setTextColor(skin.support.content.res.SkinCompatResources.getColor(getContext(), textColorResId));
        }
    }

    public TimelineEmptyHeader(Context context) {
        this(context, null);
    }

    public TimelineEmptyHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineEmptyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleResources(context, attrs);
        initViews(context, attrs);
    }

    private Drawable createProgressDrawable(Context context) {
        Drawable drawable = skin.support.content.res.SkinCompatResources.getDrawable(context, progressResId);
        // Gives the drawable square bounds from the origin, with the side computed from 20.0F for
        // this context.
        int size = g1.b_2.a(20.0F, context);
        drawable.setBounds(0, 0, size, size);

        return drawable;
    }

    private void readStyleResources(Context context, AttributeSet attrs) {
        // Each default is used when the matching attribute is absent from the layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.h0);
        arrowResId = a.getResourceId(R.styleable.h0_tehArrowImage, R.drawable.F5);
        progressResId = a.getResourceId(R.styleable.h0_tehProgressImage, R.drawable.C8);
        textColorResId = a.getResourceId(R.styleable.h0_tehTextColor, R.color.t1);
        a.recycle();
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Skin injection runs before any child view is built.
        cn.daltefen.paper.lib.skin.SkinInjector.inject(this);

        LinearLayout wrapper = new LinearLayout(context);
        wrapper.setId(android.R.id.widget_frame);
        wrapper.setGravity(Gravity.CENTER_HORIZONTAL);
        wrapper.setOrientation(LinearLayout.VERTICAL);

        // 20dp square params for the arrow; the progress view's params are copied from these.
        RelativeLayout.LayoutParams arrowLayoutParams = new RelativeLayout.LayoutParams(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20.0F), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20.0F));
        arrowLayoutParams.addRule(CENTER_HORIZONTAL);
        arrowView = (ImageView) View.inflate(context, R.layout.gn, null);
        arrowView.setImageResource(arrowResId);
        arrowView.setVisibility(GONE);
        wrapper.addView(arrowView, arrowLayoutParams);

        // The copy constructor takes only width and height, so the centring rule is added again.
        RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams((ViewGroup.LayoutParams) arrowLayoutParams);
        progressLayoutParams.addRule(CENTER_HORIZONTAL);
        progressView = (ProgressBar) View.inflate(context, R.layout.hn, null);
        progressView.setIndeterminateDrawable(createProgressDrawable(context));
        progressView.setVisibility(GONE);
        wrapper.addView(progressView, progressLayoutParams);

        lastUpdateText = (TextView) View.inflate(context, R.layout.in, null);
        // A colour id of -1 selects the fixed fallback colour; any other id is resolved through
        // the skin resources.
        if (textColorResId == -1) {
            lastUpdateText.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, R.color.H0));
        } else {
            lastUpdateText.setTextColor(skin.support.content.res.SkinCompatResources.getColor(context, textColorResId));
        }
        lastUpdateText.setVisibility(GONE);
        LinearLayout.LayoutParams lutLayoutParams = new LinearLayout.LayoutParams(-2, -2);
        wrapper.addView(lastUpdateText, lutLayoutParams);

        RelativeLayout.LayoutParams lpHeaderRoot = new RelativeLayout.LayoutParams(-2, -2);
        lpHeaderRoot.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(wrapper, lpHeaderRoot);

        if (this.isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader);
        lutLayoutParams.topMargin = ta.getDimensionPixelSize(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextTimeMarginTop, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(0.0F));
        arrowLayoutParams.rightMargin = progressLayoutParams.rightMargin = ta.getDimensionPixelSize(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableMarginRight, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(20.0F));
        // The specific arrow and progress sizes are read first, and srlDrawableSize last, so a
        // shared size set in the layout wins over both.
        arrowLayoutParams.width = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableArrowSize, arrowLayoutParams.width);
        arrowLayoutParams.height = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableArrowSize, arrowLayoutParams.height);
        progressLayoutParams.width = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableProgressSize, progressLayoutParams.width);
        progressLayoutParams.height = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableProgressSize, progressLayoutParams.height);
        arrowLayoutParams.width = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableSize, arrowLayoutParams.width);
        arrowLayoutParams.height = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableSize, arrowLayoutParams.height);
        progressLayoutParams.width = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableSize, progressLayoutParams.width);
        progressLayoutParams.height = ta.getLayoutDimension(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlDrawableSize, progressLayoutParams.height);
        finishDuration = ta.getInt(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlFinishDuration, finishDuration);
        enableLastUpdateTime = ta.getBoolean(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlEnableLastTime, enableLastUpdateTime);
        // The current ordinal is the default, so without the attribute the style stays Translate.
        // Otherwise the integer indexes SpinnerStyle.values.
        spinnerStyle = SpinnerStyle.values[ta.getInt(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, spinnerStyle.ordinal)];

        lastUpdateText.setVisibility(GONE);
        if (ta.hasValue(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextSizeTime)) {
            // Unit 0 is pixels, matching getDimensionPixelSize. The fallback call without a unit
            // means 12sp.
            lastUpdateText.setTextSize(0, ta.getDimensionPixelSize(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlTextSizeTime, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(12.0F)));
        } else {
            lastUpdateText.setTextSize(12);
        }

        // 0 is treated as unset. Both colours go together, only the primary goes alone, or only
        // the accent goes with a primary of 0.
        int primaryColor = ta.getColor(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlPrimaryColor, 0), accentColor = ta.getColor(com.scwang.smart.refresh.header.classics.R.styleable.ClassicsHeader_srlAccentColor, 0);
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

        // A side with zero padding gets com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(6.0F). The final values are kept in
        // headerPaddingTop and headerPaddingBottom for onMeasure to restore.
        if (this.getPaddingTop() == 0) {
            if (this.getPaddingBottom() == 0) {
                this.setPadding(this.getPaddingLeft(), headerPaddingTop = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(6.0F), this.getPaddingRight(), headerPaddingBottom = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(6.0F));
            } else {
                this.setPadding(this.getPaddingLeft(), headerPaddingTop = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(6.0F), this.getPaddingRight(), headerPaddingBottom = this.getPaddingBottom());
            }
        } else {
            if (this.getPaddingBottom() == 0) {
                this.setPadding(this.getPaddingLeft(), headerPaddingTop = this.getPaddingTop(), this.getPaddingRight(), headerPaddingBottom = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(6.0F));
            } else {
                headerPaddingTop = this.getPaddingTop();
                headerPaddingBottom = this.getPaddingBottom();
            }
        }

        try {
            // If the host activity already holds fragments, the time starts at now and preferences
            // stays null, so later calls store nothing.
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
            // Any failure in the fragment check is printed, and setup continues with the
            // preferences path.
            throwable.printStackTrace();
        }

        // For example, the key becomes LAST_UPDATE_TIME followed by the fully qualified activity
        // class name.
        preferenceKey = preferenceKey + context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // Without a stored value, now is used. This is the first call, so it shows the fixed
        // string, makes the stored date the reference, and writes it back.
        setLastUpdateTime(new Date(preferences.getLong(preferenceKey, System.currentTimeMillis())), true);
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

    @Override
    public void onHorizontalDrag(float percent, int offset, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int headerHeight, int extendHeight) {
        this.kernel = kernel;
        // Asks the kernel to draw this header's background, using the headerHeight field rather
        // than the parameter.
        this.kernel.requestDrawBackgroundFor(this, this.headerHeight);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, com.scwang.smart.refresh.layout.constant.RefreshState oldState, com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        switch (newState) {
            case l:
                progressView.setVisibility(GONE);
                arrowView.setVisibility(GONE);
                break;
            // This state hides both icons and refreshes the text with historyDate false, so the
            // elapsed value updates while the reference time stays.
            case b:
                arrowView.setVisibility(GONE);
                progressView.setVisibility(GONE);
                setLastUpdateTime(new Date(), false);
                break;
            // This state only hides the text line; the icon visibility is left as it was.
            case a:
                lastUpdateText.setVisibility(GONE);
                break;
            // This state hides all three views.
            case m:
                arrowView.setVisibility(GONE);
                progressView.setVisibility(GONE);
                lastUpdateText.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        super.j(isDragging, percent, offset, headerHeight, extendHeight);
        if (pendingList != null) {
            Iterator iterator = pendingList.iterator();
            if (iterator.hasNext()) {
                j.d_2.a(iterator.next());
                throw null;
            }
        }
    }

    /**
     * 刷新结束，停止动画
     *
     * @param layout  刷新布局
     * @param success 数据是否成功刷新
     * @return 完成动画所需要时间
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (animator != null) {
            animator.stop();
        }

        // Only a successful refresh moves the reference time forward and stores it. After a
        // failure the text and stored time keep their old values.
        if (success) {
            setLastUpdateTime(new Date(), true);
        }

        return this.finishDuration;
    }

    /**
     * 最后更新时间
     *
     * @param date        时间
     * @param historyDate 历史更新时间（为 true 则更新历史更新时间，否则不更新）
     */
    public TimelineEmptyHeader setLastUpdateTime(Date date, boolean historyDate) {
        this.lastUpdateDate = date;
        // Elapsed time is measured to the moment of this call, not to the given date.
        Date now = new Date(System.currentTimeMillis());
        String s = "";
        if (isFirstUpdate) {
            // 首次进入页面时
            s = getResources().getString(R.string.j9);
            previousUpdateDate = date;
            isFirstUpdate = false;
        } else {
            // Both times are cut to whole seconds before subtracting. Example: a gap of 7,300 s
            // gives 7300 / 3600 = 2 with the hour string.
            long previousSec = previousUpdateDate.getTime() / MILLIS_PER_SECOND;
            long nowSec = now.getTime() / MILLIS_PER_SECOND;
            long second = nowSec - previousSec;
            if (historyDate) {
                // The reference moves only after the gap is measured, so the text shows the time
                // since the old reference.
                previousUpdateDate = date;
            }
            // A negative gap, from a reference later than now, also takes this first branch.
            if (second < SECONDS_PER_MINUTE) {
                s = getResources().getString(R.string.u4);
            } else if (second >= SECONDS_PER_MINUTE && second < HOUR_THRESHOLD_SECONDS) {
                s = (second / SECONDS_PER_MINUTE_DIVISOR) + getResources().getString(R.string.B5);
            } else if (second >= HOUR_THRESHOLD_SECONDS) {
                s = (second / HOUR_THRESHOLD_SECONDS) + getResources().getString(R.string.X3);
            }
        }
        lastUpdateText.setText(s);

        // Stores date, not now, and only for historyDate calls when preferences was set and the
        // view is not in edit mode.
        if (historyDate && preferences != null && !isInEditMode()) {
            preferences.edit().putLong(preferenceKey, date.getTime()).apply();
        }

        return this;
    }

    public void setOnFinishListener(OnFinishListener listener) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact height the vertical padding is set to 0 so the fixed height is not shared
        // with padding. Any other mode restores the values kept by initViews.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), headerPaddingTop, getPaddingRight(), headerPaddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static interface OnFinishListener {
    }
}
