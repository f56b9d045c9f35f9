/*
 * Binds the pinned top banner card, which holds a slim banner and a big banner, and shows one of
 * them depending on PaperCheckUtils.isReadingModelTwo(). bind() pauses both loops, applies loop
 * timing from ScrollConf, runs initData() once, and collapses the unused layout. It then gives the
 * visible layout a titles adapter and an images adapter built over the same child list, and
 * restarts that layout's loop. startLoop() and stopLoop() let the owner resume or pause the loop
 * later, and both follow the reading mode as it is at the time of the call.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ScrollConf;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopYaowLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.BannerTopImagesPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.BannerTopTitlesPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.BigBannerTopImagesPagerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.BigBannerTopTitlesPagerAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

/**
 * 置顶部分的banner
 */
public class HomeTopYaowBannerHolder
        extends RecyclerView.ViewHolder {

    public UmengCardExposureVerticalLayout exposureLayout;
    public BannerHomeTopYaowLayout bannerLayout;
    public BannerHomeTopYaowLayout bigBannerLayout;
    /**
     * Set on the first bind, so each layout's initData() runs only once for this holder, even when
     * the holder is rebound to other content.
     */
    private boolean started;
    /**
     * Last applied config. Loop timing is pushed to the layouts only when a non-null config
     * differs from this one by equals(), and the hidden-time flag is always read from this field.
     */
    private ScrollConf scrollConf;

    private NodeObject node;

    public HomeTopYaowBannerHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }


    /**
     * Resumes only the layout that matches the current reading mode and sets its dataSet flag; the
     * other layout is left untouched.
     */
    public void startLoop() {

        if (!PaperCheckUtils.isReadingModelTwo()) {
            bannerLayout.startAutoLoop();
            bannerLayout.dataSet = true;
        } else {
            bigBannerLayout.startAutoLoop();
            bigBannerLayout.dataSet = true;
        }

    }

    /**
     * Pauses both layouts and clears both flags whatever the mode, so a mode change since
     * startLoop() still leaves nothing running.
     */
    public void stopLoop() {
        bannerLayout.pauseAutoLoop();
        bigBannerLayout.pauseAutoLoop();
        bannerLayout.dataSet = false;
        bigBannerLayout.dataSet = false;

    }

    public void bind(ScrollConf scrollConf, ListContObject listCont, NodeObject nodeObject, boolean isTop) {
        Context context = itemView.getContext();

        this.node = nodeObject;

        boolean isReadingModelTwo = PaperCheckUtils.isReadingModelTwo();
        // Both loops are paused before new adapters are set, so neither keeps advancing over old
        // data; only the visible one is restarted at the end.
        bannerLayout.pauseAutoLoop();
        bigBannerLayout.pauseAutoLoop();

        if (scrollConf != null && !scrollConf.equals(this.scrollConf)) {
            this.scrollConf = scrollConf;
            int firstMs = 5000;
            int otherMs = 3000;
            String firFreq = scrollConf.getFirFreq();
            String secFreg = scrollConf.getSecFreg();
            // Values are whole seconds: firFreq "4" gives 4000 ms, while null or "4.5" fails these
            // checks and keeps the 5000 ms default. The multiplication uses int arithmetic, so
            // only values up to 2147483 stay in range.
            if (!TextUtils.isEmpty(firFreq) && TextUtils.isDigitsOnly(firFreq)) {
                firstMs = Integer.parseInt(firFreq) * 1000;
            }
            if (!TextUtils.isEmpty(secFreg) && TextUtils.isDigitsOnly(secFreg)) {
                otherMs = Integer.parseInt(secFreg) * 1000;
            }
            bannerLayout.setLoopFirstMs(firstMs);
            bannerLayout.setLoopOtherMs(otherMs);
            bigBannerLayout.setLoopFirstMs(firstMs);
            bigBannerLayout.setLoopOtherMs(otherMs);
        }
        if (!started) {// 只初始化一次
            started = true;
            bannerLayout.initData();
            bigBannerLayout.initData();
        }

        // A new callback replaces the previous one on every bind; it reads the node field at the
        // moment of exposure.
        exposureLayout.setCallback(new UmengCardExposureVerticalLayout.VerticalExposureCallback() {
            @Override
            public void exposure() {
                // 卡片曝光埋点
                if (PaperCheckUtils.isNodeIdOf25949(node)) {
                    AnalyticsHelper.trackEvent("");
                }
            }
        });

        //根据 isReadingModelTwo 来显示不同的banner
        //大banner，还是原样式的细长banner
        bannerLayout.setVisibility(isReadingModelTwo ? View.GONE : View.VISIBLE);
        // Along with GONE, the hidden layout's height is set to 0 and the shown one's to
        // WRAP_CONTENT, so a recycled holder gets the correct sizes after a mode switch.
        ViewGroup.LayoutParams layoutParams = bannerLayout.getLayoutParams();
        layoutParams.height = isReadingModelTwo ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        bannerLayout.setLayoutParams(layoutParams);

        bigBannerLayout.setVisibility(isReadingModelTwo ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams2 = bigBannerLayout.getLayoutParams();
        layoutParams2.height = isReadingModelTwo ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        bigBannerLayout.setLayoutParams(layoutParams2);

        // The same raw list goes to both adapters, and each adapter filters it itself; titles and
        // images stay aligned only because both apply the same filter.
        ArrayList<ListContObject> data = listCont.getChildList();

        if (!isReadingModelTwo) {
            // 设置标题
            boolean hiddenTime = PaperCheckUtils.isHiddenTimeComments(this.scrollConf);
            // hiddenTime is taken from the cached field, so a bind with a null scrollConf reuses
            // the previous config. It arrives in the adapter as showDetail.
            BannerTopTitlesPagerAdapter titlesPagerAdapter =
                    new BannerTopTitlesPagerAdapter(context, data, nodeObject, hiddenTime);
            // 设置图片
            BannerTopImagesPagerAdapter imagesPagerAdapter =
                    new BannerTopImagesPagerAdapter(context, data);

            // 设置轮播数据
            bannerLayout.setLoopData(titlesPagerAdapter, imagesPagerAdapter, 5, data);
            // 开始轮播
            bannerLayout.startAutoLoop();
        } else {
            // 设置标题
            boolean hiddenTime = PaperCheckUtils.isHiddenTimeComments(this.scrollConf);
            BigBannerTopTitlesPagerAdapter titlesPagerAdapter =
                    new BigBannerTopTitlesPagerAdapter(context, data, nodeObject, hiddenTime);
            // 设置图片
            BigBannerTopImagesPagerAdapter imagesPagerAdapter =
                    new BigBannerTopImagesPagerAdapter(context, data);

            // 设置轮播数据
            bigBannerLayout.setLoopData(titlesPagerAdapter, imagesPagerAdapter, 5, data);
            // 开始轮播
            bigBannerLayout.startAutoLoop();
        }
    }

    public void findViews(View view) {
        exposureLayout = view.findViewById(R.id.umeng_card_exposure_layout);
        bannerLayout = view.findViewById(R.id.banner_layout);
        bigBannerLayout = view.findViewById(R.id.banner_layout_big);
    }

}
