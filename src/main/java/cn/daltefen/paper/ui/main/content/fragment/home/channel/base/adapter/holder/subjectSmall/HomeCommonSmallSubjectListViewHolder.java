/*
 * Shows a small-subject collection as a horizontal pager inside a feed row. bind builds a new
 * SmallSubjectListAdapter from the card's children on each call, sets paging and clipping from the
 * page count, sets the exposure callback and decides whether the delete icon shows. The
 * page-change listener, added once in the constructor, reads the pager's current adapter when a
 * page is selected, so it follows every rebind, and sends tracking for the newly selected page.
 * Tapping the delete icon posts a ChildClickEvent with the card.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectSmall;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.HorizontallyViewPager;
import androidx.viewpager.widget.PagerAdapter;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.lib.tracker.ContVoteTracker;

import java.util.ArrayList;
import java.util.HashMap;

import cn.daltefen.paper.event.ChildClickEvent;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class HomeCommonSmallSubjectListViewHolder extends RecyclerView.ViewHolder {

    public UmengCardExposureVerticalLayout umengExposureLayout;
    public CardExposureVerticalLayout cardExposureLayout;
    public HorizontallyBannerViewPager pager;
    /**
     * Node and card from the latest bind, read by the exposure report and the delete click.
     */
    private NodeObject node;
    private ListContObject contObject;
    private ImageView deleteIcon;

    public HomeCommonSmallSubjectListViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
        // Added once here and not in bind, so rebinding never stacks listeners.
        pager.addOnPageChangeListener(pageChangeListener);
    }

    private void reportSubjectExposure(ListContObject subjectCont) {
        if (AdLabelHelper.isHomeNode(node)) {
            // The reported topic id is the first child's id, or null when the child list is empty.
            ListContObject children = subjectCont.getChildList().isEmpty() ? null : subjectCont.getChildList().get(0);
            HashMap<String, String> params = new HashMap<>();
            params.put("topicid", children == null ? null : children.getContId());
            params.put("style", "小卡片合集");
            Analytics.reportEventWithParams("426", params);
        }
    }

    public void bind(NodeObject node, ListContObject listContObject) {
        Context context = itemView.getContext();
        this.node = node;
        this.contObject = listContObject;
        // 统计
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(listContObject);
        }
        // The callback is replaced on each bind, so a recycled holder reports the newest card.
        umengExposureLayout.setCallback(() -> reportSubjectExposure(listContObject));
        // The adapter drops ad cards that have no ad info, so the page count can be smaller than
        // the number of children.
        SmallSubjectListAdapter adapter = new SmallSubjectListAdapter(context, node, listContObject.getChildList());
        pager.setAdapter(adapter);
        pager.setPageTransformer(false, pageTransformer);
        // 只有一项的时候禁止滑动
        pager.setNoScroll(adapter.getCount() == 1);
        // Clipping stays on only for a single page; with several pages it is off, so neighbouring
        // and scaled pages can draw outside the padding.
        pager.setClipToPadding(adapter.getCount() == 1);
        pager.setClipChildren(adapter.getCount() == 1);
        pager.setPageMargin(DensityUtils.dpToPx(10.0F, pager.getContext()));

        boolean hasSpecialLabel = AdLabelHelper.hasSpecialLabel(contObject);
        String channelId = node.getNodeId();
        deleteIcon.setVisibility(TextUtils.equals(channelId, "25949") && hasSpecialLabel ? View.VISIBLE : View.GONE);

    }

    public void initViews(View itemView) {
        umengExposureLayout = itemView.findViewById(R.id.umeng_card_exposure_layout);
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        pager = itemView.findViewById(R.id.pager);
        deleteIcon = itemView.findViewById(R.id.iv_delete);
        deleteIcon.setOnClickListener(this::onDeleteClick);
    }

    /**
     * 点击删除icon
     */
    public void onDeleteClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // Unlike the single-card holder, this posts getAdapterPosition, not the absolute position.
        EventBus.getDefault().post(new ChildClickEvent(getAdapterPosition(), contObject));
        Analytics.reportEvent("588");
    }

    /**
     * The page leaving to the left fades and shrinks while moving right by the distance it has
     * scrolled, so it stays roughly in place; pages in (0, 1] go back to full size and opacity.
     */
    private final HorizontallyViewPager.PageTransformer pageTransformer = new HorizontallyViewPager.PageTransformer() {
        @Override
        public void transformPage(@NonNull View page, float position) {
            int pageWidth = page.getWidth();

            // Pages below -1 or above 1 keep whatever values they last had.
            if (position < -1) {
                // 滑动到屏幕左边超出之后。。
            } else if (position <= 0) { // 第一页-滚动到第二页
                // 开始滚动 | [-1,0]
                page.setAlpha(1 + position);
                page.setTranslationX(pageWidth * -position);
                // At position -0.5, alpha is 0.5, translation is half the page width and scale is
                // 0.8 + 0.5 × 0.2 = 0.9; at -1 the page is fully transparent at scale 0.8.
                float scaleFactor = 0.8f + (1 - Math.abs(position)) * (1 - 0.8f);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else if (position <= 1) { // 第二页-滚动到第一页
                // | [0,1]
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            }
        }
    };

    private final HorizontallyViewPager.SimpleOnPageChangeListener pageChangeListener = new HorizontallyViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            PagerAdapter adapter = pager.getAdapter();
            if (adapter instanceof SmallSubjectListAdapter) {
                ArrayList<ListContObject> items = ((SmallSubjectListAdapter) adapter).getItems();
                ContVoteTracker.trackContView(items.get(position));
                //大数据
                ChannelTracker.reportContExposure(items.get(position));
                ChannelTracker.reportContView(items.get(position));
            }
        }
    };
}
