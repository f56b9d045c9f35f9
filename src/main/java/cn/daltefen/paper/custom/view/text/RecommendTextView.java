/*
 * Tip that slides in after a refresh finishes, widens, waits two seconds and slides out again. Its
 * position is the top margin in LinearLayout.LayoutParams: 0 when the tip sits in place and
 * -tipHeight when it is pushed above. The refresh header calls onFinish, which either starts the
 * show sequence or, when the margin is already 0, only arms the slide-out timer. Show, width and
 * hide steps are chained through end listeners.
 */
package cn.daltefen.paper.custom.view.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import java.util.List;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.header.PaperClassicsHeader;

import io.reactivex.disposables.Disposable;

import skin.support.widget.SkinCompatTextView;

/**
 * 推荐卡片数量提示。
 */
public class RecommendTextView extends SkinCompatTextView implements PaperClassicsHeader.OnFinishListener {
    private Disposable timer;
    private ValueAnimator hideAnimator;
    private ValueAnimator showAnimator;
    private ValueAnimator widthAnimator;
    private final int tipHeight;
    private boolean enabled = true;

    public RecommendTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The extra pixel makes the slid-out margin one larger than the dimension: a 30 px
        // dimension gives -31.
        tipHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.recommend_tip_height) + 1;
    }

    public RecommendTextView(Context context) {
        this(context, null);
    }

    public RecommendTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setText(ChannelContList channelCont) {
        int size = 0;
        if (channelCont != null && channelCont.getContList() != null) {
            List<ListContObject> contList = channelCont.getContList();
            for (ListContObject object : contList) {
                // Counts only entries for which PaperCheckUtils.isFive is false. A null container or a
                // null list gives 0.
                if (!PaperCheckUtils.isFive(object.getCardMode())) {
                    size += 1;
                }
            }
        }
        // For example, 10 entries of which 2 pass isFive give 8 in the formatted tip.
        setText(getContext().getString(R.string.personalize_recommend_tip, size));
    }

    public void setAttentionText(String text) {
        setText(text);
    }

    public void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        RefreshHeader refreshHeader = refreshLayout.getRefreshHeader();
        // When the header is not a PaperClassicsHeader yet, the check is repeated from a pre-draw
        // listener until it is.
        if (refreshHeader instanceof PaperClassicsHeader) {
            ((PaperClassicsHeader) refreshHeader).setOnFinishListener(this);
        } else {
            getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(this, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    RefreshHeader header = refreshLayout.getRefreshHeader();
                    if (header instanceof PaperClassicsHeader) {
                        getViewTreeObserver().removeOnPreDrawListener(this);
                        ((PaperClassicsHeader) header).setOnFinishListener(RecommendTextView.this);
                    }
                    return false;
                }
            }));
        }
    }

    @Override
    public void onFinish(boolean b) {
        // Acts only when the flag is true and the tip is enabled through setEnable.
        if (!b) {
            return;
        }
        if (!enabled) {
            return;
        }
        // A margin of 0 means the tip is already in place, so only the two-second slide-out is
        // armed. Otherwise the full show sequence starts.
        if (isHidden()) {
            scheduleShow();
        } else {
            startShowAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pending callbacks from changing layout params after the view has left the window.
        cancelTimer();
        cancelAnimators();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Regaining focus while in place re-arms the slide-out. Any other focus change cancels the
        // pending timer.
        if (hasWindowFocus && isHidden()) {
            scheduleShow();
        } else {
            cancelTimer();
        }
    }

    private void scheduleShow() {
        // Arms only with window focus and disposes any earlier timer first, so at most one
        // slide-out is pending. After two seconds it runs startHideAnimation.
        if (hasWindowFocus()) {
            cancelTimer();
            timer = RxCacheUtils.postDelayedSeconds(2L, this::startHideAnimation);
        }
    }

    private void startHideAnimation() {
        cancelAnimators();
        // Moves the top margin from 0 to -tipHeight over 300 ms.
        hideAnimator = ValueAnimator.ofInt(0, -tipHeight);
        hideAnimator.setDuration(300);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
        hideAnimator.addUpdateListener(this::onHideUpdate);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cancelAnimators();
            }
        });
        hideAnimator.start();
    }

    private void onHideUpdate(ValueAnimator animation) {
        setTopMargin((int) animation.getAnimatedValue());
    }

    public void startShowAnimation() {
        // Ignored while any animator runs or the text is empty, so repeated refreshes don't
        // restart a sequence in progress.
        if (isAnimating()) {
            return;
        }

        if (TextUtils.isEmpty(getText())) {
            return;
        }

        cancelAnimators();
        // Back to wrap content, so the next layout measures the full text width that
        // startWidthAnimation reads.
        setWidthPx(LinearLayout.LayoutParams.WRAP_CONTENT);
        showAnimator = ValueAnimator.ofInt(-tipHeight, 0);
        showAnimator.setDuration(300);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.addUpdateListener(this::onShowUpdate);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.VISIBLE);
                startWidthAnimation();
            }
        });
        showAnimator.start();
    }

    private void onShowUpdate(ValueAnimator animation) {
        setTopMargin((int) animation.getAnimatedValue());
    }

    private void startWidthAnimation() {
        cancelAnimators();
        // Grows from 0 to the width measured under wrap content. When it ends, the slide-out timer
        // is armed.
        widthAnimator = ValueAnimator.ofInt(0, getMeasuredWidth());
        widthAnimator.setDuration(300);
        widthAnimator.setInterpolator(new DecelerateInterpolator());
        widthAnimator.addUpdateListener(this::onWidthUpdate);
        widthAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scheduleShow();
            }
        });
        widthAnimator.start();
    }

    private void onWidthUpdate(ValueAnimator animation) {
        setWidthPx((int) animation.getAnimatedValue());
    }

    private void setTopMargin(int topMargin) {
        ((LinearLayout.LayoutParams) getLayoutParams()).topMargin = topMargin;
        requestLayout();
    }

    private void setWidthPx(int px) {
        ((LinearLayout.LayoutParams) getLayoutParams()).width = px;
        requestLayout();
    }

    private boolean isHidden() {
        // True when the top margin is 0, the position reached at the end of the show animation.
        return ((LinearLayout.LayoutParams) getLayoutParams()).topMargin == 0;
    }

    private void cancelTimer() {
        if (timer != null) {
            // The reference is kept after disposing, which is harmless because disposing again has
            // no effect.
            timer.dispose();
        }
    }

    private void cancelAnimators() {
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (widthAnimator != null) {
            widthAnimator.cancel();
        }
    }

    public void setEnable(boolean enable) {
        // Only gates onFinish. Running animations and a pending timer continue.
        this.enabled = enable;
    }

    private boolean isAnimating() {
        return (hideAnimator != null && hideAnimator.isRunning())
                || (showAnimator != null && showAnimator.isRunning())
                || (widthAnimator != null && widthAnimator.isRunning());
    }
}
