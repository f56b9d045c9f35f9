/*
 * Drives a rank row: bind scans a channel's items for the first ad entry, shows the row, tags it
 * with that entry and fills in the rank text. A click then opens the tagged entry, so clicks do
 * nothing until bind has found one.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.util.CardAdUtil;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

public class LabelRankHolder {

    @BindView(R.id.lld_rank_number) TextView rankNumber;

    private View itemView;

    public LabelRankHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.lld_rank)
    void clickLabelRank(View v) {
        // Returns early whenever ClickFilter.isFastClick reports true for this view.
        if (ClickFilter.isFastClick(v)) {
            return;
        }
        // bind() tags the row with the list's ad entry, which carries the rank page.
        Object tag = itemView.getTag();
        if (tag instanceof ListContObject) {
            PageRouter.openListContent((ListContObject) tag);
        }
    }

    public void bind(ChannelContList channel) {
        ArrayList<ListContObject> listData = channel.getContList();
        // A null list, or one with no ad entry, leaves visibility, tag and text untouched, so the
        // row keeps whatever state it had; only the first ad entry found is used.
        if (listData != null) {
            for (ListContObject contList : listData) {
                if (CardAdUtil.isAd(contList)) {
                    itemView.setVisibility(View.VISIBLE);
                    itemView.setTag(contList);
                    rankNumber.setText(PaperApp.appContext.getString(R.string.topic_note_rank, contList.getRank()));
                    break;
                }
            }
        }
    }
}
