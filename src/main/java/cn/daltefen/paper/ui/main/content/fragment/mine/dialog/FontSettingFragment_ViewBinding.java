/*
 * Wires FontSettingFragment to its layout. The constructor looks up the two font buttons and the
 * cancel button under source, stores the buttons in the fragment's fields, and routes each
 * debounced click to the matching fragment method. unbind reverses all of this and may run only
 * once.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine.dialog;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class FontSettingFragment_ViewBinding implements Unbinder {

	private FontSettingFragment target;
	/**
	 * These keep the listened views so unbind can detach their listeners even after the fragment's
	 * fields are nulled.
	 */
	private View systemFontView;
	private View songFontView;
	private View cancelView;

	@UiThread
	public FontSettingFragment_ViewBinding(final FontSettingFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent, and the description string names the field
		// and method in that error.
		view = Utils.findRequiredView(source, R.id.leak_upload_photo, "field 'mSystemFont' and method 'selectSystemFont'");
		target.mSystemFont = Utils.castView(view, R.id.leak_upload_photo, "field 'mSystemFont'", Button.class);
		systemFontView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.selectSystemFont(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.leak_upload_album, "field \'mSongFont\' and method \'selectSongFont\'");
		target.mSongFont = Utils.castView(view, R.id.leak_upload_album, "field 'mSongFont'", Button.class);
		songFontView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.selectSongFont(p0);
			}
		});
		// Cancel has a click handler but no fragment field, so only the listener is kept.
		view = Utils.findRequiredView(source, R.id.leak_upload_cancel, "method 'cancelDialog'");
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.cancelDialog(p0);
			}
		});
	}

	@Override
	public void unbind() {
		FontSettingFragment target = this.target;
		// Calling unbind twice throws, because the first call nulls target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mSystemFont = null;
		target.mSongFont = null;
		// Listeners are removed so the views no longer hold references to the fragment through the
		// anonymous listener classes.
		systemFontView.setOnClickListener(null);
		systemFontView = null;
		songFontView.setOnClickListener(null);
		songFontView = null;
		cancelView.setOnClickListener(null);
		cancelView = null;
	}
}
