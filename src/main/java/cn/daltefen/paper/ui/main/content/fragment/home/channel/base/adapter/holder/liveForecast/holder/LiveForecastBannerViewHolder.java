/*
 * Shows a live-forecast card as a vertically auto-looping banner. Tapping the top margin or the
 * title area logs a "more" analytics event and opens the live forecast list. bind sets the timings
 * and page transformer and calls initData on the first bind, and again whenever a different card
 * object arrives. It then always stops the loop, loads the children and restarts it. isPrivilege
 * and showMoreSeven are accepted but not read here.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.liveForecast.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.VerticalViewPager;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.banner.BannerLiveForecastLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.ContentJumper;

import java.util.HashMap;
import java.util.Map;

public class LiveForecastBannerViewHolder extends RecyclerView.ViewHolder {
    public BannerLiveForecastLayout bannerLayout;
    private ListContObject currentObject;
    boolean initialized;
    protected View marginTopView;
    protected View titleLayout;

    public LiveForecastBannerViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(ListContObject listContObject, NodeObject nodeObject, boolean isPrivilege, boolean showMoreSeven) {
        // The equals check re-runs setup when a recycled holder receives another card, giving it a
        // new transformer and a fresh initData.
        if (!this.initialized || !listContObject.equals(this.currentObject)) {
            this.initialized = true;
            this.currentObject = listContObject;
            this.bannerLayout.setLoopMs(5000);
            this.bannerLayout.setLoopDuration(300);
            // The leaving page shrinks toward its bottom edge and fades; the entering page grows from the top
            this.bannerLayout.setPageTransformer(new VerticalViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View view, float position) {
                    // Position 0 is the current page, -1 the page moving out upward, and 1 the
                    // page coming in from below. For example, -0.5 gives scaleY 0.5 and alpha
                    // 0.75, while 0.5 gives scaleY 0.5 and alpha 1. Pages beyond either end keep
                    // their last transform.
                    if (position < -1.0f) {
                        return;
                    }
                    if (position <= 0.0f) {
                        ViewCompat.setPivotY(view, view.getHeight());
                        ViewCompat.setScaleY(view, position + 1.0f);
                        ViewCompat.setAlpha(view, position + 1.0f + 0.25f);
                    } else if (position <= 1.0f) {
                        ViewCompat.setPivotY(view, 0.0f);
                        ViewCompat.setScaleY(view, 1.0f - position);
                        ViewCompat.setAlpha(view, 1.0f);
                    }
                }
            });
            this.bannerLayout.initData();
        }
        // The loop is halted while the data is swapped and restarted afterwards, so no
        // auto-advance runs over the replaced list.
        this.bannerLayout.stopAutoLoop();
        this.bannerLayout.setLoopData(nodeObject, listContObject.getChildList());
        this.bannerLayout.startAutoLoop();
    }

    public void initViews(View view) {
        this.bannerLayout = (BannerLiveForecastLayout) view.findViewById(R.id.banner_layout);
        this.marginTopView = view.findViewById(R.id.margin_top);
        this.titleLayout = view.findViewById(R.id.title_layout);
        this.marginTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                LiveForecastBannerViewHolder.this.onMarginTopClick(view2);
            }
        });
        this.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                LiveForecastBannerViewHolder.this.onTitleClick(view2);
            }
        });
    }

    /**
     * Both the margin and the title route to onMoreClick.
     */
    private void onMarginTopClick(View v) {
        onMoreClick(v);
    }

    private void onTitleClick(View v) {
        onMoreClick(v);
    }

    public void onMoreClick(View v) {
        // The fast-click filter is keyed by view id, so a quick tap on the margin and then on the
        // title are filtered separately.
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Logged as event "441" before the list screen opens.
        params.put("type", "更多");
        Analytics.trackEvent("441", params);
        ContentJumper.openLiveForecastList();
    }

    public void stopLoop() {
        this.bannerLayout.stopAutoLoop();
    }

    public void startLoop() {
        this.bannerLayout.startAutoLoop();
    }
}
