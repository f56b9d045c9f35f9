/*
 * Shows a looping banner of a card's child items. On each bind it stops the loop and passes the
 * card to the exposure layout. It applies new timing only when the ScrollConf differs from the
 * last one it applied, and runs one-time banner setup on the first bind. It then builds a fresh
 * BannerTopPagerAdapter, copies the longest-named child's name, publish time and label into the
 * fake title, time and label views, and restarts the loop. The owner can also pause and resume the
 * loop with stopLoop and startLoop.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonTopBanner;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopCommonLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.commonTopBanner.adapter.BannerTopPagerAdapter;

import com.calnolor.paper.R;

public class HomeTopCommonBannerHolder extends RecyclerView.ViewHolder {
    /**
     * Set on the first bind, so setLoopDuration and initializeData run once for the holder's
     * lifetime.
     */
    private boolean initialized;
    public BannerHomeTopCommonLayout bannerLayout;
    private CardExposureVerticalLayout cardExposureLayout;
    public TextView fakeBannerTitle;
    public TextView fakeLabel;
    public TextView fakeTime;
    /**
     * Last ScrollConf applied. An equal config arriving again is skipped, so loop timings a
     * recycled holder already has are not recomputed.
     */
    private ScrollConf scrollConf;

    public HomeTopCommonBannerHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(ScrollConf scrollConf, ListContObject listContObject, NodeObject nodeObject) {
        this.cardExposureLayout.setListContObject(listContObject);
        this.bannerLayout.stopLoop();
        if (scrollConf != null && !scrollConf.equals(this.scrollConf)) {
            this.scrollConf = scrollConf;
            // Starting from the banner's current timings means an empty or non-numeric frequency
            // keeps the old value. For example, firFreq "3" gives 3000 ms, while "" or "2.5"
            // leaves curLoopFirstMs unchanged, because isDigitsOnly rejects the dot and a minus
            // sign.
            int curLoopFirstMs = this.bannerLayout.getLoopFirstMs();
            int curLoopOtherMs = this.bannerLayout.getLoopOtherMs();
            String firFreq = scrollConf.getFirFreq();
            String secFreq = scrollConf.getSecFreg();
            if (!TextUtils.isEmpty(firFreq) && TextUtils.isDigitsOnly(firFreq)) {
                curLoopFirstMs = Integer.parseInt(firFreq) * 1000;
            }
            if (!TextUtils.isEmpty(secFreq) && TextUtils.isDigitsOnly(secFreq)) {
                curLoopOtherMs = Integer.parseInt(secFreq) * 1000;
            }
            this.bannerLayout.setLoopFirstMs(curLoopFirstMs);
            this.bannerLayout.setLoopOtherMs(curLoopOtherMs);
        }
        // One-time setup per holder: an 800 ms page transition, and initializeData is called only once.
        if (!this.initialized) {
            this.initialized = true;
            this.bannerLayout.setLoopDuration(800);
            this.bannerLayout.initializeData();
        }
        // A new adapter is built on every bind from the card's child list, so listContObject must
        // be non-null here.
        BannerTopPagerAdapter adapter = new BannerTopPagerAdapter(this.itemView.getContext(), listContObject.getChildList(), nodeObject);
        ListContObject longestNameItem = adapter.getLongestNameItem();
        // With no children the adapter has no longest item, and the fake views keep whatever text
        // the previous bind gave them.
        if (longestNameItem != null) {
            this.fakeBannerTitle.setText(longestNameItem.getName());
            this.fakeTime.setText(longestNameItem.getPubTime());
            this.fakeLabel.setText(longestNameItem.getCornerLabelDesc());
        }
        this.bannerLayout.setLoopData(adapter, listContObject.getChildList());
        this.bannerLayout.startLoop();
    }

    public void initViews(View itemView) {
        this.bannerLayout = (BannerHomeTopCommonLayout) itemView.findViewById(R.id.banner_layout);
        this.fakeBannerTitle = (TextView) itemView.findViewById(R.id.fake_banner_title);
        this.fakeTime = (TextView) itemView.findViewById(R.id.fake_time);
        this.fakeLabel = (TextView) itemView.findViewById(R.id.fake_label);
        this.cardExposureLayout = (CardExposureVerticalLayout) itemView.findViewById(R.id.card_exposure_layout);
    }

    public void startLoop() {
        this.bannerLayout.startLoop();
    }

    public void stopLoop() {
        this.bannerLayout.stopLoop();
    }
}
