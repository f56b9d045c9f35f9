/*
 * Shows a bottom-styled, title-less dialog that reuses the layout_leak_upload layout and relabels
 * its first two buttons as font choices. Either choice passes a font value to PaperApp.setAppFont
 * and then dismisses the dialog; the cancel button only dismisses it.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.analytics.Analytics;

/**
 * description: 设置对话框
 */
public class FontSettingFragment extends BaseDialogFragment {

	@BindView(R.id.leak_upload_photo) Button mSystemFont;
	@BindView(R.id.leak_upload_album) Button mSongFont;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style is set in onCreate so it is in place before the dialog window is built.
		setStyle(STYLE_NO_TITLE, R.style.PaperBottomDialog);
	}

	@Override
	protected void setupDialog(@Nullable Bundle savedInstanceState) {
		super.setupDialog(savedInstanceState);
		// Binding has to come before the setText calls, because the button fields stay null until
		// ButterKnife fills them. requireView throws if the fragment has no view yet.
		ButterKnife.bind(this, requireView());
		mSystemFont.setText(R.string.font_system);
		mSongFont.setText(R.string.font_song);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.layout_leak_upload;
	}

	@OnClick(R.id.leak_upload_photo)
	public void selectSystemFont(View v) {
		Analytics.onEvent("");
		PaperApp.setAppFont("fonts/SYSTEM.TTF");
		dismiss();
	}

	@OnClick(R.id.leak_upload_album)
	public void selectSongFont(View v) {
		PaperApp.setAppFont("");
		dismiss();
	}

	@OnClick(R.id.leak_upload_cancel)
	public void cancelDialog(View v) {
		dismiss();
	}
}
