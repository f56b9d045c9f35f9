/*
 * Shows a floating small player container (tinyContainer) and hands playback between it and an
 * AutoPPVideoViewCard. bindCard clears whatever the small player holds, copies the card's state
 * into the inherited videoView and shows the card's title. hideCard plays a hide animation on
 * tinyContainer. When that animation ends, an active small player showing the same video object as
 * a still-attached card gives its state back to that card; otherwise its video is released. The
 * animating flag blocks a second hide while one is running.
 */
package cn.daltefen.paper.lib.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.view.ViewCompat;

import com.bratetia.player.R;
import com.bratetia.player.view.PPAutoTinyView;

/**
 * auto_tinyplayer。
 *
 */
public class AutoPPAutoTinyView extends PPAutoTinyView {
    public AutoPPAutoTinyView(Context context) {
        this(context, null);
    }

    public AutoPPAutoTinyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPPAutoTinyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Compares the video objects with equals. It is false whenever the small player holds no
     * object, so a card never counts as the same video in that case.
     */
    private boolean isSameVideo(AutoPPVideoViewCard autoPPVideoViewCard) {
        return videoView.getVideoObject() != null && videoView.getVideoObject().equals(autoPPVideoViewCard.getVideoObject());
    }

    public void hideCard(AutoPPVideoViewCard autoPPVideoViewCard) {
        // Skips the hide while an animation runs or the container is already GONE, so the end
        // callback cannot run twice for one hide.
        if (!animating && tinyContainer.getVisibility() != GONE) {
            tinyContainer.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tiny_hide);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tinyContainer.setVisibility(GONE);
                    if (autoPPVideoViewCard != null) {
                        if (isValidVideoView(videoView)) {
                            if (!videoView.isActive()) {
                            } else {
                                // The card must still be attached, because a card scrolled out of
                                // a RecyclerView may be detached; such a card gets no state, and
                                // the video is released instead.
                                if (isSameVideo(autoPPVideoViewCard) && ViewCompat.isAttachedToWindow(autoPPVideoViewCard)) {
                                    videoView.copyStateTo(autoPPVideoViewCard);
                                    // 重新计算AutoPPVideoViewCard尺寸。
                                    autoPPVideoViewCard.requestLayout();
                                } else {
                                    releaseVideo();
                                }
                            }
                        }
                    }

                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // When this view is not shown, the container is only set GONE. The listener never
            // fires, so no state goes back to the card and nothing is released.
            if (isShown()) {
                tinyContainer.startAnimation(animation);
            } else {
                tinyContainer.setVisibility(GONE);
            }
        }
    }

    public void hideIfSame(AutoPPVideoViewCard autoPPVideoViewCard) {
        // Hides only when the small player holds a valid view whose video object equals the
        // card's.
        if (isValidVideoView(videoView) && isSameVideo(autoPPVideoViewCard)) {
            hideCard(autoPPVideoViewCard);
        }
    }

    public void bindCard(AutoPPVideoViewCard autoPPVideoViewCard) {
        // Any current video is released before the card's state is copied in, so the small player
        // takes over the card's playback.
        if (isValidVideoView(autoPPVideoViewCard)) {
            releaseVideo();
            autoPPVideoViewCard.copyStateTo(videoView);
            titleView.setText(autoPPVideoViewCard.getTitle());
        }
    }
}
