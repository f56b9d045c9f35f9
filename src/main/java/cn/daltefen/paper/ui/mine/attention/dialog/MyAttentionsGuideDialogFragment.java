/*
 * Shows a guide dialog that cannot be cancelled, with a checkbox that starts checked and two
 * buttons. When a listener is set, either button calls onConfirm if the box is still checked and
 * then dismisses the dialog; the home-page button also opens the home page before dismissing. A
 * dismissal is passed to the listener's onDismiss and a cancellation to onCancel. Without a
 * listener, the buttons do nothing.
 */
package cn.daltefen.paper.ui.mine.attention.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.util.ContentJumper;

public class MyAttentionsGuideDialogFragment extends BaseDialogFragment {

	@BindView(R.id.checkbox)
	protected CheckBox mCheckbox;
	@BindView(R.id.confirm)
	protected TextView mConfirm;
	@BindView(R.id.to_home_page)
	protected TextView mToHomePage;

	/**
	 * Null until setListener is called; every callback and both button handlers check it before
	 * use.
	 */
	private GuideActionListener listener;

	public void setListener(GuideActionListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Checked again in onStart, so the box is ticked each time the dialog is shown.
		mCheckbox.setChecked(true);
		// With cancelling turned off, back presses and outside taps do not close the dialog, so
		// only the buttons close it.
		setCancelable(false);
	}

	@OnClick
	public void onConfirmClick(View view) {
		if (ClickFilter.isFastClick(view.getId())) {
			return;
		}
		if (listener != null) {
			if (mCheckbox.isChecked()) {
				listener.onConfirm();
			}
			// dismiss is inside the null check, so without a listener the dialog stays open.
			dismiss();
		}
	}

	@OnClick
	public void onToHomePageClick(View view) {
		if (ClickFilter.isFastClick(view.getId())) {
			return;
		}
		if (listener != null) {
			if (mCheckbox.isChecked()) {
				listener.onConfirm();
			}
			ContentJumper.toHomePage("-1");
			dismiss();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.my_attention_dialog_guide;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// This runs after every dismissal, including those started by the buttons. A click with
		// the box checked therefore produces onConfirm first, then onDismiss.
		if (this.listener != null) {
			this.listener.onDismiss();
			dismiss();
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		if (this.listener != null) {
			this.listener.onCancel();
		}
	}

	public interface GuideActionListener {

		/**
		 * Called on either button click while the checkbox is checked.
		 */
		void onConfirm();

		void onCancel();

		void onDismiss();


	}

	/**
	 * A listener with no behaviour. Setting it still makes the buttons work, because they act only
	 * when a listener is present.
	 */
	public static class EmptyGuideActionListener implements GuideActionListener {

		@Override
		public void onConfirm() {

		}

		@Override
		public void onCancel() {

		}

		@Override
		public void onDismiss() {

		}
	}
}
