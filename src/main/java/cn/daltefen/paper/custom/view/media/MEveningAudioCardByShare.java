/*
 * A variant of MEveningAudioCard whose only change is that getLayout returns the share layout; its
 * three constructors pass straight to the parent, so all other behaviour stays the parent's.
 */
package cn.daltefen.paper.custom.view.media;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

public class MEveningAudioCardByShare extends MEveningAudioCard {
	public MEveningAudioCardByShare(Context context) {
		super(context);
	}

	public MEveningAudioCardByShare(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MEveningAudioCardByShare(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public int getLayout() {
		return R.layout.layout_m_evening_audio_by_share;
	}
}
