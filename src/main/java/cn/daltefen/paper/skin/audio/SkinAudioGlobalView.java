/*
 * Makes the global audio panel usable by the skin-support library by adding SkinCompatSupportable
 * to its parent view. The three constructors only forward to the matching parent constructors, so
 * building it from code or from XML works exactly as it does for the parent.
 */
package cn.daltefen.paper.skin.audio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.audio.global.view.AudioGlobalView;

import skin.support.widget.SkinCompatSupportable;

/**
 * 全局音频面板</p>
 */
public class SkinAudioGlobalView extends AudioGlobalView implements SkinCompatSupportable {

    public SkinAudioGlobalView(@NonNull Context context) {
        super(context);
    }

    public SkinAudioGlobalView(@NonNull Context context,
                               @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinAudioGlobalView(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds nothing of its own; it only forwards the skin refresh to the parent's applySkin.
     */
    @Override
    public void applySkin() {
        super.applySkin();
    }
}
