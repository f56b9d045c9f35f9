/*
 * A layout that previews a chosen video by scaling a player out of a source view and collapsing it
 * back into that same view. show stores the source view as this view's tag, makes it visible,
 * loads the item and runs the expand animation; hide reads the tag to collapse, then releases the
 * player and goes INVISIBLE. The preview closes itself 100 ms after playback completes, and the
 * back button closes it with a guard against repeated taps. Pause, error and completion force the
 * back button visible; otherwise it follows the player controls.
 */
package cn.daltefen.paper.lib.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.video.PaperVideoViewPreview;
import cn.daltefen.paper.util.ui.ViewAnimUtils;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.video.PPVideoView;

/**
 * This is a preview layout based on video player view.
 * It expands the video from the given view and
 * collapses it back to that view.
 */
public class VideoPreviewView extends FrameLayout {
    /**
     * Both fields are bound in bindViews from the inflated child layout.
     */
    public PaperVideoViewPreview previewVideo;
    public View backButton;

    public VideoPreviewView(@NonNull Context context) {
        this(context, null);
    }

    public VideoPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false and then added, so the layout root becomes this frame's
        // single child.
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_video_preview_view, this, false);
        addView(view);
        bindViews(view);

        // Starts INVISIBLE, so hide() on a preview that was never shown returns false and does
        // nothing.
        setVisibility(INVISIBLE);
    }

    public void handleBack(View thatView) {
        // Avoid double click.
        if (CallGuard.isRepeatedCall(thatView)) {
            return;
        }

        hide();
    }

    public void show(View thatView, VideoItem data) {
        previewVideo.setAutoPlay(false);

        // hide() casts this tag back to a View and collapses into it, so it must be the view the
        // preview came from.
        setTag(thatView);

        // A listener is added to the player on each call to show.
        previewVideo.setOnControlVisibleListener(this::setBackVisible);
        previewVideo.addPlayListener(new PPVideoView.PlayListener() {
            public void onPlayerComplete(IPlayerView player) {
                onComplete((PPVideoView) player);
            }

            public void onPlayerError(IPlayerView player) {
                onError((PPVideoView) player);
            }

            public void onPlayerPause(IPlayerView player) {
                onPause((PPVideoView) player);
            }

            @Override
            public void onPause(PPVideoView player) {
                backButton.setVisibility(VISIBLE);
            }

            @Override
            public void onError(PPVideoView player) {
                backButton.setVisibility(VISIBLE);
            }

            @Override
            public void onComplete(PPVideoView player) {
                backButton.setVisibility(VISIBLE);
                // The collapse is posted 100 ms after completion instead of running inside the
                // player callback.
                VideoPreviewView.this.postDelayed(this::hidePreview, 100);
            }

            private void hidePreview() {
                VideoPreviewView.this.hide();
            }
        });

        // Made visible before the player is set up and the animation starts, so the expand
        // animates a visible view.
        setVisibility(VISIBLE);
        previewVideo.setUp(data);

        ViewAnimUtils.expandWithScale(thatView, this, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // State is reset when the animation starts, and the player is prepared only once
                // it has finished expanding.
                previewVideo.resetState();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                previewVideo.prepareView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void setBackVisible(boolean isVisible) {
        backButton.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Returns true only if a collapse was started. Visibility changes only when the animation
     * ends, so the view stays VISIBLE while collapsing.
     */
    public boolean hide() {
        if (getVisibility() == VISIBLE) {
            ViewAnimUtils.collapseWithScale((View) getTag(), this, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The player is released before the view goes INVISIBLE; a later show sets it
                    // up again.
                    previewVideo.release();

                    setVisibility(INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Called once from initView; the back button routes through handleBack so repeated taps are
     * ignored.
     */
    public void bindViews(View parent) {
        previewVideo = parent.findViewById(R.id.vpv_preview_video);
        backButton = parent.findViewById(R.id.vpv_preview_back);

        backButton.setOnClickListener(this::onBackButtonClick);
    }

    private void onBackButtonClick(View view) {
        handleBack(view);
    }
}
