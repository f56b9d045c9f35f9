/*
 * A PPVideoViewCard whose only difference is the share-specific layout it returns from getLayout.
 * Its three constructors delegate unchanged to the parent.
 */
package cn.daltefen.paper.custom.view.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

import com.bratetia.player.video.PPVideoViewCard;

public class MEveningVideoCardByShare extends PPVideoViewCard implements SharedPreferences.OnSharedPreferenceChangeListener {

	public MEveningVideoCardByShare(Context context) {
		super(context);
	}

	public MEveningVideoCardByShare(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MEveningVideoCardByShare(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Stays protected to match the parent's signature; making it narrower than the parent's would
	 * not compile.
	 */
	@Override
	protected int getLayout() {
		return R.layout.layout_player_card_by_share;
	}
}
