/*
 * Binds the followed-user row's views to MyAttentionPaikeListViewHolder. The container is looked
 * up once, stored as mLayoutContainer, and given a debounced listener that calls
 * layoutContainerClick. The other five views are found and type-checked by id. unbind nulls all
 * six fields, removes the listener, and throws if the bindings were already cleared.
 */
package cn.daltefen.paper.ui.mine.attention.paike.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.NewPaikeOrderView;

public class MyAttentionPaikeListViewHolder_ViewBinding implements Unbinder {
	private MyAttentionPaikeListViewHolder target;

	/**
	 * Holds the container separately so unbind can remove its listener after target has been
	 * nulled.
	 */
	private View layoutContainerClickView;

	@UiThread
	public MyAttentionPaikeListViewHolder_ViewBinding(final MyAttentionPaikeListViewHolder target, View source) {
		this.target = target;

		View view;
		// The description names both the field and the method because this one lookup serves both.
		// A missing id fails with that text.
		view = Utils.findRequiredView(source, R.id.layout_container, "field 'mLayoutContainer' and method 'layoutContainerClick'");
		target.mLayoutContainer = Utils.castView(view, R.id.layout_container, "field 'mLayoutContainer'", ViewGroup.class);
		layoutContainerClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.layoutContainerClick(v);
			}
		});
		target.mUserContainer = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
		target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
		target.mUserIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
		target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
		target.mUserOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", NewPaikeOrderView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyAttentionPaikeListViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes any later unbind fail the check above.
		this.target = null;

		target.mLayoutContainer = null;
		target.mUserContainer = null;
		target.mUserIcon = null;
		target.mUserIconVip = null;
		target.mUserName = null;
		target.mUserOrder = null;

		layoutContainerClickView.setOnClickListener(null);
		layoutContainerClickView = null;
	}
}
