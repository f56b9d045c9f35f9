/*
 * Binds a card for a topic item with several users and routes two kinds of taps: the card opens
 * the item, while the ask label and its arrow both start the ask flow. bind stores the item that
 * both handlers read, and each handler first lets CallGuard drop a repeated tap on the same view
 * id. initViews runs from the constructor, so views and listeners exist before any bind.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.topic.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;

public class TopicMultiViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public HomeTopicMultiUserView multiUserView;
    public TextView toAskThem;

    public TextView text;

    ListContObject contObject;
    protected View cardLayout;
    protected View toAskThemArrow;

    public TopicMultiViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void onCardClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openListContent(contObject);
    }

    public void onToAskClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        TopicInfo topicInfo = contObject.getTopicInfo();
        // The copy from clone() is always flagged to ask automatically and is opened after a
        // passed login check; only when topic info exists is it first pointed at the topic's
        // forward type and topic id, and otherwise it keeps the item's own.
        ListContObject askTopicCont = contObject.clone();
        if (topicInfo != null) {
            askTopicCont.setForwordType(topicInfo.getForwordType());
            askTopicCont.setContId(topicInfo.getTopicId());
        }
        askTopicCont.setAutoAsk(true);
        if (LoginGuard.checkLoginDefault()) {
            PageRouter.openListContent(askTopicCont);
        }
    }

    public void bind(ListContObject contObject) {
        this.contObject = contObject;
        title.setText(contObject.getName());
        text.setText(contObject.getSummary());

        multiUserView.setUsers(contObject.getUserList(), 27, 7);
        // INVISIBLE rather than GONE keeps the label's space when the current user is among the
        // listed users.
        if (PaperCheckUtils.containsCurrentUser(contObject.getUserList())) {
            toAskThem.setVisibility(View.INVISIBLE);
        } else {
            toAskThem.setVisibility(View.VISIBLE);
        }
    }

    public void initViews(View itemView) {
        title = itemView.findViewById(R.id.title);
        multiUserView = itemView.findViewById(R.id.multi_user_layout);
        toAskThem = itemView.findViewById(R.id.to_ask_them);
        text = itemView.findViewById(R.id.text);

        cardLayout = itemView.findViewById(R.id.card_layout);
        toAskThemArrow = itemView.findViewById(R.id.to_ask_them_arrow);
        cardLayout.setOnClickListener(this::onCardClicked);
        toAskThem.setOnClickListener(this::onToAskThemClicked);
        toAskThemArrow.setOnClickListener(this::onToAskThemArrowClicked);
    }

    void onCardClicked(View view) {
        onCardClick(view);
    }

    void onToAskThemClicked(View view) {
        onToAskClick(view);
    }

    private void onToAskThemArrowClicked(View view) {
        onToAskClick(view);
    }
}
