/*
 * Shows related subjects as a horizontally paged strip inside one header row. bindData builds a
 * SmallSubjectListAdapter for the given list, installs it on the pager together with a page
 * transformer and a selection listener, and adjusts scrolling and clipping depending on whether
 * there is a single page. The selection listener reports an exposure event for each newly selected
 * item.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectSmall.SmallSubjectListAdapter;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.SizeUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class OtherSubjectListViewHolder extends RecyclerView.ViewHolder {
    public HorizontallyBannerViewPager pager;

    public OtherSubjectListViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * Only pages between -1 and 0, the page leaving to the left, get a fade and shrink; pages
     * between 0 and 1 are reset to normal size and opacity, and pages further away are left as
     * they are.
     */
    private final HorizontallyViewPager.PageTransformer pageTransformer = new HorizontallyViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            final int pW = page.getWidth();
            if (position < -1) {
                // This page is way off-screen to the left.
            } else if (position <= 0) {
                // Fade out and shrink the page while it moves to the left
                page.setAlpha(1 + position);
                // Shifting right by the distance already scrolled keeps the outgoing page in place
                // while the incoming page slides over it.
                page.setTranslationX(-position * pW);

                // Scale runs from 1 at position 0 down to about 0.8 at -1; at -0.5 the page is at
                // alpha 0.5, shifted by half its width and scaled to about 0.9.
                final float scale = 0.8f + (1 - Math.abs(position)) * 0.19999999f;
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else if (position <= 1) {
                // Use the default slide transition when moving to the right page
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            } else {
                // This page is way off-screen to the right.
            }
        }
    };

    /**
     * Reports exposure only when the pager's adapter is a SmallSubjectListAdapter, using the
     * selected index into that adapter's own list; the instrumentation calls bracket the handler.
     */
    private final HorizontallyViewPager.SimpleOnPageChangeListener pageChangeListener = new HorizontallyViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            super.onPageSelected(position);

            final PagerAdapter adapter = pager.getAdapter();
            if (adapter instanceof SmallSubjectListAdapter) {
                final ArrayList<ListContObject> items = ((SmallSubjectListAdapter) adapter).getItems();
                LogEvents.reportContentExposure(items.get(position));
            }
            NBSActionInstrumentation.onPageSelectedExit();
        }
    };

    public void bindData(NodeObject nodeObject, ArrayList<ListContObject> items, boolean isFromCard, boolean isMemberFeature) {
        final Context context = itemView.getContext();
        SmallSubjectListAdapter adapter = new SmallSubjectListAdapter(context, nodeObject, items);
        pager.setAdapter(adapter);
        // Removing before adding keeps exactly one registration when the same holder is rebound to
        // new data.
        pager.removeOnPageChangeListener(pageChangeListener);
        pager.addOnPageChangeListener(pageChangeListener);
        pager.setPageTransformer(false, pageTransformer);

        // With a single page, scrolling is turned off and clipping is on; with more pages clipping
        // is off so neighbouring pages can draw into the pager's padding, separated by a 10dp
        // margin.
        boolean isOneItem = adapter.getCount() == 1;
        pager.setNoScroll(isOneItem);
        pager.setClipToPadding(isOneItem);
        pager.setClipChildren(isOneItem);
        pager.setPageMargin(SizeUtils.dp2px(10f));
    }

    public void initViews(View itemView) {
        pager = itemView.findViewById(R.id.pager);
    }
}
