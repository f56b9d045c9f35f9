/*
 * A list row showing a subject's ad: a banner image, a title, and a tappable container. bindAd
 * loads the creative using the ad-specific image options, sets the title, and stores the AdInfo as
 * the container's tag. The click handler reads that tag back and jumps to the ad.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.holder;

import cn.daltefen.paper.R;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.ContentJumper;

public class SubjectDetailAdViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.subject_ad_container)
	ViewGroup mSubjectAdContainer;
	@BindView(R.id.subject_ad_text)
	TextView mSubjectAdText;
	@BindView(R.id.subject_ad_banner)
	ImageView mSubjectAdBanner;

	public SubjectDetailAdViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	/**
	 * The clicked view's tag is cast to AdInfo, which bindAd sets on the container, so a click
	 * must follow a bind.
	 */
	@OnClick
	void onSubjectAdContainerClick(View v) {
		if (!ClickUtils.isFastClick(v.getId())) {
			AdInfo adInfo = (AdInfo) v.getTag();
			ContentJumper.jump(adInfo);
		}
	}

	public void bindAd(SpecialObject specialObject) {
		AdInfo adInfo = specialObject.getAdInfo();
		// The image options come from the ad itself rather than from a shared default.
		ImageLoader.getInstance().load(adInfo.getCreative(), mSubjectAdBanner, ImageLoader.adOptions(adInfo));
		mSubjectAdText.setText(adInfo.getAdtitle());
		// The tag links the container to the current ad, and each rebind replaces it.
		mSubjectAdContainer.setTag(adInfo);
	}
}
