/*
 * Binds one personal-home card that holds a topic list. The card's child ListContObjects go into
 * an inner vertical RecyclerView backed by PersonalHomeTopicListChildAdapter. findViews runs once
 * from the constructor and caches the child views, and bindData uses those cached references each
 * time an item is bound.
 */
package cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.topicList;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.mine.personHome.content.adapter.holder.topicList.adapter.PersonalHomeTopicListChildAdapter;

import java.util.ArrayList;

public class PersonalHomeTopicListViewHolder extends RecyclerView.ViewHolder {
    public View cardTopMargin;
    public RecyclerView recyclerView;
    public View oneLine;
    public LinearLayout cardLayout;
    public FrameLayout itemLayout;
    public View cardBottomMargin;

    public PersonalHomeTopicListViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    /**
     * A child list that is null or empty collapses the whole item layout to GONE. Otherwise a new
     * layout manager and adapter are set on every bind, so a recycled holder never keeps the
     * previous item's rows.
     */
    public void bindData(ListContObject listContObject) {
        Context context = itemView.getContext();
        ArrayList<ListContObject> contObjects = listContObject.getChildList();
        if (contObjects != null && !contObjects.isEmpty()) {
            itemLayout.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(new PersonalHomeTopicListChildAdapter(context, contObjects));
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer list.
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            itemLayout.setVisibility(View.GONE);
        }
        // Both card margins are hidden in either branch, whether or not the list is shown.
        cardTopMargin.setVisibility(View.GONE);
        cardBottomMargin.setVisibility(View.GONE);
    }

    public void findViews(View itemView) {
        cardTopMargin = itemView.findViewById(R.id.card_top_margin);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        oneLine = itemView.findViewById(R.id.one_line);
        cardLayout = itemView.findViewById(R.id.card_layout);
        itemLayout = itemView.findViewById(R.id.item_layout);
        cardBottomMargin = itemView.findViewById(R.id.card_bottom_margin);
    }
}
