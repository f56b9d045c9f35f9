package com.bratetia.player.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

/**
 * A player laid out as a card in a list. It listens to a settings file so a card that plays by
 * itself can follow the auto-play setting; this card itself plays only when tapped.
 */
public class PPVideoViewCard extends PPVideoView implements SharedPreferences.OnSharedPreferenceChangeListener {

    public PPVideoViewCard(Context context) {
        this(context, null);
    }

    public PPVideoViewCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PPVideoViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    public PPVideoViewCard(Context context, AttributeSet attrs, int defStyleAttr, boolean fullscreen) {
        super(context, attrs, defStyleAttr, fullscreen);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }

    @Override
    protected PPVideoView createCopy() {
        return new PPVideoViewCard(context, null, 0, true);
    }
}
