/*
 * A RecyclerView holder for an ad row on the subject detail page. bind loads the ad's creative
 * image and title and stores the AdInfo on the container. A tap on the container reads that AdInfo
 * back and opens the ad.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageJumper;

public class SubjectDetailAdViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.subject_ad_container)
    ViewGroup mSubjectAdContainer;

    @BindView(R.id.subject_ad_banner)
    ImageView mSubjectAdBanner;

    @BindView(R.id.subject_ad_text)
    TextView mSubjectAdText;

    public SubjectDetailAdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.subject_ad_container)
    void onSubjectAdContainerClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The tap depends on bind having run first, because the AdInfo comes from the container
        // tag that bind sets.
        AdInfo adInfo = (AdInfo) view.getTag();
        PageJumper.openAd(adInfo);
    }

    public void bind(SpecialObject object) {
        AdInfo adInfo = object.getAdInfo();
        ImageLoader.getInstance().loadImage(adInfo.getCreative(), mSubjectAdBanner, ImageLoader.adOptions(adInfo));
        mSubjectAdText.setText(adInfo.getAdtitle());
        // The AdInfo is stored on the container, which is the clicked view, so the click handler
        // needs no holder field for it.
        mSubjectAdContainer.setTag(adInfo);
    }
}
