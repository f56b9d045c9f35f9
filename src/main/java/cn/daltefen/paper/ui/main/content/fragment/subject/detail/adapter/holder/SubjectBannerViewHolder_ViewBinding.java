/*
 * Binds the banner row's four fields: the top and bottom margin views, the banner layout and the
 * card container. It sets no listeners, so unbind only nulls the fields, and it throws if called a
 * second time.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import cn.daltefen.paper.custom.view.loop.banner.BannerSubjectLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectBannerViewHolder_ViewBinding implements Unbinder {

	private SubjectBannerViewHolder target;

	@UiThread
	public SubjectBannerViewHolder_ViewBinding(SubjectBannerViewHolder target, View source) {
		this.target = target;

		// The margin fields are plain View, so no type cast is needed.
		target.mCardTopMargin = Utils.findRequiredView(source, R.id.card_top_margin, "field 'mCardTopMargin'");
		target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", BannerSubjectLayout.class);
		target.mCardBottomMargin = Utils.findRequiredView(source, R.id.card_bottom_margin, "field 'mCardBottomMargin'");
		target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		SubjectBannerViewHolder target = this.target;
		// A repeated unbind throws because target was already cleared.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mCardTopMargin = null;
		target.mBannerLayout = null;
		target.mCardBottomMargin = null;
		target.mCardLayout = null;
	}
}
