/*
 * Binds a list of topic objects to card views, one card per element in list order.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder.PaikeFloorTopicItemViewHolder;

import com.view.jameson.library.CardAdapterHelper;

import java.util.ArrayList;

/**
 * Adapter for topic cards. The card helper is given each item view when it is created and again
 * when it is bound.
 */
public class PaikeFloorTopicAdapter extends RecyclerView.Adapter{

    private ArrayList<ListContObject> topics;
    /**
     * One helper serves all cards; its padding of 4 and left-card width of 7 are set again on
     * every creation with the same values.
     */
    private CardAdapterHelper animHelper = new CardAdapterHelper();

    public PaikeFloorTopicAdapter(ArrayList<ListContObject> topics) {
        this.topics = topics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.paike_floor_topic_item_view, parent, false);
        animHelper.setPagePadding(4);
        animHelper.setShowLeftCardWidth(7);
        animHelper.onCreateViewHolder(parent, itemView);
        return new PaikeFloorTopicItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The helper receives the position and the total count before the topic data is bound.
        animHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        // The position indexes topics directly, so the card count always equals topics.size().
        ListContObject listObject = topics.get(position);
        PaikeFloorTopicItemViewHolder realHolder = (PaikeFloorTopicItemViewHolder) holder;
        realHolder.bind(listObject);
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

}
