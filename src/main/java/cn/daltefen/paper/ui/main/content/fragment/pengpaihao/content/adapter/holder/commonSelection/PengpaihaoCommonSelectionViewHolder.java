/*
 * Shows a card with a vertical list of child items, or hides the card when there are none. The
 * constructor caches the container and the list through findViews. On each bind that has children,
 * bindData sets a new LinearLayoutManager and a PengpaihaoSelectionRelateContAdapter over the
 * child list.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection.adapter.PengpaihaoSelectionRelateContAdapter;

import java.util.ArrayList;

public class PengpaihaoCommonSelectionViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public ViewGroup cardContainer;

    public PengpaihaoCommonSelectionViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    public void bindData(NodeObject nodeObject, ListContObject detailInfoList, boolean isEnd, boolean isFirst) {
        ArrayList<ListContObject> detailList = detailInfoList.getChildList();
        // Null and empty child lists are treated alike: both hide the container and leave the
        // list's adapter as it was.
        if (detailList != null && detailList.size() > 0) {
            cardContainer.setVisibility(View.VISIBLE);
            // Nested scrolling is off so the inner list lets the outer list handle the scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerView.setAdapter(new PengpaihaoSelectionRelateContAdapter(detailList));
        } else {
            cardContainer.setVisibility(View.GONE);
        }
    }

    public void findViews(View view) {
        cardContainer = view.findViewById(R.id.card_container);
        recyclerView = view.findViewById(R.id.selection_recycler_view);
    }
}
