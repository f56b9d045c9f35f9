/*
 * Binds one home-top banner row in a RecyclerView. It pauses auto-scroll, applies new scroll
 * timing only when a different ScrollConf arrives, and initializes the banner layout once. It then
 * builds a titles adapter and an images adapter over the same child list and hands both to the
 * layout before resuming scrolling. The last applied config and the one-time init flag are kept on
 * the holder, so they survive rebinds. startLoop and stopLoop let the owner resume or pause
 * scrolling, for example when the row leaves or enters view.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.homeTop;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopLayoutYaow;
import cn.daltefen.paper.skin.banner.rec.BannerRecFrameLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.homeTop.adapter.BannerTopImagesPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.homeTop.adapter.BannerTopTitlesPagerAdapter;
import cn.daltefen.paper.util.CommonUtils;

import java.util.ArrayList;

public class HomeTopBannerHolderYaow extends RecyclerView.ViewHolder {

    @BindView(R.id.banner_layout)
    public BannerHomeTopLayoutYaow mBannerLayout;
    @BindView(R.id.container_banner)
    BannerRecFrameLayout mBannerSkinLayout;
    /**
     * Set on the first bindData call, so initializeData runs once for each holder no matter how
     * often the holder is rebound.
     */
    private boolean loopStarted;
    /**
     * Last config whose timing was applied. The equals check against it skips recomputing the
     * timing when the same config is bound again.
     */
    private ScrollConf scrollConf;

    public HomeTopBannerHolderYaow(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void startLoop() {
        mBannerLayout.resumeAutoScroll();
    }

    public void stopLoop() {
        mBannerLayout.pauseAutoScroll();
    }

    public void bindData(ScrollConf scrollConf, ListContObject listContObject, NodeObject mNodeObject, boolean isPendantImage) {
        // Scrolling is paused while timing and adapters are replaced, and is resumed as the final
        // step of this method.
        mBannerLayout.pauseAutoScroll();
        // A null config keeps both the current timing and the previously stored config.
        if (scrollConf != null && !scrollConf.equals(this.scrollConf)) {
            this.scrollConf = scrollConf;
            int loopFirstMs = mBannerLayout.getLoopFirstMs();
            int loopOtherMs = mBannerLayout.getLoopOtherMs();

            String firFreq = scrollConf.getFirFreq();
            String secondFreq = scrollConf.getSecFreg();

            int newLoopFirstMs = loopFirstMs;
            // Frequencies are in seconds and converted to milliseconds, so "3" gives 3000. Empty
            // or non-digit text keeps the layout's current value.
            if (!TextUtils.isEmpty(firFreq) && TextUtils.isDigitsOnly(firFreq)) {
                newLoopFirstMs = Integer.valueOf(firFreq) * 1000;
            }
            int newLoopOtherMs = loopOtherMs;
            if (!TextUtils.isEmpty(secondFreq) && TextUtils.isDigitsOnly(secondFreq)) {
                newLoopOtherMs = Integer.valueOf(secondFreq) * 1000;
            }
            mBannerLayout.setLoopFirstMs(newLoopFirstMs);
            mBannerLayout.setLoopOtherMs(newLoopOtherMs);
        }
        if (!loopStarted) {
            loopStarted = true;
            mBannerLayout.initializeData();
        }

        // listContObject must be non-null. Its child list feeds both pager adapters.
        ArrayList<ListContObject> dataList = listContObject.getChildList();

        // A null node counts as not the first home tab.
        boolean isFirst = mNodeObject != null && CommonUtils.isFirstHomeTab(mNodeObject.getNodeId());

        mBannerSkinLayout.setFirstHomeTab(isFirst);
        // Reads the stored config, which still holds an earlier one when this call passed null.
        boolean hiddenTimeComments = this.scrollConf != null
                && CommonUtils.isHideTimeComments(this.scrollConf.getHiddenTimeComments());
        BannerTopTitlesPagerAdapter bannerTopTitlesAdapter = new BannerTopTitlesPagerAdapter(mBannerLayout.getContext(), dataList, hiddenTimeComments);

        BannerTopImagesPagerAdapter bannerTopImagesAdapter = new BannerTopImagesPagerAdapter(mBannerLayout.getContext(), dataList);

        mBannerLayout.bindAdapters(bannerTopTitlesAdapter, bannerTopImagesAdapter, 5, dataList);

        mBannerLayout.resumeAutoScroll();
    }
}
