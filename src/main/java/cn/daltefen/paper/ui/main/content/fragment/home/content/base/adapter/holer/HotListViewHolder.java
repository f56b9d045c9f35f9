/*
 * Card holder for a horizontal list whose views are bound by annotation, and whose more area
 * reports the current item to analytics and then opens the more screen.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.GatherViewHolder;

public class HotListViewHolder extends GatherViewHolder {
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;
    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.card_title)
    TextView mCardTitle;
    @BindView(R.id.card_more)
    LinearLayout mCardMore;
    @BindView(R.id.more_txt)
    TextView mCardMoreTxt;
    @BindView(R.id.card_recycler_view)
    RecyclerView mCardRecyclerView;
    /**
     * Item reported to analytics when the more area is clicked; nothing in this class assigns it.
     */
    ListContObject contObject;

    protected HotListViewHolder() {
        super(null);
    }

    /**
     * Tracking runs before the jump, so the event is recorded before the screen changes.
     */
    @OnClick(R.id.card_more)
    void onCardMoreClick() {
        Analytics.trackCont(contObject);
        ContentJumper.jumpToMore();
    }
}
