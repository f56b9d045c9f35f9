/*
 * RecyclerView holder for a forecast banner row. A BannerLiveForecastLayout cycles through the
 * row's list entries, and taps on the top margin or the title area log an event and open the
 * forecast page. bind configures the banner only on the first call or when a different row object
 * arrives. That setup covers the 5-second interval, the 300 ms animation, the page transformer and
 * initData. On every call, bind then stops the loop, sets fresh data and restarts it. pause and
 * resume only stop and restart the loop and leave the data as it is.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.liveForecast.holder;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.VerticalViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.banner.BannerLiveForecastLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

import java.util.HashMap;
import java.util.Map;

public class LiveForecastBannerViewHolder extends RecyclerView.ViewHolder {

    public BannerLiveForecastLayout bannerLayout;
    protected View marginTopView;
    protected View titleLayout;

    /**
     * Lets bind skip banner setup when the same row is bound again.
     */
    boolean initialized = false;

    private ListContObject contObject;

    public LiveForecastBannerViewHolder(View mPortraitBigCardView) {
        super(mPortraitBigCardView);
        initViews(mPortraitBigCardView);
    }

    public void handleClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        Map<String, String> actionMap = new HashMap<>();
        actionMap.put("type", "");
        AnalyticsHelper.trackEventWithMap("", actionMap);
        // Opens the forecast page with no arguments, whichever of the two views was tapped.
        PageRouter.openLiveForecast();
    }

    public void bind(ListContObject contObject, NodeObject node, boolean isFirst, boolean isLast) {
        // Rows are compared with equals, so an equal object counts as the same row. A null
        // contObject throws here.
        if (!initialized || !contObject.equals(this.contObject)) {
            initialized = true;
            // The interval, duration and transformer below are applied before initData, so the
            // banner starts with them in place.
            this.contObject = contObject;
            // 设置轮播图切换间隔时间
            bannerLayout.setLoopMs(5 * 1000);
            // 设置轮播图切换动画时长
            bannerLayout.setLoopDuration(300);
            // 设置轮播图切换动画
            bannerLayout.setPageTransformer(new VerticalViewPager.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    // Pages further than one page away are left as they are.
                    if (position < -1) {  // [-Infinity,-1)
                        // This page is way off-screen.
                    } else if (position <= 0) { // [-1,0]
                        // A page moving out above shrinks toward its bottom edge. At position
                        // -0.5, scaleY is 0.5 and alpha is 1 - 0.5 + 0.25 = 0.75. At -1, it is
                        // fully collapsed with alpha 0.25.
                        ViewCompat.setPivotY(page, page.getHeight());
                        ViewCompat.setScaleY(page, 1 + position);
                        ViewCompat.setAlpha(page, 1 + position + 0.25f);
                    } else if (position <= 1) { // (0,1]
                        // A page coming in below grows from its top edge at full opacity. At
                        // position 0.5, scaleY is 0.5.
                        ViewCompat.setPivotY(page, 0);
                        ViewCompat.setScaleY(page, 1 - position);
                        ViewCompat.setAlpha(page, 1);
                    } else { // (1,+Infinity]
                        // This page is way off-screen.
                    }
                }
            });
            // Runs after the transformer and timing are set, and only once per distinct row.
            bannerLayout.initData();
        }
        //停止轮播
        bannerLayout.stopAutoLoop();
        //设置轮播内容
        bannerLayout.setLoopData(node, contObject.getContList());
        //开启轮播
        bannerLayout.startAutoLoop();
    }

    /**
     * Stops the automatic loop and keeps the current data, so resume can continue it.
     */
    public void pause() {
        //停止轮播
        bannerLayout.stopAutoLoop();
    }

    /**
     * Restarts the automatic loop with whatever data the last bind set.
     */
    public void resume() {
        //开启轮播
        bannerLayout.startAutoLoop();
    }

    /**
     * 功能模块：初始化主视图
     */
    public void initViews(View view) {
        bannerLayout = view.findViewById(R.id.banner_layout);
        marginTopView = view.findViewById(R.id.margin_top);
        titleLayout = view.findViewById(R.id.title_layout);

        // Both the margin and the title area lead to the same handleClick.
        marginTopView.setOnClickListener(this::onMarginClick);
        titleLayout.setOnClickListener(this::onTitleClick);
    }

    private void onMarginClick(View view) {
        handleClick(view);
    }

    private void onTitleClick(View view) {
        handleClick(view);
    }
}
