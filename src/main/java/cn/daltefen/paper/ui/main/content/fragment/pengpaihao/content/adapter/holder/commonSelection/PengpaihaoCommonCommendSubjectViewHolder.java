/*
 * Shows a card holding a paging list of child items and two links to a fuller page. bindData hides
 * the whole card container when the item has no children. Otherwise it installs a fresh layout
 * manager, a PengpaihaoSelectionHorizontalRecyclerAdapter over the children and a PagerSnapHelper,
 * so a fling settles on a single item. findViews wires both the card_all view and its arrow to
 * openMore, which opens the subject page and records an analytics event.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection;

import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection.adapter.PengpaihaoSelectionHorizontalRecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

public class PengpaihaoCommonCommendSubjectViewHolder extends RecyclerView.ViewHolder {

    public HorizontalRecyclerView recyclerView;
    public ViewGroup cardContainer;
    protected View allCard;
    protected View allArrow;

    public PengpaihaoCommonCommendSubjectViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    public void bindData(NodeObject nodeObject, ListContObject detailInfoList, boolean isEnd, boolean isFirst) {
        ArrayList<ListContObject> detailList = detailInfoList.getChildList();

        if (detailList != null && detailList.size() > 0) {
            cardContainer.setVisibility(View.VISIBLE);
            // Nested scrolling is off so this inner list does not pass its scrolls on to the outer
            // list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerView.setAdapter(new PengpaihaoSelectionHorizontalRecyclerAdapter(detailList));
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when an
            // OnFlingListener is already set. A recycled holder still has the helper from its last
            // bind, so the old listener is cleared first.
            recyclerView.setOnFlingListener(null);
            new PagerSnapHelper().attachToRecyclerView(recyclerView);

        } else {
            cardContainer.setVisibility(View.GONE);
        }
    }

    public void openMore(View view) {
        // Returns without navigating or tracking when CallGuard.isRepeatedCall reports this view.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        PageRouter.openPaikeSubject();
        AnalyticsHelper.trackEventWithDesc("", "");
    }

    public void findViews(View view) {
        cardContainer = view.findViewById(R.id.card_container);
        recyclerView = view.findViewById(R.id.selection_horizontal_recycler_view);
        allCard = view.findViewById(R.id.card_all);
        allCard.setOnClickListener(v -> openMore(v));
        allArrow = view.findViewById(R.id.card_all_arrow);
        allArrow.setOnClickListener(v -> openMore(v));
    }
}
