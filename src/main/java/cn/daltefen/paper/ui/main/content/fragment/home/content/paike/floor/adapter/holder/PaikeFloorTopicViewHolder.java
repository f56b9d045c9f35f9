/*
 * Shows a titled strip of topic cards. bind defers to bindTopic on the item view's queue.
 * bindTopic sets the title, gives the inner recycler a new PaikeFloorTopicAdapter over the topic
 * list, and attaches a new CardScaleHelper to it.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.SparkerTopic;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.PaikeFloorTopicAdapter;

import com.view.jameson.library.CardScaleHelper;

import java.util.ArrayList;

public class PaikeFloorTopicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.topic_title) TextView mTopicTitle;
    @BindView(R.id.topic_recycler_view) HorizontalRecyclerView mTopicRecyclerView;

    SparkerTopic sparkerTopic;
    ArrayList<ListContObject> topicList;

    CardScaleHelper topicHelper = new CardScaleHelper();

    public PaikeFloorTopicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(SparkerTopic sparkerTopic) {
        // Posting runs bindTopic later on the main thread, not inside the adapter's bind call. Two
        // binds before it runs queue two calls, which run in order, so the last topic wins.
        itemView.post(() -> bindTopic(sparkerTopic));
    }

    private void bindTopic(SparkerTopic sparkerTopic) {
        this.sparkerTopic = sparkerTopic;
        mTopicTitle.setText(sparkerTopic.getTitle());
        topicList = sparkerTopic.getTopicList();

        mTopicRecyclerView.setInterceptTouch(true);
        // With nested scrolling disabled, the inner list does not start nested scrolls with its
        // parents.
        mTopicRecyclerView.setNestedScrollingEnabled(false);
        mTopicRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        mTopicRecyclerView.setAdapter(new PaikeFloorTopicAdapter(topicList));
        // A new helper is made and attached on every bind, replacing the one made when the holder
        // was constructed.
        topicHelper = new CardScaleHelper();
        topicHelper.setPagePadding(4);
        topicHelper.setShowLeftCardWidth(7);
        topicHelper.attachToRecyclerView(mTopicRecyclerView);
    }
}
