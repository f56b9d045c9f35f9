/*
 * Holds a card whose only action is its more button: a click records a card click for contObject
 * and opens the topic list. The class sets neither its views nor contObject;
 * HotListViewHolder_ViewBinding assigns the views and the click listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageJumper;

public class HotListViewHolder extends GatherViewHolder {
    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.card_more)
    LinearLayout mCardMore;
    @BindView(R.id.card_recycler_view)
    RecyclerView mCardRecyclerView;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;
    @BindView(R.id.more_txt)
    TextView mCardMoreTxt;

    ListContObject contObject;

    /**
     * Always opens the topic list, whatever contObject holds.
     */
    @OnClick(R.id.card_more)
    void onCardMoreClick() {
        EventTracker.trackCardClick(contObject);
        PageJumper.openTopicList();
    }

    protected HotListViewHolder() {
        super(null);
    }
}
