/*
 * Binds a top banner card holding two looping banner layouts, a regular one and a big one, and
 * shows only the one chosen by AdLabelHelper.isBigBannerEnabled(). Each bind pauses both loops,
 * applies new loop timing when a different scroll configuration arrives, builds fresh title and
 * image adapters over the card's child list for the shown layout, and restarts that layout's loop.
 * The owner can call startLoop and stopLoop to resume or pause the loop outside bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopYaowLayout;
import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.adapter.BannerTopImagesPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.adapter.BannerTopTitlesPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.adapter.BigBannerTopImagesPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.yaowTopBanner.adapter.BigBannerTopTitlesPagerAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import java.util.ArrayList;

import cn.daltefen.paper.lib.analytics.Analytics;

public class HomeTopYaowBannerHolder extends RecyclerView.ViewHolder {
    public CardExposureVerticalLayout cardExposureLayout;
    public UmengCardExposureVerticalLayout umengCardExposureLayout;

    public BannerHomeTopYaowLayout bannerLayout;
    public BannerHomeTopYaowLayout bannerLayoutBig;
    public GrayFrameLayout grayFrameLayout;

    /**
     * Set on the first bind, so initData runs on each banner layout only once for the life of this
     * holder.
     */
    private boolean loopStarted;
    private NodeObject nodeObject;
    /**
     * Last scroll configuration applied. A later bind that passes null keeps it, and it is the
     * value given to the title adapters.
     */
    private ScrollConf scrollConf;

    public HomeTopYaowBannerHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * Sends the event only when AdLabelHelper.shouldReportExposure accepts the node stored by the
     * latest bind.
     */
    private void reportExposure() {
        if (AdLabelHelper.shouldReportExposure(nodeObject)) {
            Analytics.onEvent("412");
        }
    }

    public void bind(ScrollConf scrollConf, ListContObject listContObject, NodeObject nodeObject, int position, boolean grayOpen) {
        Context context = itemView.getContext();
        this.nodeObject = nodeObject;
        boolean isShowBig = AdLabelHelper.isBigBannerEnabled();
        // Both loops are paused before reconfiguring so neither keeps scrolling over old adapters.
        // Only the shown one is restarted below.
        bannerLayout.pauseAutoLoop();
        bannerLayoutBig.pauseAutoLoop();
        //设置首次循环和其他循环时间
        if (scrollConf != null && !scrollConf.equals(this.scrollConf)) {
            this.scrollConf = scrollConf;
            int firFreq = 5000;
            int secFreg = 3000;
            String firFreqStr = scrollConf.getFirFreq();
            String secFregStr = scrollConf.getSecFreg();
            if (!TextUtils.isEmpty(firFreqStr) && TextUtils.isDigitsOnly(firFreqStr)) {
                firFreq = Integer.parseInt(firFreqStr) * 1000;
            }
            if (!TextUtils.isEmpty(secFregStr) && TextUtils.isDigitsOnly(secFregStr)) {
                secFreg = Integer.parseInt(secFregStr) * 1000;
            }
            bannerLayout.setLoopFirstMs(firFreq);
            bannerLayout.setLoopOtherMs(secFreg);
            bannerLayoutBig.setLoopFirstMs(firFreq);
            bannerLayoutBig.setLoopOtherMs(secFreg);
        }

        if (!loopStarted) {
            loopStarted = true;
            bannerLayout.initData();
            bannerLayoutBig.initData();
        }

        umengCardExposureLayout.setCallback(this::reportExposure);
        cardExposureLayout.setListContObject(listContObject);
        bannerLayout.setVisibility(isShowBig ? View.GONE : View.VISIBLE);
        // The hidden layout also gets height 0 and the shown one WRAP_CONTENT, so the hidden
        // banner takes no space.
        ViewGroup.LayoutParams layoutParams = bannerLayout.getLayoutParams();
        layoutParams.height = isShowBig ? 0 : RecyclerView.LayoutParams.WRAP_CONTENT;
        bannerLayout.setLayoutParams(layoutParams);

        bannerLayoutBig.setVisibility(isShowBig ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams2 = bannerLayoutBig.getLayoutParams();
        layoutParams2.height = isShowBig ? RecyclerView.LayoutParams.WRAP_CONTENT : 0;
        bannerLayoutBig.setLayoutParams(layoutParams2);

        ArrayList<ListContObject> bannerList = listContObject.getChildList();
        if (!isShowBig) {
            // adapter
            boolean bh = AdLabelHelper.isAutoScroll(this.scrollConf);
            BannerTopTitlesPagerAdapter adapterTitle = new BannerTopTitlesPagerAdapter(context, bannerList, this.nodeObject, bh);
            BannerTopImagesPagerAdapter adapterImage = new BannerTopImagesPagerAdapter(context, bannerList);
            // set
            bannerLayout.setLoopData(adapterTitle, adapterImage, 5, bannerList);
            bannerLayout.startAutoLoop();
        } else {
            // adapter
            boolean bh = AdLabelHelper.isAutoScroll(this.scrollConf);
            BigBannerTopTitlesPagerAdapter adapterTitleBig = new BigBannerTopTitlesPagerAdapter(context, bannerList, this.nodeObject, bh);
            BigBannerTopImagesPagerAdapter adapterImageBig = new BigBannerTopImagesPagerAdapter(context, bannerList);
            // set
            bannerLayoutBig.setLoopData(adapterTitleBig, adapterImageBig, 5, bannerList);
            bannerLayoutBig.startAutoLoop();
        }

        grayFrameLayout.setGrayState(position, grayOpen);
    }

    public void initViews(View v) {
        cardExposureLayout = v.findViewById(R.id.card_exposure_layout);
        umengCardExposureLayout = v.findViewById(R.id.umeng_card_exposure_layout);

        bannerLayout = v.findViewById(R.id.banner_layout);
        bannerLayoutBig = v.findViewById(R.id.banner_layout_big);

        grayFrameLayout = v.findViewById(R.id.mGrayFrameLayout);
    }

    /**
     * Reads isBigBannerEnabled again here, so the layout restarted can differ from the one the
     * last bind showed.
     */
    public void startLoop() {
        if (!AdLabelHelper.isBigBannerEnabled()) {
            bannerLayout.startAutoLoop();
        } else {
            bannerLayoutBig.startAutoLoop();
        }
    }

    /**
     * Pauses both layouts, since either may be the one looping.
     */
    public void stopLoop() {
        bannerLayout.pauseAutoLoop();
        bannerLayoutBig.pauseAutoLoop();
    }
}
