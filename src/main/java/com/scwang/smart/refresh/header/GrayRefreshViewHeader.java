/*
 * Builds a pull-to-refresh header: an arrow, a progress bar and a title text in a vertical
 * LinearLayout, wrapped in a GrayFrameLayout that receives tab settings. The refresh layout drives
 * it through onStateChanged, which swaps the arrow and progress bar and refreshes the title, and
 * through onFinish, which notifies a FinishListener and records a new update time on success. The
 * title shows a relative age, such as just now, minutes ago or hours ago. updateLastUpdateTime
 * computes it from lastUpdateTime, which can be kept in SharedPreferences under a key per context
 * class. applySkin reapplies the background, drawables and text color, and onMeasure drops or
 * restores the stored padding.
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

import cn.bratetia.utils.PixelUtil;
import cn.daltefen.paper.gray.GrayFrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.calnolor.paper.R;

import cn.daltefen.paper.lib.skin.SkinInjector;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

import skin.support.widget.SkinCompatSupportable;

public class GrayRefreshViewHeader extends SimpleComponent implements RefreshHeader, SkinCompatSupportable {

    /**
     * Called at the start of onFinish with the same success flag, before the animator is stopped.
     */
    public interface FinishListener {
        void onFinish(boolean success);
    }

    /**
     * Receives each offset that onMoving gets, in the order the listeners were added.
     */
    public interface HeaderOffsetListener {
        void onOffset(int offset);
    }

    /**
     * Seconds thresholds used by updateLastUpdateTime; MILLIS_PER_SECOND converts Date millis to
     * seconds. These are non-final public statics, so changing one affects every header.
     */
    public static long MINUTE_SECONDS = 60;
    public static long HOUR_SECONDS = 60 * MINUTE_SECONDS;
    public static long MILLIS_PER_SECOND = 1000;
    public static long JUST_NOW_THRESHOLD = 60;

    protected int finishDelay = 0;
    /**
     * Base preference key. When the time is persisted, the context's class name is appended so
     * that each activity class keeps its own time.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";
    /**
     * Read from attribute index 8. It decides whether the title shows at construction and on
     * returning to None.
     */
    protected boolean showLastUpdate = true;
    /**
     * Stays true until the first updateLastUpdateTime call, which shows the refreshing text and
     * stores the date without computing an age.
     */
    protected boolean firstUpdate = true;
    /**
     * Height passed to requestDrawBackgroundFor in onInitialized.
     */
    protected int maxDragHeight;
    protected int paddingTopPx = 20;
    protected int paddingBottomPx = 20;
    protected ImageView arrowImage;
    protected ProgressBar progressBar;
    protected TextView titleText;
    /**
     * Stays null when the constructor finds fragments in the activity; in that case
     * updateLastUpdateTime never writes a time.
     */
    protected SharedPreferences preferences;
    protected RefreshKernel refreshKernel;
    /**
     * Reference point for the age shown in the title. It is replaced only when
     * updateLastUpdateTime is called with needSaveTime true.
     */
    protected Date lastUpdateTime;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    /**
     * Started in onStartAnimator and stopped in onFinish, in each case only when non-null.
     */
    protected Animatable animator;
    protected GrayFrameLayout frameLayout;
    @DrawableRes
    private int loadingDrawableRes;
    @DrawableRes
    private int progressDrawableRes;
    @ColorRes
    private int textColorRes;
    private FinishListener finishListener;
    private ArrayList<HeaderOffsetListener> offsetListeners;

    public GrayRefreshViewHeader(Context context) {
        this(context, null);
    }

    public GrayRefreshViewHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttributes must run before initViews, which reads the three stored resource ids to build
     * the children.
     */
    public GrayRefreshViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initViews(context, attrs);
    }

    /**
     * The background color comes from the skin. When no text color attribute was given
     * (textColorRes is -1), the title falls back to C_TEXT_FF000000.
     */
    @Override
    public void applySkin() {
        setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.C_BG_00F8F9F9));
        arrowImage.setImageResource(loadingDrawableRes);
        progressBar.setIndeterminateDrawable(createProgressDrawable(getContext()));
        if (textColorRes != -1) {
            titleText.setTextColor(SkinCompatResources.getColor(getContext(), textColorRes));
        } else {
            titleText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.C_TEXT_FF000000));
        }
    }

    private Drawable createProgressDrawable(Context context) {
        //noinspection ConstantConditions
        Drawable progress = SkinCompatResources.getDrawable(context, progressDrawableRes);
        int resetSize = PixelUtil.dpToPx(20);
        progress.setBounds(0, 0, resetSize, resetSize);
        return progress;
    }

    /**
     * Index 2 defaults to -1 instead of a resource id, which marks that no text color was given.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.GrayRefreshViewHeader);
        loadingDrawableRes = ta.getResourceId(0, R.drawable.loading_000);
        progressDrawableRes = ta.getResourceId(1, R.drawable.progress_circle_loading);
        textColorRes = ta.getResourceId(2, -1);
        ta.recycle();
    }

    private void initViews(Context context, AttributeSet attrs) {
        SkinInjector.inject(this);
        // GrayFrameLayout gets the tab set and the home-tab check here. setGrayState and
        // setCheckHomeTabIndex change them later.
        frameLayout = new GrayFrameLayout(context);
        HashSet<String> checkTabs = new HashSet<>();
        checkTabs.add("1");
        checkTabs.add("2");
        frameLayout.setCheckHomeTabIndex(true);
        frameLayout.setLevels(checkTabs);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(android.R.id.widget_frame);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams llpArrow = new LayoutParams(SmartUtil.dp2px(20), SmartUtil.dp2px(20));
        llpArrow.addRule(RelativeLayout.CENTER_HORIZONTAL);
        arrowImage = (ImageView) RelativeLayout.inflate(context, R.layout.view_simple_imageview, null);
        arrowImage.setImageResource(loadingDrawableRes);
        arrowImage.setBackgroundColor(0);
        linearLayout.addView(arrowImage, llpArrow);

        LayoutParams llpProgress = new LayoutParams((ViewGroup.LayoutParams) llpArrow);
        llpProgress.addRule(RelativeLayout.CENTER_HORIZONTAL);
        progressBar = (ProgressBar) RelativeLayout.inflate(context, R.layout.view_simple_progressbar, null);
        progressBar.setIndeterminateDrawable(createProgressDrawable(context));
        linearLayout.addView(progressBar, llpProgress);
        titleText = (TextView) RelativeLayout.inflate(context, R.layout.view_simple_text, null);
        // With no color attribute the title gets the SkinTextView_FF000000 appearance; otherwise
        // it gets the skin-resolved color.
        if (textColorRes == -1) {
            BetterTextViewCompat.setTextAppearance(titleText, R.style.SkinTextView_FF000000);
        } else {
            titleText.setTextColor(SkinCompatResources.getColor(context, textColorRes));
        }
        LinearLayout.LayoutParams llpText = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayout.addView(titleText, llpText);

        LayoutParams llp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The LinearLayout goes inside the GrayFrameLayout with default params, and the frame is
        // the view centered in the header.
        frameLayout.addView(linearLayout);
        addView(frameLayout, llp);

        // In the layout editor the arrow is hidden and the spinner shows; at run time the progress
        // bar starts hidden.
        if (this.isInEditMode()) {
            arrowImage.setVisibility(GONE);//隐藏箭头
        } else {
            progressBar.setVisibility(GONE);//隐藏进度条
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, cn.daltefen.paper.R.styleable.ClassicsHeader);
        // Index 20 sets the gap above the title, defaulting to 0.
        llpText.topMargin = ta.getDimensionPixelSize(20, SmartUtil.dp2px(0));
        // The arrow and the progress bar share one right margin from index 4, defaulting to 20dp.
        llpArrow.rightMargin = llpProgress.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20));

        // Index 3 sizes the arrow and index 6 the progress bar. Index 7 is read afterwards and
        // overrides both when present, and absent attributes keep the current sizes.
        llpArrow.width = ta.getLayoutDimension(3, llpArrow.width);
        llpArrow.height = ta.getLayoutDimension(3, llpArrow.height);
        llpProgress.width = ta.getLayoutDimension(6, llpProgress.width);
        llpProgress.height = ta.getLayoutDimension(6, llpProgress.height);

        llpArrow.width = ta.getLayoutDimension(7, llpArrow.width);
        llpArrow.height = ta.getLayoutDimension(7, llpArrow.height);
        llpProgress.width = ta.getLayoutDimension(7, llpProgress.width);
        llpProgress.height = ta.getLayoutDimension(7, llpProgress.height);

        // finishDelay comes from index 9 and showLastUpdate from index 8; the spinner style index
        // is looked up in SpinnerStyle.values.
        finishDelay = ta.getInt(9, finishDelay);
        showLastUpdate = ta.getBoolean(8, showLastUpdate);
        spinnerStyle = SpinnerStyle.values[ta.getInt(1, spinnerStyle.ordinal)];

        titleText.setVisibility(showLastUpdate ? VISIBLE : GONE);
        // A size from index 18 is applied in pixels. Otherwise setTextSize(12) applies 12 in its
        // default unit, sp.
        if (ta.hasValue(18)) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(18, SmartUtil.dp2px(12)));
        } else {
            titleText.setTextSize(12);
        }
        // Only nonzero colors count. With both set, both are passed. With only the primary set,
        // only it is passed. With only the accent set, 0 is passed as the primary. With neither
        // set, nothing changes.
        int primaryColor = ta.getColor(10, 0);
        int accentColor = ta.getColor(0, 0);
        if (primaryColor != 0) {
            if (accentColor != 0) {
                setPrimaryColors(primaryColor, accentColor);
            } else {
                setPrimaryColors(primaryColor);
            }
        } else {
            if (accentColor != 0) {
                setPrimaryColors(0, accentColor);
            }
        }
        ta.recycle();

        // Each side with zero padding gets 6dp and a nonzero side keeps its own value. The pair is
        // stored for onMeasure.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                this.setPadding(getPaddingLeft(), paddingTopPx = SmartUtil.dp2px(6), getPaddingRight(), paddingBottomPx = SmartUtil.dp2px(6));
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

        // If the context is a FragmentActivity that already holds fragments, the time is set to
        // now and the method returns before preferences are set up. That header never reads or
        // saves a stored time. Any exception thrown by the check is printed, and the code falls
        // through to the preferences path.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager != null) {
                    List<Fragment> fragments = fragmentManager.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        // firstUpdate is still true, so this shows the refreshing text and stores
                        // now; preferences is null, so nothing is saved.
                        updateLastUpdateTime(new Date(), true);
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The key becomes LAST_UPDATE_TIME followed directly by the context's class name, so
        // headers in different activity classes keep separate times.
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // A missing entry defaults to the current time. Because firstUpdate is true, this call
        // shows the refreshing text, stores the date and writes it straight back.
        updateLastUpdateTime(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())), true);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headerHeight, int extendHeight) {
        if (animator != null) {
            animator.start();
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // Restores the title's visibility after a Loading state hid it.
            case None:
                titleText.setVisibility(this.showLastUpdate ? VISIBLE : GONE);
                break;
            case PullDownToRefresh:
                arrowImage.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                // Refreshes the shown age without replacing lastUpdateTime or saving, so the age
                // keeps counting from the last stored time.
                updateLastUpdateTime(new Date(), false);
                break;
            case Refreshing:
                progressBar.setVisibility(VISIBLE);//显示加载动画
                arrowImage.setVisibility(GONE);
                break;
            // Loading hides the arrow, progress bar and title together.
            case Loading:
                arrowImage.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                titleText.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        refreshKernel = kernel;
        // Keeps the kernel and asks it to draw this header's background over maxDragHeight.
        refreshKernel.requestDrawBackgroundFor(this, maxDragHeight);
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
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);

        if (offsetListeners != null) {
            for (HeaderOffsetListener listener : offsetListeners) {
                listener.onOffset(offset);
            }
        }
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (finishListener != null) {
            finishListener.onFinish(success);
        }
        if (animator != null) {
            animator.stop();
        }
        // Only a successful refresh records now as the last update and saves it; a failure keeps
        // the previous time.
        if (success) {
            updateLastUpdateTime(new Date(), true);
        }
        return finishDelay;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    public void setTabState(int index, boolean isChecked) {
        if (frameLayout != null) {
            frameLayout.setGrayState(index, isChecked);
        }
    }

    public void setCheckHomeTabIndex(boolean isCheckHomeTabIndex) {
        if (frameLayout != null) {
            frameLayout.setCheckHomeTabIndex(isCheckHomeTabIndex);
        }
    }

    /**
     * Computes whole seconds from lastUpdateTime to now, both truncated to seconds, before it may
     * replace lastUpdateTime with date. The age shown is therefore measured from the previous
     * time. For example, 150s gives 150/60 = 2 followed by the minutes_ago text, and 7300s gives
     * 7300/3600 = 2 followed by hours_ago. Anything under 60s, including a negative age from a
     * future date, shows just_now.
     */
    public GrayRefreshViewHeader updateLastUpdateTime(Date date, boolean needSaveTime) {
        Date now = new Date(System.currentTimeMillis());
        String text;

        if (firstUpdate) {
            text = getResources().getString(R.string.refreshing);
            lastUpdateTime = date;
            firstUpdate = false;
        } else {
            long past = lastUpdateTime.getTime() / GrayRefreshViewHeader.MILLIS_PER_SECOND;
            long grayNow = now.getTime() / GrayRefreshViewHeader.MILLIS_PER_SECOND;

            long loseTime = grayNow - past;
            if (needSaveTime) lastUpdateTime = date;

            if (loseTime < GrayRefreshViewHeader.JUST_NOW_THRESHOLD) {
                text = getResources().getString(R.string.just_now);
            } else if (loseTime >= GrayRefreshViewHeader.JUST_NOW_THRESHOLD && loseTime < GrayRefreshViewHeader.HOUR_SECONDS) {
                text = loseTime / GrayRefreshViewHeader.MINUTE_SECONDS + getResources().getString(R.string.minutes_ago);
            } else if (loseTime >= GrayRefreshViewHeader.HOUR_SECONDS) {
                text = loseTime / GrayRefreshViewHeader.HOUR_SECONDS + getResources().getString(R.string.hours_ago);
            } else {
                text = "";
            }
        }
        titleText.setText(text);
        // Saving needs needSaveTime, a preferences instance and a run outside the layout editor.
        // Then date's millis are written under lastUpdateKey with apply.
        if (needSaveTime && preferences != null && !isInEditMode()) {
            preferences.edit().putLong(lastUpdateKey, date.getTime()).apply();
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent fixes the height, the vertical padding drops to zero so the content gets
        // the whole height. Otherwise the stored padding is restored before super.onMeasure
        // measures.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            this.setPadding(this.getPaddingLeft(), 0, this.getPaddingRight(), 0);
        } else {
            this.setPadding(getPaddingLeft(), paddingTopPx, getPaddingRight(), paddingBottomPx);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replaces any earlier listener; passing null stops the callback in onFinish.
     */
    public void setOnFinishListener(FinishListener listener) {
        this.finishListener = listener;
    }
}
