/*
 * A list-embedded evening audio card that can hand its playback to a floating audio view, found in
 * the activity's content view by R.id.esa_suspend_audio. It takes the playback back as the list
 * scrolls. The scroll listener is attached to the nearest parent RecyclerView on attach and
 * removed on detach. Playback moves between the two views with switchTo, and setSuspendVisible
 * shows one of them at a time: either the floating view's container with the card invisible, or
 * the reverse. When the floating view completes, fails or resets, playback returns to the card and
 * the floating view is hidden. Closing the floating view moves playback back when the floating
 * view is visible.
 */
package cn.daltefen.paper.custom.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

import com.bratetia.player.IPlayerView;
import com.bratetia.player.audio.PPAudioView;
import com.bratetia.player.util.ContextUtils;

public class MEveningAudioCard extends MEveningAudio {
    protected RecyclerView recyclerView;
    protected MEveningAudio suspendAudio;
    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Scrolling only matters while this card is playing or paused, or while the floating
            // view is visible.
            boolean isCardVisible = MEveningAudioCard.this.isActive() || isCardVisible();
            if (!isCardVisible) {
                Log.d("MEveningAudioCard: ", String.valueOf(dy));
                return;
            }
            // When dy is positive and the card has reached or passed the floating view's height,
            // moveAudioToCard switches this card's playback into the floating view.
            if (dy > 0) {
                // 上滑
                if (isCardAboveAudio()) {
                    moveAudioToCard(suspendAudio);
                }
            } else {
                // 下滑
                if (isCardBelowAudio()) {
                    // When scrolling the other way and the card is at or below the floating view,
                    // moveAudioToSuspend switches playback from the floating view back into this
                    // card.
                    moveAudioToSuspend(suspendAudio);
                }
            }
            Log.d("MEveningAudioCard: ", String.valueOf(dy));
        }
    };

    public MEveningAudioCard(@NonNull Context context) {
        super(context);
    }

    public MEveningAudioCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MEveningAudioCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // If the content view has no such view, hasSuspendAudio is false and all floating
        // behaviour is turned off.
        suspendAudio = (MEveningAudio) ContextUtils.getContentView(context).findViewById(R.id.esa_suspend_audio);
        if (hasSuspendAudio()) {
            suspendAudio.addOnPlayStateListener(new PPAudioView.OnPlayStateListener() {
                @Override
                public void onCompletion(IPlayerView ppView) {
                    // The IPlayerView overloads pass on to the PPAudioView ones, so both forms
                    // restore the card and hide the floating view.
                    onCompletion((PPAudioView) ppView);
                }

                @Override
                public void onError(IPlayerView ppView) {
                    onError((PPAudioView) ppView);
                }

                @Override
                public void onError(PPAudioView ppView) {
                    MEveningAudioCard.this.restoreFrom(ppView);
                    setSuspendVisible(false);
                }

                @Override
                public void onCompletion(PPAudioView ppView) {
                    MEveningAudioCard.this.restoreFrom(ppView);
                    setSuspendVisible(false);
                }

                @Override
                public void onClose(PPAudioView ppView) {
                    moveAudioToSuspend((MEveningAudio) ppView);
                }
            });
            suspendAudio.setOnResetListener(this::onSuspendReset);
        }
    }

    private void onSuspendReset(MEveningAudio ppView) {
        restoreFrom(ppView);
        setSuspendVisible(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent RecyclerView is looked up once and kept for later attaches.
        if (recyclerView == null) {
            recyclerView = ContextUtils.findParentRecyclerView(this);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    private void moveAudioToCard(MEveningAudio ppView) {
        // Playback moves into the floating view only when isCurrentView(this) holds for this card.
        if (isCurrentView(this)) {
            switchTo(ppView);
            setSuspendVisible(true);
        }
    }

    private void moveAudioToSuspend(MEveningAudio ppView) {
        if (isCardVisible()) {
            // This runs only while the floating view is visible, so a second call after the swap
            // does nothing.
            ppView.switchTo(this);
            setSuspendVisible(false);
        }
    }

    private void setSuspendVisible(boolean visible) {
        ((View) suspendAudio.getParent()).setVisibility(visible ? VISIBLE : INVISIBLE);
        setVisibility(visible ? INVISIBLE : VISIBLE);
    }

    protected boolean isCardVisible() {
        return hasSuspendAudio() && ((View) suspendAudio.getParent()).getVisibility() == VISIBLE;
    }

    protected boolean hasSuspendAudio() {
        return suspendAudio != null;
    }

    /**
     * 真实的卡片的位置与悬浮卡片的位置超出或刚好一样，即相等或超出悬浮卡片的位置
     */
    protected boolean isScrolledPast(boolean over) {
        // Without a floating view, or when the card is detached, the card never counts as having
        // passed it.
        if (!hasSuspendAudio() || !ViewCompat.isAttachedToWindow(this)) {
            return false;
        }

        int[] realLocation = new int[2];
        int[] suspendLocation = new int[2];
        getLocationOnScreen(realLocation);
        suspendAudio.getLocationOnScreen(suspendLocation);

        // This parses as (y > 0 && over) ? y <= floatY : y >= floatY. With over true, a card at y
        // 300 and a floating view at 400 give true. A card at y -50 drops to the >= test and gives
        // false unless the floating view is at -50 or higher.
        return realLocation[1] > 0 && over ? realLocation[1] <= suspendLocation[1] : realLocation[1] >= suspendLocation[1];
    }

    protected boolean isCardAboveAudio() {
        return isScrolledPast(true);
    }

    protected boolean isCardBelowAudio() {
        return isScrolledPast(false);
    }
}
