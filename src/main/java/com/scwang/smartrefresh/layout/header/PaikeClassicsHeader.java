/*
 * Builds a pull-to-refresh header from an inflated layout whose child views ButterKnife binds into
 * the public fields. onMoving compares the pull offset with a third of maxDragHeight to switch
 * between the refresh, welcome and arrow/image containers. When released at or beyond
 * height*2+maxDragHeight, it shows the arrow panel, runs the text and image animations and asks
 * the kernel to hold the spinner at maxDragHeight. setLastUpdateTime writes an elapsed-time label
 * and can save the time in SharedPreferences under a key that includes the context's class name.
 * An optional listener receives offsets, pull progress, arrow readiness and reset. kernel is set
 * only in onInitialized, which must run before a release past that threshold.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.tracker.EventTracker;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.drawable.ProgressDrawable;

import java.util.Date;
import java.util.List;

public class PaikeClassicsHeader extends SimpleComponent implements RefreshHeader {
    /**
     * Stays null when initView returns early through the fragment check; setLastUpdateTime checks
     * for null before saving.
     */
    protected SharedPreferences preferences;
    /**
     * Thresholds used by setLastUpdateTime. They are static and not final, so assigning one
     * changes the label for every instance.
     */
    public static long MILLIS_PER_SECOND = 1000L;
    public static long JUST_NOW_SECONDS = 60L;
    public static long SECONDS_PER_MINUTE = 60L;
    public static long SECONDS_PER_HOUR = 3600L;
    /**
     * initView appends the context's class name, so each activity class reads and writes its own
     * stored time.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";
    /**
     * Elapsed time is measured from this value, which moves only when updateCache is true or on
     * the first call.
     */
    protected Date lastUpdateTime;
    /**
     * The last time passed to setLastUpdateTime, recorded whether or not updateCache is set.
     */
    protected Date updateDate;
    @BindView(R.id.last_update_text)
    public TextView mLastUpdateText;
    @BindView(R.id.title_text)
    public TextView mTitleText;
    @BindView(R.id.refresh_container)
    public ViewGroup mRefreshContainer;
    @BindView(R.id.header_container)
    public ViewGroup mHeaderContainer;
    @BindView(R.id.refresh_content)
    public ViewGroup mRefreshContent;
    @BindView(R.id.arrow_container)
    public ViewGroup mArrowContainer;
    @BindView(R.id.welcome_container)
    public ViewGroup mWelcomeContainer;
    @BindView(R.id.arrow_view)
    public ImageView mArrowView;
    @BindView(R.id.progress_view)
    public ProgressBar mProgressView;
    @BindView(R.id.up_text)
    public TextView mUpText;
    @BindView(R.id.image_container)
    public ViewGroup mImageContainer;
    /**
     * Starts at 0 and is replaced by the attribute at index 9 when present; onFinish returns it.
     */
    protected int finishDuration;
    protected SpinnerStyle spinnerStyle;
    protected RefreshKernel kernel;
    protected int paletteColor;
    protected int paddingTop;
    protected int paddingBottom;
    protected boolean showLastUpdate;
    /**
     * The first setLastUpdateTime call shows the refreshing text and seeds lastUpdateTime even if
     * updateCache is false.
     */
    protected boolean isFirstUpdate;
    protected ProgressDrawable progressDrawable;
    private float lastDragRatio;
    private OnHeaderHeightChangeListener heightListener;
    /**
     * Latched to true once the arrow container was visible during a drag; reset when the offset
     * returns to 0.
     */
    private boolean arrowShown;
    /**
     * Repeated identical offsets are skipped, so the listeners and visibility logic run once per
     * distinct offset.
     */
    private int lastPullOffset;

    public PaikeClassicsHeader(Context context) {
        this(context, null);
    }

    public PaikeClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaikeClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are set before initView because it uses them as attribute fallbacks and may
        // overwrite the padding.
        this.spinnerStyle = SpinnerStyle.Translate;
        this.paletteColor = 0;
        this.paddingTop = 20;
        this.paddingBottom = 20;
        this.showLastUpdate = true;
        this.isFirstUpdate = true;
        this.lastDragRatio = 0.0f;
        this.initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        final View headerView = LayoutInflater.from(getContext()).inflate(R.layout.paper_paike_classics_header, this, false);
        addView(headerView);
        // Must follow addView, because binding looks the ids up among this view's children, and
        // every bound field is used immediately below.
        ButterKnife.bind(this);

        Drawable bar = ContextCompat.getDrawable(context, R.drawable.progress_circle_loading);
        bar.setBounds(1, 1, 20, 20);
        mProgressView.setIndeterminateDrawable(bar);
        // Initial layout: the refresh container is shown and the arrow and image containers are
        // hidden until a deep pull.
        mRefreshContainer.setVisibility(View.VISIBLE);
        mArrowContainer.setVisibility(GONE);
        mImageContainer.setVisibility(GONE);
        if (!isInEditMode()) {
            mProgressView.setVisibility(GONE);
        } else {
            mArrowView.setVisibility(GONE);
        }
        final TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsHeader);
        this.finishDuration = ta.getInt(9, this.finishDuration);
        this.showLastUpdate = ta.getBoolean(8, this.showLastUpdate);
        this.spinnerStyle = SpinnerStyle.values[ta.getInt(1, this.spinnerStyle.ordinal)];
        mLastUpdateText.setVisibility(showLastUpdate ? View.VISIBLE : GONE);

        if (ta.hasValue(19)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(19, SmartUtil.dp2px(16)));
        } else {
            mTitleText.setTextSize(16);
        }
        if (ta.hasValue(18)) {
            mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(18, SmartUtil.dp2px(12)));
        } else {
            mLastUpdateText.setTextSize(12);
        }

        // A color of 0 counts as unset. Both colors set: both are passed. Only primary: primary
        // alone. Only accent: 0 with accent. Neither: setPrimaryColors is not called.
        final int primaryColor = ta.getColor(10, 0);
        final int accentColor = ta.getColor(0, 0);
        if (primaryColor != 0) {
            if (accentColor != 0) {
                this.setPrimaryColors(primaryColor, accentColor);
            } else {
                this.setPrimaryColors(primaryColor);
            }
        } else if (accentColor != 0) {
            this.setPrimaryColors(0, accentColor);
        }
        ta.recycle();
        // A zero top or bottom padding becomes 6dp and a nonzero one is kept; the pair is saved
        // for onMeasure.
        if (this.getPaddingTop() == 0) {
            if (this.getPaddingBottom() == 0) {
                this.setPadding(this.getPaddingLeft(), this.paddingTop = SmartUtil.dp2px(6), this.getPaddingRight(), this.paddingBottom = SmartUtil.dp2px(6));
            } else {
                this.setPadding(this.getPaddingLeft(), this.paddingTop = SmartUtil.dp2px(6), this.getPaddingRight(), this.paddingBottom = this.getPaddingBottom());
            }
        } else if (this.getPaddingBottom() == 0) {
            this.setPadding(this.getPaddingLeft(), this.paddingTop = this.getPaddingTop(), this.getPaddingRight(), this.paddingBottom = SmartUtil.dp2px(6));
        } else {
            this.paddingTop = this.getPaddingTop();
            this.paddingBottom = this.getPaddingBottom();
        }
        // If the context is a FragmentActivity that already holds a fragment, the label is seeded
        // with now and the method returns. In that case the preference key is never extended and
        // preferences stays null. Any exception is printed and falls through to the preferences
        // path.
        try {
            if (context instanceof FragmentActivity) {
                FragmentActivity ac = (FragmentActivity) context;
                FragmentManager fm = ac.getSupportFragmentManager();
                if (fm != null) {
                    List<Fragment> fragments = fm.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        this.setLastUpdateTime(new Date(), true);
                        return;
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        lastUpdateKey += context.getClass().getName();
        // Mode 0 is Context.MODE_PRIVATE. A missing key defaults to now, and since isFirstUpdate
        // is still true, this call shows the refreshing text and writes the value back.
        preferences = context.getSharedPreferences("ClassicsHeader", 0);
        this.setLastUpdateTime(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())), true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exact height from the parent removes vertical padding; any other mode restores the saved
        // padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            this.setPadding(this.getPaddingLeft(), 0, this.getPaddingRight(), 0);
        } else {
            this.setPadding(this.getPaddingLeft(), this.paddingTop, this.getPaddingRight(), this.paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        this.kernel = kernel;
        this.kernel.requestDrawBackgroundFor(this, this.paletteColor);
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
        if (offset == lastPullOffset)
            return;
        lastPullOffset = offset;
        if (heightListener != null) {
            heightListener.onOffsetChanged(offset);
            heightListener.onPullChanged(isDragging, percent, offset, height, maxDragHeight);
        }
        if (offset == 0) {
            arrowShown = false;
        }
        // While dragging, the threshold is a third of maxDragHeight. Example: maxDragHeight 300
        // gives a limit of 100.
        if (isDragging) {
            final float offsetF = offset;
            final float maxDragHeightF = maxDragHeight;
            final float maxDragHeightLimitF = (maxDragHeightF * 1.0f) / 3;
            if (offsetF >= maxDragHeightLimitF) {
                // Only when the arrow panel is already up does the image fade in, with alpha =
                // (offset - limit) / (2/3 of maxDragHeight). Example: offset 200, max 300 gives
                // (200-100)/200 = 0.5, and a translation of half a third of the image height. At
                // offset 300, alpha is 1 and translation is 0.
                if (mArrowContainer.getVisibility() == View.VISIBLE) {
                    mRefreshContainer.setVisibility(INVISIBLE);
                    mWelcomeContainer.setVisibility(INVISIBLE);
                    arrowShown = true;
                    float fullImageMoveDistance = (mImageContainer.getHeight() * 1.0f) / 3;
                    float alphaPercent = (offsetF - maxDragHeightLimitF) / ((maxDragHeightF * 2) / 3);
                    mImageContainer.setAlpha(alphaPercent);
                    mImageContainer.setTranslationY(fullImageMoveDistance * (1 - alphaPercent));
                }
                if (arrowShown) {
                    mArrowContainer.setVisibility(View.VISIBLE);
                    mRefreshContainer.setVisibility(INVISIBLE);
                    mRefreshContainer.setVisibility(INVISIBLE);
                } else {
                    if (mRefreshContainer.getVisibility() != INVISIBLE) {
                        mRefreshContainer.setVisibility(INVISIBLE);
                        mWelcomeContainer.setVisibility(View.VISIBLE);
                        Vibrator vb = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                        if (vb != null) {
                            vb.vibrate(50);
                        }
                    }
                }
            } else {
                // Below the threshold the refresh container returns and both the arrow and welcome
                // containers are hidden.
                mRefreshContainer.setVisibility(View.VISIBLE);
                mArrowContainer.setVisibility(INVISIBLE);
                mWelcomeContainer.setVisibility(INVISIBLE);
            }
        } else {
            // After release, the same one-third limit restores the refresh container.
            if (offset < maxDragHeight * 1.0f / 3) {
                mRefreshContainer.setVisibility(View.VISIBLE);
                mArrowContainer.setVisibility(INVISIBLE);
                mWelcomeContainer.setVisibility(INVISIBLE);
            }
            // A release at or beyond height*2+maxDragHeight shows the arrow panel, for example
            // height 100 and max 300 give 500. The image is reset to full alpha and no offset, the
            // kernel holds the spinner at maxDragHeight and the listener gets onArrowReady. The
            // visibility check stops this from repeating while the arrow is still visible.
            if (offset >= height * 2 + maxDragHeight) {
                if (mArrowContainer.getVisibility() != View.VISIBLE) {
                    EventTracker.track("");
                    mImageContainer.setAlpha(1.0f);
                    mImageContainer.setTranslationY(0);
                    setArrowVisible(true);
                    kernel.animSpinner(maxDragHeight);
                    if (heightListener != null) {
                        heightListener.onArrowReady();
                    }
                }
            }
            // A released offset at or below 0 signals a reset to the listener.
            if (offset <= 0 && heightListener != null) {
                heightListener.onPullReset();
            }
        }
    }


    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        if (this.progressDrawable != null) {
            this.progressDrawable.start();
        }
    }


    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (this.progressDrawable != null) {
            this.progressDrawable.stop();
        }
        // Only a successful refresh moves the last-update time to now and saves it; finishDuration
        // is returned either way.
        if (success) {
            this.setLastUpdateTime(new Date(), true);
        }
        return this.finishDuration;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return this.spinnerStyle;
    }


    @Override
    public void onStateChanged(
            RefreshLayout layout,
            RefreshState oldState,
            RefreshState newState
    ) {

        switch (newState) {
            case None:
                // Restores the label according to showLastUpdate, undoing the hide done for
                // Loading.
                mLastUpdateText.setVisibility(showLastUpdate ? View.VISIBLE : GONE);
                break;
            case PullDownToRefresh:
                mArrowView.setVisibility(View.VISIBLE);//显示下拉箭头
                mProgressView.setVisibility(GONE);//隐藏loading
                // updateCache is false, so the label shows time since the last stored update
                // without moving lastUpdateTime or writing preferences.
                setLastUpdateTime(new Date(), false);//刷新最后更新时间
                break;
            case Refreshing:
                mProgressView.setVisibility(View.VISIBLE);//显示进度条
                mArrowView.setVisibility(GONE);//隐藏箭头
                break;
            // Loading hides the arrow, the progress bar and the label.
            case Loading:
                mArrowView.setVisibility(GONE);
                mProgressView.setVisibility(GONE);
                mLastUpdateText.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Fades the refresh container out when hide is true and in otherwise, over 1000 ms. Fill-after
     * keeps the final alpha on screen, though the view's visibility and alpha property are left
     * unchanged.
     */
    public void setHeaderAlphaAnimation(boolean hide) {
        Animation localAlphaAnimation;
        if (hide) {
            localAlphaAnimation = new AlphaAnimation(1.0f, 0);
            localAlphaAnimation.setDuration(1000L);
        } else {
            localAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            localAlphaAnimation.setDuration(1000L);
        }
        localAlphaAnimation.setStartOffset(0L);
        localAlphaAnimation.setFillEnabled(true);
        localAlphaAnimation.setFillAfter(true);
        mRefreshContainer.startAnimation(localAlphaAnimation);
    }

    /**
     * The up text slides 30px upward over 500 ms. When it ends, the image container becomes
     * visible and runs a 300 ms set that fades from 0.4 to 1 and slides up 14px.
     */
    public void animateUpText() {
        Animation localAlphaAnimation = new TranslateAnimation(0.0f, 0.0f, 30.0f, 0.0f);
        localAlphaAnimation.setDuration(500L);
        localAlphaAnimation.setStartOffset(0L);
        localAlphaAnimation.setFillEnabled(true);
        localAlphaAnimation.setFillAfter(true);

        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(new AlphaAnimation(0.4f, 1.0f));
        animationSet.addAnimation(new TranslateAnimation(0.0f, 0.0f, 14.0f, 0.0f));
        animationSet.setDuration(300);
        animationSet.setStartOffset(0);
        localAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mImageContainer.setVisibility(View.VISIBLE);
                mImageContainer.startAnimation(animationSet);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mUpText.startAnimation(localAlphaAnimation);
    }

    public void setArrowVisible(boolean b) {
        // true hides the refresh, welcome and image containers, shows the arrow panel and starts
        // animateUpText, which reveals the image later. false shows refresh and welcome and hides
        // arrow and image.
        if (b) {
            mRefreshContainer.setVisibility(GONE);
            mWelcomeContainer.setVisibility(GONE);
            mImageContainer.setVisibility(GONE);
            mArrowContainer.setVisibility(View.VISIBLE);
            animateUpText();
        } else {
            mRefreshContainer.setVisibility(View.VISIBLE);
            mWelcomeContainer.setVisibility(View.VISIBLE);
            mArrowContainer.setVisibility(GONE);
            mImageContainer.setVisibility(GONE);
        }
    }

    /**
     * Elapsed seconds are measured from lastUpdateTime before it is replaced. Under 60 s shows the
     * just-now text; under 3600 s shows whole minutes, e.g. 150 s gives 2 followed by the
     * minutes-ago text; otherwise whole hours, e.g. 7300 s gives 2. A time in the future yields a
     * negative gap and the just-now text. Returns this for chaining.
     */
    public PaikeClassicsHeader setLastUpdateTime(Date time, boolean updateCache) {
        updateDate = time;
        Date now = new Date(System.currentTimeMillis());
        String timeText = "";
        if (this.isFirstUpdate) {
            timeText = getResources().getString(R.string.refreshing);//初次更新显示正在刷新
            this.lastUpdateTime = time;
            this.isFirstUpdate = false;
        } else {
            long lastUpdateSeconds = lastUpdateTime.getTime() / MILLIS_PER_SECOND;//最后一次更新秒数
            long nowSeconds = now.getTime() / MILLIS_PER_SECOND;//当前秒数
            long detalSeconds = nowSeconds - lastUpdateSeconds;
            if (updateCache) {
                lastUpdateTime = time;
            }
            if (detalSeconds < JUST_NOW_SECONDS) {
                timeText = getResources().getString(R.string.just_now);
            } else {
                if (detalSeconds >= JUST_NOW_SECONDS && detalSeconds < SECONDS_PER_HOUR) {
                    timeText = (detalSeconds / SECONDS_PER_MINUTE) + getResources().getString(R.string.minutes_ago);
                } else {
                    if (detalSeconds >= SECONDS_PER_HOUR) {
                        timeText = ((detalSeconds / SECONDS_PER_HOUR) + getResources().getString(R.string.hours_ago));
                    }
                }
            }
        }
        mLastUpdateText.setText(timeText);
        // Saved only when updateCache is set, preferences exists and the view is not in the layout
        // editor.
        if (updateCache && preferences != null && !isInEditMode()) {
            preferences.edit().putLong(lastUpdateKey, time.getTime()).apply();
        }
        return this;
    }

    /**
     * Replaces any earlier listener; null turns off all four callbacks.
     */
    public void setHeaderHeightChangeListener(OnHeaderHeightChangeListener listener) {
        heightListener = listener;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * onOffsetChanged and onPullChanged fire on each distinct offset. onArrowReady fires once per
     * release past the arrow threshold. onPullReset fires when a released offset is at or below 0.
     */
    public interface OnHeaderHeightChangeListener {
        void onArrowReady();

        void onPullChanged(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

        void onPullReset();

        void onOffsetChanged(int height);
    }
}
