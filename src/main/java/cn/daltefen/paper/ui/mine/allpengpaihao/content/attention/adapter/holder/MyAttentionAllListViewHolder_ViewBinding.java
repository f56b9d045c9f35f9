/*
 * Connects MyAttentionAllListViewHolder to its item view. The constructor finds each required view
 * by id, casts it to the field's type and assigns it to the holder. It also sets a debounced click
 * listener on the user container, which calls layoutContainerClick between instrumentation enter
 * and exit calls. unbind undoes this by setting the holder's fields to null and removing that
 * listener. unbind works once only, because a second call finds target null and throws.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.common.PengPaiHaoCommonUserOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionAllListViewHolder_ViewBinding implements Unbinder {

	/**
	 * Set to null by unbind; this is how a second unbind is detected.
	 */
	private MyAttentionAllListViewHolder target;

	/**
	 * Kept only so that unbind can remove the click listener from this view.
	 */
	private View userContainerView;

	public MyAttentionAllListViewHolder_ViewBinding(final MyAttentionAllListViewHolder target, View source) {
		this.target = target;

		target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
		// The view is first found as a plain View because it becomes both a field and a click
		// source; the description string names both in the error thrown when the id is missing.
		View view = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'layoutContainerClick'");
		target.mUserContainer = Utils.castView(view, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
		userContainerView = view;
		// ButterKnife's debouncing listener blocks quick repeat clicks before doClick runs, on top
		// of the holder's own ClickFilter check.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// The enter and exit calls surround the handler so that instrumentation can record
				// the click.
				NBSActionInstrumentation.onClickEventEnter(view, this);
				target.layoutContainerClick(view);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
		target.mUserIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
		target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
		target.mUserOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", PengPaiHaoCommonUserOrderView.class);
		target.mAttentionImage = Utils.findRequiredViewAsType(source, R.id.attention_image, "field 'mAttentionImage'", TextView.class);
		target.mUserDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'mUserDesc'", TextView.class);
	}

	@Override
	public void unbind() {
		MyAttentionAllListViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields are reset, so any later unbind call reaches the
		// exception above.
		this.target = null;

		target.mLayoutContainer = null;
		target.mUserContainer = null;
		target.mUserIcon = null;
		target.mUserIconVip = null;
		target.mUserName = null;
		target.mUserOrder = null;
		target.mAttentionImage = null;
		target.mUserDesc = null;

		// Removing the listener drops its reference to the holder, so the view no longer calls
		// into an unbound holder.
		if (userContainerView != null) {
			userContainerView.setOnClickListener(null);
			userContainerView = null;
		}
	}
}
