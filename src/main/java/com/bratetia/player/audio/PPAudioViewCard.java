package com.bratetia.player.audio;

import android.content.Context;
import android.util.AttributeSet;

/** An audio player laid out as a card in a page; subclasses give the layout. */
public class PPAudioViewCard extends PPAudioView {

    public PPAudioViewCard(Context context) {
        super(context);
    }

    public PPAudioViewCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PPAudioViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
