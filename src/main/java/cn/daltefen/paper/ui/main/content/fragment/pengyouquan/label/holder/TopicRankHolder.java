/*
 * Shows the topic's rank line for the first list item that isCardMode70 accepts. It puts the
 * item's rank into a formatted string and makes the root view visible. Clicking opens the main
 * default page.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.holder;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

/**
 * 排行榜
 */
public class TopicRankHolder {

    private final View rootView;

    public TextView rankNumberText;

    protected View rankView;

    public TopicRankHolder(View rootView) {
        this.rootView = rootView;
        findViews(rootView);
    }

    public void onRankClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        PageRouter.openMainDefault();
    }

    public void bind(ChannelContList channelContList) {
        ArrayList<ListContObject> contList = channelContList.getContList();
        if (contList != null) {
            // The loop returns at the first match, so later matches are ignored. With no match, or
            // with a null list, the root view's visibility is left untouched.
            for (ListContObject listContObject : contList) {
                if (PaperCheckUtils.isCardMode70(listContObject)) {
                    rootView.setVisibility(View.VISIBLE);
                    rootView.setTag(listContObject);
                    rankNumberText.setText(
                            PaperApp.appContext.getString(R.string.topic_note_rank, listContObject.getRank()));
                    return;
                }
            }
        }
    }

    public void findViews(View view) {
        rankNumberText = view.findViewById(R.id.lld_rank_number);
        // The fragment passes the lld_rank view as rootView, and findViewById matches the view
        // itself. So rankView is rootView, and the whole shown block takes the click.
        rankView = view.findViewById(R.id.lld_rank);
        rankView.setOnClickListener(this::onRankClick);
    }
}
