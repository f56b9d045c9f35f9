/*
 * Binds one small-subject tile: cover image, title, shadow and entry button, and opens the bound
 * content when the tile container is tapped. bindData stores node and content for handleClick. For
 * ad-style entries it rewrites the content's picture and name from its AdInfo before any view is
 * filled. Visibility of the shadow, title and entry button is then chosen from the cover type,
 * falling back to the name when the cover type is empty.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SmallSubjectItemViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVerticalLayout cardExposureLayout;
    public FrameLayout container;
    public ImageView coverImage;
    public TextView coverTitle;
    public TextView entryButton;
    public View shadowImage;
    protected ListContObject contObject;
    private ArrayList<ListContObject> childList;
    protected NodeObject node;

    public SmallSubjectItemViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    public void handleClick(View v) {
        // Returns early when CallGuard reports a repeated call for this view id. bindData must
        // have run before a tap, as contObject is dereferenced below.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        if (PaperCheckUtils.isNodeIdOf25949(this.node)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("topicid", this.contObject.getContId());
            map.put("style", this.childList == null ? "" : "");
            AnalyticsHelper.trackEventWithMap("", map);
        }
        AnalyticsHelper.trackChannelDetail(this.contObject);
        PageRouter.openListContent(this.contObject);
    }

    public void bind(NodeObject node, ListContObject contObject) {
        bindData(node, null, contObject);
    }

    public void bindData(NodeObject node, ArrayList<ListContObject> childList, ListContObject contObject) {
        this.node = node;
        this.contObject = contObject;
        CardExposureVerticalLayout cardExposureVerticalLayout = this.cardExposureLayout;
        // findViewById returns null when the layout has no card_exposure_layout, hence the check.
        if (cardExposureVerticalLayout != null) {
            cardExposureVerticalLayout.setListContObject(contObject);
        }
        this.childList = childList;
        AdInfo adInfo = contObject.getAdInfo();
        // An entry counts as an ad only when isFive holds for its card mode and AdInfo is present.
        // Its picture becomes newImgURL, or the creative when that URL is blank or whitespace, and
        // its name becomes the ad title. These writes change the passed ListContObject itself.
        boolean isAd = PaperCheckUtils.isFive(contObject.getCardMode()) && adInfo != null;
        if (isAd) {
            String url = adInfo.getNewImgURL();
            contObject.setPic(StringUtils.isTrimEmpty(url) ? adInfo.getCreative() : url);
            contObject.setName(adInfo.getAdtitle());
        }
        this.entryButton.setVisibility(isAd ? View.GONE : View.VISIBLE);
        ImageLoader.getInstance().loadUrl(contObject.getPic(), this.coverImage, ImageLoader.noFadePicOptions());
        String type = contObject.getCoverType();
        if (!TextUtils.isEmpty(type)) {
            // Maps "1" to 0 and "2" to 1; any other non-empty value reaches the else-if branch,
            // which hides shadow, title and entry button. For "1" and "2" the entry button keeps
            // the visibility set from isAd. Example: "2" hides the shadow but shows the title.
            char c = type.equals("1") ? (char) 0 : type.equals("2") ? (char) 1 : type.equals("3") ? (char) 2 : (char) 65535;
            if (c == 0) {
                this.shadowImage.setVisibility(View.VISIBLE);
                this.coverTitle.setVisibility(View.VISIBLE);
            } else if (c != 1) {
                this.shadowImage.setVisibility(View.GONE);
                this.coverTitle.setVisibility(View.GONE);
                this.entryButton.setVisibility(View.GONE);
            } else {
                this.shadowImage.setVisibility(View.GONE);
                this.coverTitle.setVisibility(View.VISIBLE);
            }
            // Text is set even when the title is hidden.
            this.coverTitle.setText(contObject.getName());
            return;
        }
        // With no cover type, the shadow is hidden and the title is shown only when the name is
        // non-empty.
        this.shadowImage.setVisibility(View.GONE);
        if (StringUtils.isEmpty(contObject.getName())) {
            this.coverTitle.setVisibility(View.GONE);
            return;
        }
        this.coverTitle.setVisibility(View.VISIBLE);
        this.coverTitle.setText(contObject.getName());
    }

    public void findViews(View view) {
        this.cardExposureLayout = (CardExposureVerticalLayout) view.findViewById(R.id.card_exposure_layout);
        this.coverImage = (ImageView) view.findViewById(R.id.subject_img);
        this.shadowImage = view.findViewById(R.id.shadow_img);
        this.coverTitle = (TextView) view.findViewById(R.id.cover_title);
        this.entryButton = (TextView) view.findViewById(R.id.entry_button);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.subject_container);
        this.container = frameLayout;
        // Taps on the container route to handleClick, so the container must exist in every layout
        // this holder is given.
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SmallSubjectItemViewHolder.this.onContainerClick(view2);
            }
        });
    }

    private void onContainerClick(View v) {
        handleClick(v);
    }
}
