/*
 * Binds a banner page view to its holder's seven fields. The card image is also given a debounced
 * click listener that calls onCardLayoutClick. The other views are looked up by id and type, and
 * unbind clears them all once, detaching the one listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.holder;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class SubjectBannerViewHolder$BannerSubjectPagerAdapter$ViewHolder_ViewBinding implements Unbinder {

	private SubjectBannerViewHolder.BannerSubjectPagerAdapter.ViewHolder target;
	private View cardImageView;

	@UiThread
	public SubjectBannerViewHolder$BannerSubjectPagerAdapter$ViewHolder_ViewBinding(final SubjectBannerViewHolder.BannerSubjectPagerAdapter.ViewHolder target, View source) {
		this.target = target;

		View view;
		// The click is attached to card_image, not to the card_layout container. The handler reads
		// the item from this view's tag.
		view = Utils.findRequiredView(source, R.id.card_image, "field 'mCardImage' and method 'onCardLayoutClick'");
		target.mCardImage = Utils.castView(view, R.id.card_image, "field 'mCardImage'", ImageView.class);
		cardImageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View p0) {
				target.onCardLayoutClick(p0);
			}
		});
		// Each lookup throws if the id is missing or the view is not of the expected class.
		target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", ConstraintLayout.class);
		target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", ViewGroup.class);
		target.mVideoRedPoint = Utils.findRequiredViewAsType(source, R.id.video_red_point, "field 'mVideoRedPoint'", ImageView.class);
		target.mVideoDesc = Utils.findRequiredViewAsType(source, R.id.video_desc, "field 'mVideoDesc'", TextView.class);
		target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ViewGroup.class);
		target.mImageNum = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'mImageNum'", TextView.class);
	}

	@Override
	public void unbind() {
		SubjectBannerViewHolder.BannerSubjectPagerAdapter.ViewHolder target = this.target;
		// A second unbind throws because target was cleared by the first.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mCardImage = null;
		target.mCardLayout = null;
		target.mVideoView = null;
		target.mVideoRedPoint = null;
		target.mVideoDesc = null;
		target.mImageView = null;
		target.mImageNum = null;
		// Only the card image has a listener, so only it needs detaching.
		cardImageView.setOnClickListener(null);
		cardImageView = null;
	}
}
