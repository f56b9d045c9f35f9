/*
 * Renders the subject's advertisement row: bind loads the ad creative and title from the
 * SpecialObject's AdInfo and stores that AdInfo as the container's tag, and a container click
 * reads the tag back to open the ad, ignoring repeated taps on the same view.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;

public class SubjectDetailAdViewHolder extends RecyclerView.ViewHolder {
    public ViewGroup container;
    public ImageView banner;
    public TextView title;

    public SubjectDetailAdViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void onAdClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // The tag is only set in bind, so a click before binding passes null.
        PageRouter.openAd((AdInfo) view.getTag());
    }

    /**
     * item.getAdInfo() must be non-null here; its fields are read without a check.
     */
    public void bind(SpecialObject item) {
        final AdInfo adInfo = item.getAdInfo();
        ImageLoader.getInstance().loadUrl(adInfo.getCreative(), banner, ImageLoader.adFitXyOptions(adInfo));
        title.setText(adInfo.getAdtitle());
        container.setTag(adInfo);
    }

    public void initViews(View itemView) {
        container = itemView.findViewById(R.id.subject_ad_container);
        banner = itemView.findViewById(R.id.subject_ad_banner);
        title = itemView.findViewById(R.id.subject_ad_text);
        container.setOnClickListener(this::onContainerClick);
    }

    void onContainerClick(View v) {
        onAdClick(v);
    }
}
