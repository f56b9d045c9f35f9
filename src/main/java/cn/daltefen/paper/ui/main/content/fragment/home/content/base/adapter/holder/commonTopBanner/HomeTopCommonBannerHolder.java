/*
 * Binds one home-page looping banner row and keeps its timing and adapter in step with the
 * incoming data. Each bind pauses the loop, applies new scroll timings only when a different
 * config arrives, and initializes the banner layout only on this holder's first bind. It then
 * builds a fresh pager adapter over the child list and copies the adapter's longest item into the
 * fake title, time and label views. Finally it hands the adapter to the layout and resumes the
 * loop. resumeLoop and pauseLoop also toggle the layout's hasData flag to match.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonTopBanner;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopCommonLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonTopBanner.adapter.BannerTopPagerAdapter;

/**
 * @Description 首页通用轮播图holder
 */

public class HomeTopCommonBannerHolder extends RecyclerView.ViewHolder {

    public BannerHomeTopCommonLayout bannerLayout;

    public TextView fakeTitle;

    public TextView fakeTime;

    public TextView fakeLabel;

    /**
     * Guards the one-time setLoopDuration and initializeData calls, so later binds of this holder
     * skip them.
     */
    private boolean loopStarted = false;
    private NodeObject nodeInfo;
    /**
     * Last config applied; because it is compared with equals, timings are recomputed only for a
     * different config, and a null config keeps the previous timings.
     */
    private ScrollConf scrollConf;

    public HomeTopCommonBannerHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void resumeLoop() {
        bannerLayout.resumeLoop();
        bannerLayout.hasData = true;
    }

    public void pauseLoop() {
        bannerLayout.pauseLoop();
        bannerLayout.hasData = false;
    }

    public void bindData(ScrollConf scrollConf, ListContObject listContObject, NodeObject nodeInfo, boolean forceCreate) {
        this.nodeInfo = nodeInfo;
        // The loop is stopped while timing, adapter and data are replaced; every path through
        // bindData ends with resumeLoop.
        bannerLayout.pauseLoop();

        if (scrollConf != null && !scrollConf.equals(this.scrollConf)) {
            this.scrollConf = scrollConf;

            // The current layout values are fallbacks for any frequency that is missing or not
            // purely digits.
            int firstMs = bannerLayout.getLoopFirstMs();
            int otherMs = bannerLayout.getLoopOtherMs();

            String freq1 = scrollConf.getFirFreq();
            String freq2 = scrollConf.getSecFreg();

            // The empty check matters because isDigitsOnly returns true for an empty string; it
            // also stops a null from reaching isDigitsOnly. Signs and decimals such as "-3" or
            // "2.5" fail and fall back.
            boolean isDigits1 = !TextUtils.isEmpty(freq1) && TextUtils.isDigitsOnly(freq1);
            boolean isDigits2 = !TextUtils.isEmpty(freq2) && TextUtils.isDigitsOnly(freq2);

            // Frequencies are seconds: "3" becomes 3000 ms. A digit string outside int range makes
            // parseInt throw.
            int firstMs2 = isDigits1 ? Integer.parseInt(freq1) * 1000 : firstMs;
            int otherMs2 = isDigits2 ? Integer.parseInt(freq2) * 1000 : otherMs;

            bannerLayout.setLoopFirstMs(firstMs2);
            bannerLayout.setLoopOtherMs(otherMs2);
        }

        if (!loopStarted) {
            loopStarted = true;

            int duration = 800;
            bannerLayout.setLoopDuration(duration);
            bannerLayout.initializeData();
        }

        // 可视化逻辑，直接展示最长的文字
        BannerTopPagerAdapter bannerTopAdapter = new BannerTopPagerAdapter(
                itemView.getContext(),
                listContObject.getChildList(),
                nodeInfo);

        // The adapter picks this in its constructor, after filtering and ad-title substitution, so
        // it matches page text. It is null when no items survive.
        ListContObject longestItem = bannerTopAdapter.getLongestItem();
        if (longestItem != null) {
            fakeTitle.setText(longestItem.getName());
            fakeTime.setText(longestItem.getPubTime());
            fakeLabel.setText(longestItem.getCornerLabelDesc());
        }

        bannerLayout.setLoopData(bannerTopAdapter, listContObject.getChildList());
        bannerLayout.resumeLoop();
    }


    /**
     * Called from the constructor; the view fields are null until it runs.
     */
    public void bindViews(View view) {
        bannerLayout = (BannerHomeTopCommonLayout) view.findViewById(R.id.banner_layout);
        fakeTitle = (TextView) view.findViewById(R.id.fake_banner_title);
        fakeTime = (TextView) view.findViewById(R.id.fake_time);
        fakeLabel = (TextView) view.findViewById(R.id.fake_label);
    }
}
