/*
 * Connects MyAttentionsGuideDialogFragment to its layout. The constructor assigns the checkbox and
 * both button fields from views found by id. Each button gets a debounced click listener that
 * calls onConfirmClick or onToHomePageClick between instrumentation enter and exit calls. unbind
 * sets the three fields to null, removes both listeners, and throws IllegalStateException if
 * called a second time.
 */
package cn.daltefen.paper.ui.mine.attention.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionsGuideDialogFragment_ViewBinding implements Unbinder {
	private MyAttentionsGuideDialogFragment target;

	/**
	 * Both button views are kept so unbind can remove their listeners; the checkbox has no
	 * listener, so it is not kept.
	 */
	private View confirmView;
	private View homePageView;

	public MyAttentionsGuideDialogFragment_ViewBinding(final MyAttentionsGuideDialogFragment target, View source) {
		this.target = target;
		target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
		// If the layout has no view with this id, the error names both the field and the click
		// method.
		View view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
		target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", TextView.class);
		confirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// The enter and exit calls surround the handler so that instrumentation can record
				// the confirm click.
				NBSActionInstrumentation.onClickEventEnter(view, this);
				target.onConfirmClick(view);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		View homePage = Utils.findRequiredView(source, R.id.to_home_page, "field 'mToHomePage' and method 'onToHomePageClick'");
		target.mToHomePage = Utils.castView(homePage, R.id.to_home_page, "field 'mToHomePage'", TextView.class);
		homePageView = homePage;
		// This is a separate debounced listener, so the two buttons are filtered independently
		// here, as well as by ClickFilter inside the handler.
		homePage.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				NBSActionInstrumentation.onClickEventEnter(view, this);
				target.onToHomePageClick(view);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	@Override
	public void unbind() {
		MyAttentionsGuideDialogFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first means a repeated unbind throws instead of resetting fields twice.
		this.target = null;

		target.mCheckbox = null;
		target.mConfirm = null;
		target.mToHomePage = null;

		if (confirmView != null) {
			confirmView.setOnClickListener(null);
			confirmView = null;
		}

		// After this, taps on the home-page button no longer reach the unbound fragment.
		if (homePageView != null) {
			homePageView.setOnClickListener(null);
			homePageView = null;
		}
	}
}
