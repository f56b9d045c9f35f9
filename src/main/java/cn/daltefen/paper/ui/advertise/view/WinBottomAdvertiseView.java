/*
 * A bottom ad panel that rebuilds its content on each showAd call and hands the actual creative
 * rendering to an AdvertiseCardView. Non-HTML ads slide in at once, while HTML ads wait for the
 * card's web-load callback, and a failed load removes the panel. When the enter animation ends, a
 * positive ad duration starts a once-per-second countdown whose completion slides the panel out.
 * RxJava subscriptions are collected in a CompositeDisposable that both hide paths clear, and
 * OnVisibleListener hears true on show and false on hide.
 */
package cn.daltefen.paper.ui.advertise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import skin.support.widget.SkinCompatFrameLayout;

/**
 * Implements AdWebCallback so the card can report whether an HTML creative loaded.
 */
public class WinBottomAdvertiseView extends SkinCompatFrameLayout implements AdvertiseWebView.AdWebCallback {

    public AdvertiseCardView advertiseCard;
    public TextView closeText;
    public TextView timeCloseText;
    protected View closeLayout;

    private AdInfo mAdInfo;
    /**
     * Created in showAd. Both hide methods call clear on it, so showAd must have run before either
     * of them.
     */
    private CompositeDisposable mCompositeDisposable;

    private OnVisibleListener visibleListener;

    public WinBottomAdvertiseView(Context context) {
        this(context, null);
    }

    public WinBottomAdvertiseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WinBottomAdvertiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showAd(AdInfo adInfo) {
        mAdInfo = adInfo;
        // Old children are removed first, so each call replaces the previous ad. bindViews then
        // points every field at the new children.
        removeAllViews();
        // With a null parent, the root's XML layout attributes are not applied, and addView
        // supplies FrameLayout default parameters instead.
        View child = LayoutInflater.from(getContext()).inflate(R.layout.layout_win_bottom_advertise, null, false);
        bindViews(child);
        addView(child);
        advertiseCard.addWebLoadCallback(this);
        advertiseCard.showAdByType(adInfo, 0, 0);
        advertiseCard.markView.setVisibility(View.GONE);
        // HTML ads are shown later, from onLoadFinished.
        if (!PaperCheckUtils.isHtmlType(adInfo.getAdtype())) {
            showWithAnimation();
        }
        // The close label depends on whether the ad flag is non-zero.
        closeText.setText(PaperCheckUtils.isAdFlagNotZero(mAdInfo) ? R.string.close_advertise : R.string.close);
        mCompositeDisposable = new CompositeDisposable();
    }


    @Override
    public void onLoadFinished() {
        showWithAnimation();
    }

    @Override
    public void onLoadFailed() {
        // A failed load hides the panel without an animation and without notifying the visibility
        // listener.
        setVisibility(GONE);
        removeAllViews();
    }

    private void onCloseLayoutClick(View v) {
        onCloseClick(v);
    }

    public void onCloseClick(View v) {
        hideWithAnimation();
    }

    /**
     * Any running animation is cancelled first. The visibility listener is told true as soon as
     * the enter animation starts, not when it ends.
     */
    private void showWithAnimation() {
        setVisibility(VISIBLE);
        clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_enter);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Zero or a negative duration skips the countdown. The label is 15dp wide for
                // two-digit values (10 or more) and 10dp otherwise, so "5" gets 10dp.
                int duration = NumberParser.parseInt(mAdInfo.getDuration());
                if (duration > 0) {
                    timeCloseText.setVisibility(VISIBLE);
                    timeCloseText.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(duration >= 10 ? 15 : 10), LinearLayout.LayoutParams.WRAP_CONTENT));
                    startCountdown(duration);
                }
                // After entering, a video creative resumes only while Wi-Fi is connected.
                if (PaperCheckUtils.isVideoType(mAdInfo.getAdtype()) && NetworkUtils.isWifiConnected()) {
                    advertiseCard.resumeVideo();
                }

            }
        });
        startAnimation(animation);
        if (visibleListener != null) {
            visibleListener.onVisible(true);
        }
    }

    /**
     * The listener and the countdown are handled immediately, but the views are removed only when
     * the exit animation ends.
     */
    private void hideWithAnimation() {
        clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_bottom_exit);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
                removeAllViews();
            }
        });
        startAnimation(animation);
        if (visibleListener != null) {
            visibleListener.onVisible(false);
        }
        mCompositeDisposable.clear();
    }

    public void setOnVisibleListener(OnVisibleListener listener) {
        this.visibleListener = listener;
    }

    public interface OnVisibleListener {
        void onVisible(boolean isVisible);
    }

    /**
     * The interval fires at once and then every second, and take(duration + 1) stops it. Mapping
     * each tick to duration minus its index makes a duration of 3 show 3, 2, 1, 0, then complete
     * and slide the panel out. Updates are moved to the main thread for the TextView, and errors
     * are ignored.
     */
    private void startCountdown(int duration) {
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take((long) (duration + 1))
                .map(aLong -> duration - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        timeCloseText.setText(String.valueOf(aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d2) {
                        // Adding the subscription here is what lets hiding the panel stop the
                        // countdown early.
                        mCompositeDisposable.add(d2);
                    }

                    @Override
                    public void onComplete() {
                        hideWithAnimation();
                    }
                });
    }

    /**
     * Does nothing unless the panel is visible. Otherwise it removes the panel with no exit
     * animation but still notifies the listener and stops the countdown.
     */
    public void hideImmediately() {
        if (getVisibility() == View.VISIBLE) {
            clearAnimation();
            setVisibility(GONE);
            removeAllViews();
            if (visibleListener != null) {
                visibleListener.onVisible(false);
            }
            mCompositeDisposable.clear();
        }
    }

    /**
     * Tapping the close area slides the panel out through hideWithAnimation.
     */
    public void bindViews(View child) {
        this.advertiseCard = (AdvertiseCardView) child.findViewById(R.id.advertise_view);
        this.closeText = (TextView) child.findViewById(R.id.tv_close);
        this.timeCloseText = (TextView) child.findViewById(R.id.time_close);
        this.closeLayout = child.findViewById(R.id.layout_close);
        this.closeLayout.setOnClickListener(v -> this.onCloseLayoutClick(v));
    }
}
