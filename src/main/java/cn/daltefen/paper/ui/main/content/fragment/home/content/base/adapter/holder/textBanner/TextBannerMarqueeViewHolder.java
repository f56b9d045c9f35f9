/*
 * Binds a home-feed card that shows a rotating text banner built from an item's children, and
 * opens the child currently shown when the card is tapped. bind stores the node, position and
 * child list, installs an exposure callback, and passes the first two child names to
 * BannerMarqueeView. The banner reports which of the two is showing through getCurrentData, and
 * onCardClick uses that index to pick the child, so bind must run before any click. pauseScroll
 * and resumeScroll forward the host's pause state to the banner and switch its exposure reporting
 * off or on.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.textBanner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.textBanner.view.BannerMarqueeView;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.textBanner.view.CycleCounter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TextBannerMarqueeViewHolder extends RecyclerView.ViewHolder {
    protected View cardLayout;

    public View cardTopMargin;
    public View cardBottomMargin;

    public UmengCardExposureVerticalLayout cardExposureLayout;

    public BannerMarqueeView bannerView;

    public View dimStart;
    public View dimEnd;

    private NodeObject node;
    private ArrayList<ListContObject> childList;
    private int position;

    public TextBannerMarqueeViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void initViews(View view) {
        cardExposureLayout = view.findViewById(R.id.umeng_card_exposure_layout);

        cardTopMargin = view.findViewById(R.id.card_top_margin);
        cardBottomMargin = view.findViewById(R.id.card_bottom_margin);

        dimStart = view.findViewById(R.id.dim_start);
        dimEnd = view.findViewById(R.id.dim_end);

        bannerView = view.findViewById(R.id.banner_marquee_view);

        cardLayout = view.findViewById(R.id.card_layout);
        // Tapping anywhere on the card layout goes to onCardClick, which reads childList and node
        // and so relies on bind having run.
        cardLayout.setOnClickListener(this::onCardClick);
    }

    /**
     * 卡片click绑定
     *
     * @param view view
     */
    public void onCardClick(View view) {
        // Returns without acting when CallGuard reports this view's string as a repeated call.
        if (CallGuard.isRepeatedCall(view.toString())) {
            return;
        }
        // The banner index is only ever 0 or 1. With a single child, the banner shows the same
        // name twice, so index 1 is clamped: size 1 turns index 1 into 0.
        int currentData = bannerView.getCurrentData();
        if (currentData >= childList.size()) {
            currentData = childList.size() - 1;
        }
        // Only nodes accepted by PaperCheckUtils.isNodeIdOf25949 send this extra event, which is
        // built from the 1-based card position and the 1-based banner index.
        if (PaperCheckUtils.isNodeIdOf25949(node)) {
            HashMap<String, String> extendStatistics =
                    new HashMap<>();
            extendStatistics.put(
                    "position",
                    String.format(
                            "", position + 1, currentData + 1));
            AnalyticsHelper.trackEventWithMap(
                    "", extendStatistics);
        }
        // The picked child becomes the current entry of a playlist built from the whole child
        // list, including children the banner never shows, before analytics and navigation run.
        ListContObject listContObject =
                childList.get(currentData);
        // 设为全局播放列表
        GlobalAudioManager.buildPlaylist(childList, listContObject);
        AnalyticsHelper.trackChannelDetail(listContObject);
        PageRouter.openListContent(listContObject);

    }

    /**
     * 绑定卡片数据
     *
     * @param cycleCounter     周期计数器
     * @param listContObject   listContObject
     * @param node             nodeObject
     * @param position         position
     * @param showTopMargin    top margin
     * @param showBottomMargin bottom margin
     */
    public void bind(CycleCounter cycleCounter,
                     ListContObject listContObject,
                     NodeObject node, int position, boolean showTopMargin, boolean showBottomMargin) {
        this.position = position;
        this.node = node;
        // The callback is set again on every bind, so it captures this bind's node and position
        // for a reused holder.
        cardExposureLayout.setCallback(
                new UmengCardExposureVerticalLayout.VerticalExposureCallback() {
                    @Override
                    public void exposure() {
                        if (PaperCheckUtils.isNodeIdOf25949(
                                node)) {
                            HashMap<String, String> extendStatistics =
                                    new HashMap<>();
                            extendStatistics.put(
                                    "position",
                                    String.format(
                                            "", position + 1));
                            AnalyticsHelper.trackEventWithMap(
                                    "", extendStatistics);
                        }
                    }
                });
        // The list needs at least one child, because both branches below read index 0. Only the
        // first two children ever appear in the banner.
        childList = listContObject.getChildList();
        // Dim views are handed over before startMarquee, since setText shows or hides them as soon
        // as the first text is measured.
        bannerView.setDimViews(dimStart, dimEnd);
        bannerView.setContObjects(childList);
        // One name is enough: the banner repeats it as its second text, so its index can still
        // alternate between 0 and 1.
        if (childList.size() > 1) {
            bannerView.startMarquee(
                    cycleCounter,
                    childList.get(0).getName(),
                    childList.get(1).getName());
        } else {
            bannerView.startMarquee(cycleCounter, childList.get(0).getName());
        }

        cardTopMargin.setVisibility(showTopMargin ? View.VISIBLE : View.GONE);
        cardBottomMargin.setVisibility(showBottomMargin ? View.VISIBLE : View.GONE);
    }

    /**
     * Besides holding back the next cycle, pausing stops exposure reports. Reporting is off from
     * construction until resumeScroll first runs.
     */
    public void pauseScroll() {
        bannerView.pause();
        bannerView.exposureEnabled = false;
    }

    public void resumeScroll() {
        bannerView.resume();
        bannerView.exposureEnabled = true;
    }
}
