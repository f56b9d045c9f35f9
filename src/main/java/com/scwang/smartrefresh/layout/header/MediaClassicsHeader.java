/*
 * A pull-down refresh header for a refresh layout. It inflates its child layout, binds the child
 * views, reads styled attributes for text sizes, colours, spinner style and finish delay, and
 * loads a last-refresh time from shared preferences keyed by the context's class name. The layout
 * calls onInitialized first to hand over the kernel, then onMoving on each drag or rebound, which
 * routes to onPulling or onReleasing. Those two swap visibility among the refresh, welcome, arrow
 * and image containers by comparing the offset with a third of the total height, and pass offsets
 * to an optional HeaderHeightListener. onStateChanged sets the title text and arrow or progress
 * visibility for each refresh state, and onFinish stops the spinner, records the time on success
 * and returns the finish delay.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Vibrator;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.tracker.EventTracker;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.drawable.PaintDrawable;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MediaClassicsHeader extends RelativeLayout implements RefreshHeader {
    /**
     * These texts are static and mutable, so every instance shares them; onStateChanged and
     * onFinish read them each time a state is shown, so a change reaches all headers at their next
     * state change.
     */
    public static String PULL_DOWN_TEXT = "下拉可以刷新";
    public static String REFRESHING_TEXT = "";
    public static String LOADING_TEXT = "";
    public static String RELEASE_TEXT = "";
    public static String FINISH_TEXT = "";
    public static String FAILED_TEXT = "";
    public static String LAST_TIME_FORMAT = "";
    /**
     * Divisors used by setLastUpdateTime to turn millisecond timestamps into whole seconds, and
     * seconds into minute or hour counts.
     */
    public static long MILLIS_PER_SECOND = 1000L;

    /**
     * An elapsed time below this many seconds shows the just-now text; from here up to
     * SECONDS_PER_HOUR it shows minutes.
     */
    public static long JUST_NOW_SECONDS = 60L;
    public static long SECONDS_PER_MINUTE = 60L;
    public static long SECONDS_PER_HOUR = 3600L;

    /**
     * Each bound view below is assigned by ButterKnife.bind in init from the inflated layout; they
     * are null before binding and again after unbind.
     */
    @BindView(R.id.header_container)
    public ViewGroup mHeaderContainer;
    @BindView(R.id.refresh_container)
    public ViewGroup mRefreshContainer;
    @BindView(R.id.refresh_content)
    public ViewGroup mRefreshContent;
    @BindView(R.id.arrow_container)
    public ViewGroup mArrowContainer;
    @BindView(R.id.welcome_container)
    public ViewGroup mWelcomeContainer;
    @BindView(R.id.title_text)
    public TextView mTitleText;
    @BindView(R.id.last_update_text)
    public TextView mLastUpdateText;
    @BindView(R.id.arrow_view)
    public ImageView mArrowView;
    @BindView(R.id.progress_view)
    public ProgressBar mProgressView;
    @BindView(R.id.up_text)
    public TextView mUpText;
    @BindView(R.id.image_container)
    public ViewGroup mImageContainer;
    /**
     * Base preference key; init appends the context's class name, so each context class keeps its
     * own last-update time.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    protected Date lastUpdateTime;
    protected Date updateDate;
    protected DateFormat dateFormat = new SimpleDateFormat(LAST_TIME_FORMAT, Locale.CHINA);
    /**
     * Returned by onFinish as the layout's finish delay; stays 0 unless the styled attribute at
     * index 9 sets it.
     */
    protected int finishDuration = 0; 

    /**
     * Background colour sent to the kernel in onInitialized and setPrimaryColor; 0 until a colour
     * is set.
     */
    protected int primaryColor; 

    /**
     * Padding that onMeasure restores when the height is not exact; init replaces the starting 20
     * with the view's own padding or 6dp.
     */
    protected int headerPaddingTop = 20;
    protected boolean showLastUpdate = true;
    /**
     * True until the first setLastUpdateTime call, which shows the refreshing text instead of an
     * elapsed time and seeds lastUpdateTime.
     */
    protected boolean firstUpdate = true;
    protected ProgressDrawable spinnerDrawable;
    protected PaintDrawable pathDrawable;
    protected int headerPaddingBottom = 20;
    protected RefreshKernel kernel;
    /**
     * Stays null when init returns early for an activity that holds fragments, and then
     * setLastUpdateTime never persists.
     */
    protected SharedPreferences preferences;
    private float dragFraction = 0;
    private HeaderHeightListener heightListener;


    /**
     * Last offsets seen by onPulling and onReleasing; a repeat of the same offset returns at once,
     * so the listener is not told twice.
     */
    private int lastPullOffset;
    private int lastReleaseOffset;

    /**
     * Set once the arrow container is visible past the threshold; cleared only when an offset of 0
     * arrives.
     */
    private boolean readyToRefresh;


    /**
     * Every constructor ends in init, which inflates and binds the children, so the bound fields
     * are usable once construction returns.
     */
    public MediaClassicsHeader(Context context) {
        super(context);
        init(context, null);
    }

    public MediaClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MediaClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MediaClassicsHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Runs in a fixed order: inflate and bind first, because every later step touches bound
     * fields; then read attributes, then settle the padding, then load the last-update time.
     */
    private void init(Context context, AttributeSet attrs) {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.paper_media_classics_header, this, false));
        ButterKnife.bind(this);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.progress_circle_loading);
        drawable.setBounds(1, 1, 20, 20);
        mProgressView.setIndeterminateDrawable(drawable);
        // Starting state: refresh container shown, arrow and image containers hidden; onPulling
        // and setArrowMode change these later.
        mRefreshContainer.setVisibility(VISIBLE);
        mArrowContainer.setVisibility(GONE);
        mImageContainer.setVisibility(GONE);

        // The layout editor previews the refreshing look with the progress bar; at runtime the
        // progress bar starts hidden until the Refreshing state.
        if (isInEditMode()) {
            mArrowView.setVisibility(GONE);
            mTitleText.setText(REFRESHING_TEXT);
        } else {
            mProgressView.setVisibility(GONE);
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader);
        finishDuration = ta.getInt(9, finishDuration);
        showLastUpdate = ta.getBoolean(8, showLastUpdate);

        // The attribute holds an ordinal into SpinnerStyle.values; with no value the current
        // Translate ordinal is kept.
        spinnerStyle = SpinnerStyle.values[ta.getInt(1, spinnerStyle.ordinal)];
        mLastUpdateText.setVisibility(showLastUpdate ? VISIBLE : GONE);
        // An explicit dimension is applied in raw pixels; otherwise setTextSize's default
        // scaled-pixel unit gives 16sp.
        if (ta.hasValue(12)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(12, SmartUtil.dp2px(16)));
        } else {
            mTitleText.setTextSize(16);
        }
        if (ta.hasValue(11)) {
            mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(11, SmartUtil.dp2px(12)));
        } else {
            mLastUpdateText.setTextSize(12);
        }

        // A colour of 0 counts as unset. With both colours, primary and accent are set; with
        // primary alone, the accent is derived; with accent alone, 0 is passed as primary, so the
        // background becomes 0 unless it is a BitmapDrawable.
        int primary = ta.getColor(10, 0);
        int accent = ta.getColor(0, 0);
        if (primary != 0) {
            if (accent != 0) {
                setPrimaryColors(primary, accent);
            } else {
                setPrimaryColors(primary);
            }
        } else if (accent != 0) {
            setPrimaryColors(0, accent);
        }
        ta.recycle();

        // Any side with zero padding gets 6dp and non-zero sides keep their value; the results are
        // stored for onMeasure. Example: top 0 and bottom 10px give top 6dp and bottom 10px.
        if (getPaddingTop() == 0) {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), headerPaddingTop = SmartUtil.dp2px(6), getPaddingRight(), headerPaddingBottom = SmartUtil.dp2px(6));
            } else {
                setPadding(getPaddingLeft(), headerPaddingTop = SmartUtil.dp2px(6), getPaddingRight(), headerPaddingBottom = getPaddingBottom());
            }
        } else {
            if (getPaddingBottom() == 0) {
                setPadding(getPaddingLeft(), headerPaddingTop = getPaddingTop(), getPaddingRight(), headerPaddingBottom = SmartUtil.dp2px(6));
            } else {
                headerPaddingTop = getPaddingTop();
                headerPaddingBottom = getPaddingBottom();
            }
        }
        // For an activity that already holds fragments, the time is set to now and init returns
        // before preferences are opened, so nothing is read or written for this header. Any
        // exception in this lookup is printed, and the preference path runs instead.
        try {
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

        // Reads the stored time for this key and defaults to now; because firstUpdate is still
        // true, this call shows the refreshing text and writes the time back.
        lastUpdateKey += context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        setLastUpdateTime(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())), true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact height the padding drops to 0 so the content gets the full fixed height;
        // otherwise the saved padding is put back, since an earlier exact pass may have cleared
        // it.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        } else {
            setPadding(getPaddingLeft(), headerPaddingTop, getPaddingRight(), headerPaddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // The kernel is kept for animSpinner in onReleasing, which dereferences it, so the layout
        // must call this first; setPrimaryColor also uses it later.
        this.kernel = kernel;
        this.kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            onPulling(percent, offset, height, maxDragHeight);
        } else {
            onReleasing(percent, offset, height, maxDragHeight);
        }
    }

    /**
     * Drives the look during a drag. Below the threshold the refresh container shows. At or above
     * it, an already visible arrow stays while the image container fades in; otherwise, on first
     * crossing, the welcome container shows and the device vibrates for 50 ms.
     */
    public void onPulling(float percent, int offset, int height, int extendHeight) {
        if (offset == lastPullOffset) return;

        lastPullOffset = offset;
        // The field is copied into a local before the null check and the two calls.
        HeaderHeightListener heightListener = this.heightListener;
        if (heightListener != null) {
            heightListener.onStateChanged(offset);
            heightListener.onPulling(percent, offset, height, extendHeight);
        }

        if (offset == 0) {
            readyToRefresh = false;
        }

        float pullOffset = offset;
        // Threshold is a third of height plus extendHeight; for example, height 150 and
        // extendHeight 150 give 100 px of offset.
        float declareHeight = (height + extendHeight) * 1.0f / 3f;
        if (pullOffset >= declareHeight) {
            // Reached when the arrow container is already visible, as set by setArrowMode(true) in
            // onReleasing.
            if (mArrowContainer.getVisibility() == VISIBLE) {
                mRefreshContainer.setVisibility(INVISIBLE);
                mWelcomeContainer.setVisibility(INVISIBLE);
                readyToRefresh = true;
                float from = mImageContainer.getHeight() * 1.0f / 3;
                // The fade spans the remaining two thirds. With the numbers above, offset 200
                // gives alpha (200-100)/200 = 0.5 and a translationY of half a third of the image
                // container's height; alpha reaches 1 at offset 300.
                float alpha = (pullOffset - declareHeight) / ((extendHeight + height) * 2f / 3);
                mImageContainer.setAlpha(alpha);
                mImageContainer.setTranslationY((1 - alpha) * from);
            }
            if (readyToRefresh) {
                mArrowContainer.setVisibility(VISIBLE);
                mRefreshContainer.setVisibility(INVISIBLE);
                mRefreshContainer.setVisibility(INVISIBLE);
            } else {
                // Not ready: the first call past the threshold hides the refresh container and
                // shows the welcome container; later calls find it INVISIBLE and skip the
                // vibration until the offset drops below the threshold again.
                if (mRefreshContainer.getVisibility() != INVISIBLE) {
                    mRefreshContainer.setVisibility(INVISIBLE);
                    mWelcomeContainer.setVisibility(VISIBLE);
                    Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator != null) {
                        vibrator.vibrate(50);
                    }
                }
            }
        } else {
            mRefreshContainer.setVisibility(VISIBLE);
            mArrowContainer.setVisibility(INVISIBLE);
            mWelcomeContainer.setVisibility(INVISIBLE);
        }

    }

    /**
     * Handles rebound motion with the same threshold as onPulling. Past a larger bound it switches
     * to arrow mode once, reports to the tracker, and has the kernel animate the spinner; at
     * offset 0 or below it tells the listener to reset.
     */
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
        if (offset == lastReleaseOffset) return;
        lastReleaseOffset = offset;
        HeaderHeightListener heightListener = this.heightListener;
        if (heightListener != null) {
            heightListener.onStateChanged(offset);
            heightListener.onReleasing(percent, offset, height, extendHeight);
        }

        if (offset == 0) {
            readyToRefresh = false;
        }

        float pullOffset = offset;
        float declareHeight = (height + extendHeight) * 1.0f / 3f;
        if (pullOffset < declareHeight) {
            mRefreshContainer.setVisibility(VISIBLE);
            mArrowContainer.setVisibility(INVISIBLE);
            mWelcomeContainer.setVisibility(INVISIBLE);
        }
        // The trigger bound is height plus extendHeight plus twice height: with height 150 and
        // extendHeight 150 that is offset 600. The arrow visibility check stops a second trigger
        // while arrow mode stays on.
        if (offset >= (extendHeight + height) + height * 2) {
            if (mArrowContainer.getVisibility() != VISIBLE) {
                EventTracker.track("");
                mImageContainer.setAlpha(1f);
                mImageContainer.setTranslationY(0f);
                setArrowMode(true);
                // Sends the spinner back to height plus extendHeight, 300 in the example, so the
                // header rests there with the arrow shown.
                kernel.animSpinner(extendHeight + height);
                HeaderHeightListener heightListener1 = heightListener;
                if (heightListener1 != null) {
                    heightListener1.onReleaseTrigger();
                }
            }
        }
        if (pullOffset <= 0) {
            HeaderHeightListener heightListener1 = heightListener;
            if (heightListener1 != null) {
                heightListener1.onResetState();
            }
        }
    }

    /** The spinner starts in onStartAnimator; a release alone changes nothing here. */
    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Acts only when a spinner drawable has been assigned; onFinish checks the same way.
        if (spinnerDrawable != null) {
            spinnerDrawable.start();
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (spinnerDrawable != null) {
            spinnerDrawable.stop();
        }
        if (success) {
            mTitleText.setText(FINISH_TEXT);
            setLastUpdateTime(new Date(), true);
        } else {
            mTitleText.setText(FAILED_TEXT);
        }
        return finishDuration;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // An empty array does nothing. A BitmapDrawable background is kept rather than replaced by
        // a colour. With one colour the accent is derived: white gives 0xff666666, and any other
        // colour gives white.
        if (colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable)) {
                setPrimaryColor(colors[0]);
            }
            if (colors.length > 1) {
                setAccentColor(colors[1]);
            } else {
                setAccentColor(colors[0] == 0xffffffff ? 0xff666666 : 0xffffffff);
            }
        }
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return this.spinnerStyle;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // PullDownToRefresh also refreshes the elapsed-time text without storing the time, since
        // forced is false. Loading hides the arrow, the progress bar and the time text; None shows
        // the time text again if showLastUpdate is set.
        switch (newState) {
            case None:
                mLastUpdateText.setVisibility(showLastUpdate ? VISIBLE : GONE);
                break;
            case PullDownToRefresh:
                mTitleText.setText(PULL_DOWN_TEXT);
                mArrowView.setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                setLastUpdateTime(new Date(), false);
                break;
            case Refreshing:
                mTitleText.setText(REFRESHING_TEXT);
                mProgressView.setVisibility(VISIBLE);
                mArrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(RELEASE_TEXT);
                break;
            case Loading:
                mArrowView.setVisibility(GONE);
                mProgressView.setVisibility(GONE);
                mLastUpdateText.setVisibility(GONE);
                mTitleText.setText(LOADING_TEXT);
                break;
            default:
                break;
        }
    }

    /**
     * true fades the refresh container from alpha 1 to 0, and false from 0 to 1, each over 1000
     * ms; fillAfter keeps the final alpha once the animation ends.
     */
    public void setHeaderAlphaAnimation(boolean show) {
        Animation animation;
        if (show) {
            animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(1000);

        } else {
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1000);
        }
        animation.setStartOffset(0);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        mRefreshContainer.startAnimation(animation);
    }

    /**
     * Slides the up text 30 px upward into place over 500 ms. When that ends, the image container
     * becomes visible and runs a 300 ms group that fades from 0.4 to 1 while rising 14 px, so the
     * image container stays hidden until the first animation finishes.
     */
    public void animateUpText() {
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 30, Animation.ABSOLUTE, 0);
        animation.setDuration(500);
        animation.setStartOffset(0);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);

        // Passing true makes both children share the set's interpolator, and the set's 300 ms
        // duration applies to both.
        AnimationSet group = new AnimationSet(true);
        group.addAnimation(new AlphaAnimation(0.4f, 1.0f));
        group.addAnimation(new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 14, Animation.ABSOLUTE, 0));
        group.setDuration(300);
        group.setStartOffset(0);

        // once the up text has slid in, reveal the image container
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mImageContainer.setVisibility(View.VISIBLE);
                mImageContainer.startAnimation(group);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mUpText.startAnimation(animation);

    }

    /**
     * true hides every other container, shows only the arrow container, and starts animateUpText,
     * which later reveals the image container. false restores the refresh and welcome containers
     * and hides the arrow and image containers.
     */
    public void setArrowMode(boolean showArrow) {
        if (showArrow) {
            mRefreshContainer.setVisibility(GONE);
            mWelcomeContainer.setVisibility(GONE);
            mImageContainer.setVisibility(GONE);
            mArrowContainer.setVisibility(VISIBLE);
            animateUpText();

        } else {
            mRefreshContainer.setVisibility(VISIBLE);
            mWelcomeContainer.setVisibility(VISIBLE);
            mArrowContainer.setVisibility(GONE);
            mImageContainer.setVisibility(GONE);
        }
    }

    /**
     * The first call shows the refreshing text and takes time as the base. Later calls count
     * seconds from the stored base to now, not to time; only forced calls then move the base to
     * time. Example: a base 300 s ago gives 300/60 = 5 with the minutes-ago text, and 7200 s gives
     * 2 with the hours-ago text.
     */
    public MediaClassicsHeader setLastUpdateTime(Date time, boolean forced) {
        updateDate = time;
        Date timeNow = new Date(System.currentTimeMillis());
        String text;
        if (firstUpdate) {
            text = getResources().getString(com.scwang.smartrefresh.layout.R.string.refreshing);
            lastUpdateTime = time;
            firstUpdate = false;
        } else {
            long lastSeconds = lastUpdateTime.getTime() / MILLIS_PER_SECOND;
            long elapsedSeconds = timeNow.getTime() / MILLIS_PER_SECOND - lastSeconds;
            if (forced) {
                lastUpdateTime = time;
            }
            // A negative elapsed time, from a base in the future, also counts as just now.
            if (elapsedSeconds < JUST_NOW_SECONDS) {
                text = getResources().getString(com.scwang.smartrefresh.layout.R.string.just_now);
            } else if (elapsedSeconds >= JUST_NOW_SECONDS && elapsedSeconds < SECONDS_PER_HOUR) {
                text = (elapsedSeconds / SECONDS_PER_MINUTE) + getResources().getString(com.scwang.smartrefresh.layout.R.string.minutes_ago);
            } else if (elapsedSeconds >= SECONDS_PER_HOUR) {
                text = (elapsedSeconds / SECONDS_PER_HOUR) + getResources().getString(com.scwang.smartrefresh.layout.R.string.hours_ago);
            } else {
                text = "";
            }
        }
        mLastUpdateText.setText(text);

        // Only forced times are persisted, and never in the layout editor or when init skipped
        // opening preferences.
        if (forced && preferences != null && !isInEditMode()) {
            preferences.edit().putLong(lastUpdateKey, time.getTime()).apply();
        }
        return this;
    }

    /**
     * Sets the view background directly and, once the kernel exists, asks it to draw the same
     * colour behind the header; before that, onInitialized sends primaryColor.
     */
    public MediaClassicsHeader setPrimaryColor(@ColorInt int primaryColor) {
        this.primaryColor = primaryColor;
        setBackgroundColor(primaryColor);
        if (kernel != null) {
            kernel.requestDrawBackgroundFor(this, this.primaryColor);
        }
        return this;
    }

    /** This header does not open itself; the layout drives it. */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    public MediaClassicsHeader setAccentColor(@ColorInt int accentColor) {
        if (pathDrawable != null) {
            pathDrawable.setColor(accentColor);
        }
        if (spinnerDrawable != null) {
            spinnerDrawable.setColor(accentColor);
        }
        mTitleText.setTextColor(accentColor);
        // The time text keeps the accent's RGB with alpha fixed at 0xcc; for example 0xff336699
        // becomes 0xcc336699.
        mLastUpdateText.setTextColor(accentColor & 0x00ffffff | 0xcc000000);
        return this;
    }

    public ImageView getArrowView() {
        return mArrowView;
    }

    public ProgressBar getProgressView() {
        return mProgressView;
    }

    public TextView getTitleText() {
        return mTitleText;
    }

    public TextView getLastUpdateText() {
        return mLastUpdateText;
    }

    /**
     * One listener at a time: a new call replaces the old one, and null stops the callbacks.
     */
    public void setHeaderHeightChangeListener(HeaderHeightListener heightListener) {
        this.heightListener = heightListener;
    }

    /**
     * Gets offsets from onPulling and onReleasing, each preceded by onStateChanged with the same
     * offset. onReleaseTrigger fires when arrow mode starts, and onResetState when a changed
     * release offset is 0 or below.
     */
    public interface HeaderHeightListener {

        void onPulling(float percent, int offset, int height, int extendHeight);

        void onReleasing(float percent, int offset, int height, int extendHeight);

        void onReleaseTrigger();

        void onResetState();

        void onStateChanged(int offset);
    }
}
