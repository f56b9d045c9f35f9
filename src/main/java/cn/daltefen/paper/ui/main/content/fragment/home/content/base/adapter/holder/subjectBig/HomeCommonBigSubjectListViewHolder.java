/*
 * Shows a row of topic cards in a horizontal pager under a title bar. Each bindData builds a new
 * BigSubjectListAdapter from the content's child list. It registers one page-change listener that
 * reports exposure of the selected page and applies a transformer that fades and shrinks the page
 * leaving to the left. It also adjusts scrolling, clipping and the title for the single-page case.
 * The title and the more text both lead to the same main tab.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.SizeUtils;

import java.util.HashMap;

public class HomeCommonBigSubjectListViewHolder extends RecyclerView.ViewHolder {

    public UmengCardExposureVerticalLayout exposureLayout;
    public ViewGroup titleContainer;
    public TextView titleText;
    public TextView moreText;
    public HorizontallyBannerViewPager pager;

    private NodeObject node;

    public HomeCommonBigSubjectListViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bindData(NodeObject node, ListContObject contObject, boolean last, boolean banner) {
        Context ct = itemView.getContext();
        this.node = node;
        // The callback is replaced on each bind. It reports the id of the first child in the
        // unfiltered child list, or null when that list is empty.
        exposureLayout.setCallback(new UmengCardExposureVerticalLayout.VerticalExposureCallback() {
            @Override
            public void exposure() {
                if (PaperCheckUtils.isNodeIdOf25949(node)) {
                    ListContObject obj = contObject.getChildList().isEmpty() ? null : contObject.getChildList().get(0);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("topicid", obj == null ? null : obj.getContId());
                    map.put("style", "");
                    AnalyticsHelper.trackEventWithMap("", map);
                }
            }
        });
        final BigSubjectListAdapter adapter = new BigSubjectListAdapter(ct, node, contObject.getChildList());
        pager.setAdapter(adapter);
        // Removing the listener before adding it keeps repeated binds from stacking copies of the
        // same listener.
        pager.removeOnPageChangeListener(pageChangeListener);
        pager.addOnPageChangeListener(pageChangeListener);
        pager.setPageTransformer(false, pageTransformer);
        int size = adapter.getCount();
        // The count comes from the filtered adapter, so a list whose other items were all filtered
        // out also counts as single.
        boolean single = size == 1;
        pager.setNoScroll(single);
        // With several pages, clipping is turned off so neighbouring pages can draw beyond the
        // padding; a single page stays clipped and cannot be swiped.
        pager.setClipToPadding(single);
        pager.setClipChildren(single);
        pager.setPageMargin(SizeUtils.dp2px(10.0F));
        titleContainer.setVisibility(single ? View.GONE : View.VISIBLE);
        titleText.setText(contObject.getName());
    }

    public void onCardClick(View view) {
        // Title and more text share this guard, each keyed by its own view id.
        if (CallGuard.isRepeated(view.getId())) {
            return;
        }
        PageRouter.openMainChildTab("-5");
    }


    public void bindViews(View itemView) {
        exposureLayout = itemView.findViewById(R.id.umeng_card_exposure_layout);
        titleContainer = itemView.findViewById(R.id.card_title_container);
        titleText = itemView.findViewById(R.id.card_title);
        moreText = itemView.findViewById(R.id.more_txt);
        pager = itemView.findViewById(R.id.pager);

        titleText.setOnClickListener(this::onTitleClick);
        moreText.setOnClickListener(this::onMoreClick);
    }

    private void onTitleClick(View view) {
        onCardClick(view);
    }

    private void onMoreClick(View view) {
        onCardClick(view);
    }

    /**
     * Only pages at positions from -1 to 1 are touched. Example: position -0.5 gives alpha 0.5, a
     * shift of half the page width and a scale of 0.8 + 0.2 * 0.5 = 0.9; at -1 the page is
     * transparent at 80% size.
     */
    private final HorizontallyViewPager.PageTransformer pageTransformer = new HorizontallyViewPager.PageTransformer() {
        @Override
        public void transformPage(@NonNull View page, float position) {
            final float scale = 0.8f;
            int pageWidth = page.getWidth();
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
            } else if (position <= 0) { // [-1,0]
                page.setAlpha(1 + position);
                // This shift cancels the pager's own scroll, so the leaving page fades and shrinks
                // in place instead of sliding away.
                page.setTranslationX(pageWidth * -position);
                float scaleFactor = scale + (1 - scale) * (1 - Math.abs(position));
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else if (position <= 1) { // (0,1]
                // Pages coming in from the right are reset to full alpha, scale and position,
                // because a page may still hold values from an earlier time on the left.
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
            }
        }
    };


    /**
     * Created once per holder and reused across binds. The selected position indexes the filtered
     * items of the adapter currently set, which matches the pages shown.
     */
    private final HorizontallyViewPager.SimpleOnPageChangeListener pageChangeListener = new HorizontallyViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            PagerAdapter adapter = pager.getAdapter();
            if (adapter instanceof BigSubjectListAdapter) {
                BigSubjectListAdapter v2Adapter = (BigSubjectListAdapter) adapter;
                ListContObject obj = v2Adapter.items.get(position);
                LogEvents.reportContentExposure(obj);
            }
        }
    };
}
