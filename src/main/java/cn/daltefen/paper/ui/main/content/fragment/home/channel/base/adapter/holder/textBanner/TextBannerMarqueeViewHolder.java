/*
 * Binds a text-banner card whose child items scroll in a BannerMarqueeView. bind keeps the child
 * list, row index and node, hands the list and click listener to the marquee, sets margins,
 * exposure reporting and gray state, and starts scrolling. Clicking the card layout opens
 * whichever child the marquee currently shows, read from getCurrentData and clamped to the list.
 * The whole list is passed to ContListCache along with that child. pauseMarquee and resumeMarquee
 * only forward to the marquee, leaving its scrolling state to the owner of the holder.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.BannerMarqueeView;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.textBanner.view.CardClickListener;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.cache.ContListCache;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.lib.tracker.ChannelTracker;

import java.util.ArrayList;
import java.util.HashMap;

public class TextBannerMarqueeViewHolder extends RecyclerView.ViewHolder {
    protected View cardLayout;
    /**
     * The list returned by the bound item, including any duplicated entry; openCurrentItem indexes
     * into it by the marquee's current position.
     */
    private ArrayList<ListContObject> childList;
    public BannerMarqueeView bannerMarqueeView;
    public View cardBottomMargin;
    public CardExposureVerticalLayout cardExposureLayout;
    public View cardTopMargin;
    public View dimEnd;

    public GrayFrameLayout grayFrameLayout;

    public View dimStart;
    private NodeObject node;
    /**
     * Zero-based adapter position, reported one-based in the analytics strings.
     */
    private int rowIndex;
    public UmengCardExposureVerticalLayout umengCardExposureLayout;

    public TextBannerMarqueeViewHolder(View view) {
        super(view);
        initViews(view);
    }

    /**
     * Only the home node reports; position 0 is formatted as row 1.
     */
    private static void reportRowPosition(NodeObject nodeObject, int position) {
        if (AdLabelHelper.isHomeNode(nodeObject)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("position", String.format("第%s行", Integer.valueOf(position + 1)));
            Analytics.onEvent("410", hashMap);
        }
    }

    private void onCardLayoutClick(View view) {
        openCurrentItem(view);
    }

    /**
     * Delegates to Object, so holders compare by identity.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public void bind(CardClickListener cardClickListener, final ListContObject listContObject, final NodeObject nodeObject, final int position, boolean showTopMargin, boolean showBottomMargin, int grayMode, boolean grayEnabled) {
        this.rowIndex = position;
        this.node = nodeObject;
        // The callback captures this bind's node and position, so each rebind replaces it with the
        // current row.
        this.umengCardExposureLayout.setCallback(() -> reportRowPosition(nodeObject, position));
        ArrayList<ListContObject> childList = listContObject.getChildList();
        this.childList = childList;
        // A single entry is duplicated so the marquee has something to scroll to
        if (childList.size() == 1) {
            ArrayList<ListContObject> arrayList = this.childList;
            // A one-entry list becomes two references to the same item, so both marquee positions
            // open that item; the append is made to the list getChildList returned.
            arrayList.add(arrayList.get(0));
        }
        this.bannerMarqueeView.setDecorViews(this.dimStart, this.dimEnd);
        this.bannerMarqueeView.setData(this.childList, cardClickListener);
        // 0 and 8 are View.VISIBLE and View.GONE, so each spacer shows only when its flag is true.
        this.cardTopMargin.setVisibility(showTopMargin ? 0 : 8);
        this.cardBottomMargin.setVisibility(showBottomMargin ? 0 : 8);
        this.cardExposureLayout.setListContObject(listContObject);
        // Scrolling starts only after setData, so the marquee runs over the list just bound.
        this.bannerMarqueeView.startMarquee();
        this.grayFrameLayout.setGrayState(grayMode, grayEnabled);
    }

    public void initViews(View view) {
        this.cardExposureLayout = (CardExposureVerticalLayout) view.findViewById(R.id.card_exposure_layout);
        this.umengCardExposureLayout = (UmengCardExposureVerticalLayout) view.findViewById(R.id.umeng_card_exposure_layout);
        this.cardTopMargin = view.findViewById(R.id.card_top_margin);
        this.cardBottomMargin = view.findViewById(R.id.card_bottom_margin);
        this.dimStart = view.findViewById(R.id.dim_start);
        this.dimEnd = view.findViewById(R.id.dim_end);
        this.bannerMarqueeView = (BannerMarqueeView) view.findViewById(R.id.banner_marquee_view);
        this.cardLayout = view.findViewById(R.id.card_layout);
        this.grayFrameLayout = (GrayFrameLayout) view.findViewById(R.id.mGrayFrameLayout);
        this.cardLayout.setOnClickListener(view2 -> onCardLayoutClick(view2));
    }

    public void openCurrentItem(View view) {
        // The fast-click key is the view's toString, so repeats are filtered per view instance.
        if (ClickFilter.isFastClickByKey(view.toString())) {
            return;
        }
        int currentData = this.bannerMarqueeView.getCurrentData();
        // Clamps an index past the end to the last entry: with three children, a current index of
        // 3 becomes 2.
        if (currentData >= this.childList.size()) {
            currentData = this.childList.size() - 1;
        }
        if (AdLabelHelper.isHomeNode(this.node)) {
            HashMap<String, String> hashMap = new HashMap<>();
            // Row and item are both reported one-based: row index 0 with item index 1 gives row 1,
            // item 2.
            hashMap.put("position", String.format("第%s行_第%s篇", Integer.valueOf(this.rowIndex + 1), Integer.valueOf(currentData + 1)));
            Analytics.onEvent("411", hashMap);
        }
        ListContObject listContObject = this.childList.get(currentData);
        // The full list is cached with the chosen item before analytics and navigation run.
        ContListCache.put(this.childList, listContObject);
        Analytics.onContClick(listContObject);
        PageRouter.openListContent(listContObject);
        ChannelTracker.reportClick(listContObject);
    }

    public void pauseMarquee() {
        this.bannerMarqueeView.pause();
    }

    public void resumeMarquee() {
        // Resumes only if the marquee holds a pending resume; the decision is made inside the
        // marquee.
        this.bannerMarqueeView.resumeIfPending();
    }
}
