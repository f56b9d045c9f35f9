/*
 * An audio view using the evening layout. It reports whether the shared player holds it as playing
 * or paused, and after the base reset it passes each reset on to one optional listener.
 */
package cn.daltefen.paper.custom.view.media;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;

import com.bratetia.player.audio.PPAudioView;

public class MEveningAudio extends PPAudioView {

    private ResetListener resetListener;

    public MEveningAudio(@NonNull Context context) {
        super(context);
    }

    public MEveningAudio(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MEveningAudio(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_m_evening_audio;
    }

    public boolean isActive() {
        // True when the player has this view as playing or as paused. Any other state gives false.
        return player.isViewPlaying(this) || player.isViewPaused(this);
    }

    @Override
    public void onReset() {
        super.onReset();
        // Only one listener is kept, and setOnResetListener replaces it. The listener is called
        // after the base reset has finished.
        if (resetListener != null) {
            resetListener.onReset(this);
        }
    }

    public void setOnResetListener(ResetListener listener) {
        this.resetListener = listener;
    }

    interface ResetListener {
        void onReset(MEveningAudio audio);
    }
}
