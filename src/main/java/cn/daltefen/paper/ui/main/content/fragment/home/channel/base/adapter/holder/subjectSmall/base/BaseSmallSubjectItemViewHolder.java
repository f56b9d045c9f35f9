/*
 * Binds one small subject card in a channel list. bindData stores the node and item, and rewrites
 * the item's picture and name from its ad info when the card mode marks it as an ad. It then loads
 * the image and picks which overlay views show from the cover type. The stored fields are read
 * later by onSubjectClick, which the container's click listener from initViews reaches through
 * onContainerClick, so a click assumes a bind has already run. Topic-forward items log one
 * analytics event on every bind and another on every click, before navigation through PageRouter.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectSmall.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.tracker.ChannelTracker;
import cn.daltefen.paper.lib.text.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class BaseSmallSubjectItemViewHolder extends RecyclerView.ViewHolder {
    public TextView coverTitle;
    public TextView entryButton;
    protected ListContObject listCont;
    protected NodeObject node;
    public View shadowImage;

    public FrameLayout subjectContainer;

    public ImageView subjectImage;

    /**
     * Null when bound through bind, which makes a click report the single-card style value instead
     * of the collection value.
     */
    private ArrayList<ListContObject> contList;

    public BaseSmallSubjectItemViewHolder(@NonNull View view) {
        super(view);
        initViews(view);
    }

    private void onContainerClick(View view) {
        onSubjectClick(view);
    }

    /**
     * Single-card entry point; passing a null list is what selects the single-card style in
     * onSubjectClick.
     */
    public void bind(NodeObject node, ListContObject listCont) {
        bindData(node, null, listCont);
    }

    /**
     * Fields are replaced on every call, so a recycled holder reports clicks against the item
     * bound last.
     */
    public void bindData(NodeObject node, @Nullable ArrayList<ListContObject> contList, ListContObject listCont) {
        this.node = node;
        this.listCont = listCont;
        this.contList = contList;
        AdInfo adInfo = listCont.getAdInfo();
        // Ad handling needs both an ad card mode and non-null ad info; an ad card mode with null
        // ad info is drawn as a regular card.
        boolean isAd = AdLabelHelper.isAdCardMode(listCont.getCardMode()) && adInfo != null;
        if (isAd) {
            String newImgURL = adInfo.getNewImgURL();
            // Writes into the item itself, so the ad image and title stay on listCont after
            // binding: newImgURL is used unless it normalizes to empty, in which case the creative
            // is used.
            listCont.setPic(TextUtils.isEmpty(StringUtil.normalize(newImgURL)) ? adInfo.getCreative() : newImgURL);
            listCont.setName(adInfo.getAdtitle());
        }
        // A cover type outside "1" and "2" hides the entry button again below, even for non-ads.
        this.entryButton.setVisibility(isAd ? View.GONE : View.VISIBLE);
        // Runs after the ad rewrite so an ad card loads the ad image rather than the item's own
        // picture.
        ImageLoader.getInstance().loadImage(listCont.getPic(), this.subjectImage, ImageLoader.defaultOptions());
        String coverType = listCont.getCoverType();
        if (!TextUtils.isEmpty(coverType)) {
            // "1": shadow and title, "2": title only, anything else: no overlay
            switch (coverType) {
                case "1":
                    this.shadowImage.setVisibility(View.VISIBLE);
                    this.coverTitle.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    this.shadowImage.setVisibility(View.GONE);
                    this.coverTitle.setVisibility(View.VISIBLE);
                    break;
                default:
                    this.shadowImage.setVisibility(View.GONE);
                    this.coverTitle.setVisibility(View.GONE);
                    this.entryButton.setVisibility(View.GONE);
                    break;
            }
            // The title text is set even when the default case has just hidden the title.
            this.coverTitle.setText(listCont.getName());
        } else {
            // With no cover type the shadow is hidden and the title shows only for a non-empty
            // name; the entry button keeps the visibility chosen by the ad check.
            this.shadowImage.setVisibility(View.GONE);
            if (TextUtils.isEmpty(listCont.getName())) {
                this.coverTitle.setVisibility(View.GONE);
            } else {
                this.coverTitle.setVisibility(View.VISIBLE);
                this.coverTitle.setText(listCont.getName());
            }
        }
        // Logged at bind time, so rebinding the same item while scrolling logs it again; the
        // channel key is added only for the home node with a non-empty name.
        if (AdLabelHelper.isTopicForwardType(this.listCont.getForwordType())) {
            HashMap<String, String> hashMap = new HashMap<>();
            if (AdLabelHelper.isHomeNode(this.node) && !TextUtils.isEmpty(this.node.getName())) {
                hashMap.put("channel", "首页-" + this.node.getName());
            }
            hashMap.put("topicid", this.listCont.getContId());
            Analytics.onEvent("572", hashMap);
        }
    }

    public void initViews(View view) {
        this.subjectImage = (ImageView) view.findViewById(R.id.subject_img);
        this.shadowImage = view.findViewById(R.id.shadow_img);
        this.coverTitle = (TextView) view.findViewById(R.id.cover_title);
        this.entryButton = (TextView) view.findViewById(R.id.entry_button);
        this.subjectContainer = (FrameLayout) view.findViewById(R.id.subject_container);
        this.subjectContainer.setOnClickListener(view2 -> onContainerClick(view2));
    }

    public void onSubjectClick(View container) {
        // Fast repeats on the same view id are dropped before any tracking or navigation.
        if (ClickFilter.isFastClick(container.getId())) {
            return;
        }
        if (AdLabelHelper.isHomeNode(this.node)) {
            // For the home node the item's source is overwritten before it is opened, so the
            // opened page receives the new source.
            this.listCont.setSource("首页—要闻");
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("topicid", this.listCont.getContId());
            hashMap.put("style", this.contList == null ? "小卡片" : "小卡片合集");
            Analytics.onEvent("427", hashMap);
        }
        if (AdLabelHelper.isTopicForwardType(this.listCont.getForwordType())) {
            HashMap<String, String> hashMap2 = new HashMap<>();
            if (AdLabelHelper.isHomeNode(this.node) && !TextUtils.isEmpty(this.node.getName())) {
                hashMap2.put("source", "首页-" + this.node.getName());
            }
            hashMap2.put("topicid", this.listCont.getContId());
            Analytics.onEvent("573", hashMap2);
        }
        // Both click trackers and the router get the same listCont, including any source just set
        // above.
        ChannelTracker.reportClick(this.listCont);
        Analytics.onContClick(this.listCont);
        PageRouter.openListContent(this.listCont);
    }
}
