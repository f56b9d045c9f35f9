/*
 * Shows a card whose child items sit in a horizontal banner pager, one page per item, and reports
 * analytics for it. The constructor builds one page transformer and one page-change listener, and
 * both are kept for the holder's lifetime. Each bindData call then swaps in a fresh
 * SmallSubjectListAdapter and reapplies the transformer and paging settings. Selecting a page
 * reports exposure of the adapter item at that position, while the outer layout's exposure
 * callback reports the card's first child.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.SizeUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashMap;

public class HomeCommonSmallSubjectListViewHolder extends RecyclerView.ViewHolder {
    public UmengCardExposureVerticalLayout exposureLayout;
    public HorizontallyBannerViewPager pager;
    private final HorizontallyViewPager.PageTransformer pageTransformer;
    /**
     * Registered once in the constructor, so it keeps working across rebinds. It reads whatever
     * adapter the pager holds when a page is selected, and the instanceof test also skips the case
     * where no adapter is set. The position indexes the adapter's filtered item list, the same
     * list that produced the pages.
     */
    private final HorizontallyViewPager.SimpleOnPageChangeListener pageChangeListener = new HorizontallyViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            super.onPageSelected(position);
            PagerAdapter ad = HomeCommonSmallSubjectListViewHolder.this.pager.getAdapter();
            if (ad instanceof SmallSubjectListAdapter) {
                LogEvents.reportContentExposure(((SmallSubjectListAdapter) ad).getItems().get(position));
            }
            NBSActionInstrumentation.onPageSelectedExit();
        }
    };
    private NodeObject node;

    public HomeCommonSmallSubjectListViewHolder(View itemView) {
        super(itemView);
        // Pages leaving to the left fade out and shrink; pages on the right are shown as-is.
        this.pageTransformer = new HorizontallyViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                int width = page.getWidth();
                // Positions below -1 are off-screen and left untouched. Between -1 and 0 the page
                // is pinned in place by translating it back by width*(-position) while it fades
                // and shrinks. Example: position -0.5 gives alpha 0.5, translationX 0.5*width and
                // scale 0.9; at exactly -1, alpha is 0 and scale is 0.8. Positions above 1 are
                // also left untouched.
                int type = (position > (-1.0f) ? 1 : (position == (-1.0f) ? 0 : -1));
                if (type < 0) {
                    return;
                }
                int type2 = (position > 0.0f ? 1 : (position == 0.0f ? 0 : -1));
                if (type2 <= 0) {
                    float alpha = position + 1.0f;
                    page.setAlpha(alpha);
                    page.setTranslationX(width * (-position));
                    float scale = ((1.0f - Math.abs(position)) * 0.19999999f) + 0.8f;
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    return;
                }
                int type3 = (position > 1.0f ? 1 : (position == 1.0f ? 0 : -1));
                if (type3 <= 0) {
                    page.setAlpha(1.0f);
                    page.setTranslationX(0.0f);
                    page.setScaleX(1.0f);
                    page.setScaleY(1.0f);
                }
            }
        };
        // The pager must be looked up here, before the listener is attached on the next line.
        findViews(itemView);
        this.pager.addOnPageChangeListener(this.pageChangeListener);
    }

    public void bindData(NodeObject node, ListContObject contObject, boolean firstFlag, boolean secondFlag) {
        Context context = this.itemView.getContext();
        // Stored in a field because the exposure callback reads the node when it fires, while
        // contObject is captured from this call.
        this.node = node;
        this.exposureLayout.setCallback(new UmengCardExposureVerticalLayout.VerticalExposureCallback() {
            @Override
            public void exposure() {
                if (PaperCheckUtils.isNodeIdOf25949(HomeCommonSmallSubjectListViewHolder.this.node)) {
                    // The card's first child supplies the topic id; with no children the id is
                    // null.
                    ListContObject object = contObject.getChildList().isEmpty() ? null : (ListContObject) contObject.getChildList().get(0);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("topicid", object == null ? null : object.getContId());
                    map.put("style", "");
                    AnalyticsHelper.trackEventWithMap("", map);
                }
            }
        });
        SmallSubjectListAdapter adapter = new SmallSubjectListAdapter(context, node, contObject.getChildList());
        this.pager.setAdapter(adapter);
        this.pager.setPageTransformer(false, this.pageTransformer);
        // A single page neither scrolls nor shows its neighbours.
        boolean singlePage = adapter.getCount() == 1;
        this.pager.setNoScroll(singlePage);
        // With several pages clipping is turned off so neighbouring pages can draw into the
        // pager's padding, and the 10 dp margin, converted to pixels, separates them.
        this.pager.setClipToPadding(singlePage);
        this.pager.setClipChildren(singlePage);
        this.pager.setPageMargin(SizeUtils.dp2px(10.0f));
    }

    public void findViews(View view) {
        this.exposureLayout = (UmengCardExposureVerticalLayout) view.findViewById(R.id.umeng_card_exposure_layout);
        this.pager = (HorizontallyBannerViewPager) view.findViewById(R.id.pager);
    }
}
