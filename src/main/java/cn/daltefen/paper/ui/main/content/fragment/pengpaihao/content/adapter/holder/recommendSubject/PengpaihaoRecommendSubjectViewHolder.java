/*
 * Binds a feed card that shows a horizontally paged strip of subject items and a "more" entry.
 * bindData keeps the card's ListContObject. If the child list has items, bindData fills the nested
 * HorizontalRecyclerView with a PengpaihaoSubjectContAdapter; if the list is null or empty, it
 * hides the whole container. The card's stream body goes to the exposure layout on every bind,
 * whether or not the strip is shown. The card-all view and its arrow both lead to onMoreClick,
 * which reports with the ListContObject saved by the last bindData call.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.recommendSubject;

import cn.daltefen.paper.lib.content.ContentUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.PkCardExposureVerticalLayout;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.recommendSubject.adapter.PengpaihaoSubjectContAdapter;
import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import java.util.ArrayList;


import cn.daltefen.paper.lib.tracker.EventTracker;

public class PengpaihaoRecommendSubjectViewHolder extends RecyclerView.ViewHolder {
    private ListContObject listContObject;
    private PkCardExposureVerticalLayout exposureLayout;
    public ViewGroup cardContainer;
    public HorizontalRecyclerView selectionRecyclerView;

    protected View cardAll;
    protected View cardAllArrow;
    public PengpaihaoRecommendSubjectViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * nodeObject is not read here; only listContObject drives the layout.
     */
    public void  bindData(NodeObject nodeObject, ListContObject listContObject){

        this.listContObject = listContObject;
        ArrayList<ListContObject> childList = listContObject.getChildList();
        if (childList != null && childList.size() > 0) {
            cardContainer.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the inner strip does not take part in the outer
            // list's nested scroll.
            selectionRecyclerView.setNestedScrollingEnabled(false);
            selectionRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            selectionRecyclerView.setAdapter(new PengpaihaoSubjectContAdapter(childList));
            // Every bind attaches a new PagerSnapHelper. SnapHelper.attachToRecyclerView throws
            // IllegalStateException if the view already has a fling listener, so the previous
            // helper's listener is cleared first.
            selectionRecyclerView.setOnFlingListener(null);
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(selectionRecyclerView);
        } else {
            cardContainer.setVisibility(View.GONE);
        }

        exposureLayout.setListContObject(ContentUtils.toStreamBody(listContObject));

    }

    public void initViews(View view){
        cardContainer = view.findViewById(R.id.card_container);
        selectionRecyclerView = view.findViewById(R.id.selection_horizontal_recycler_view);
        cardAll = view.findViewById(R.id.card_all);
        cardAllArrow = view.findViewById(R.id.card_all_arrow);
        exposureLayout = view.findViewById(R.id.card_exposure_layout);
        cardAll.setOnClickListener(this::onCardAllClick);
        cardAllArrow.setOnClickListener(this::onArrowClick);
    }

    private void onCardAllClick(View view){


        onMoreClick(view);
    }

    private void onArrowClick(View view){


        onMoreClick(view);
    }


    public void onMoreClick(View view){


        // Rapid repeat taps on the same view are dropped before any tracking runs.
        if(ClickFilter.isFastClick(view)){

            return;
        }


        ChannelTracker.trackNode("-15", "湃客-推荐专题-更多");

        Analytics.onMoreClicked("-15");
        EventTracker.onEvent("220", "更多");
        ChannelTracker.reportMoreClick(listContObject, "ztlm");

    }


}
