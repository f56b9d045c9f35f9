/*
 * Binds a card for a topic item with a single author and routes three kinds of taps: the card
 * opens the item, the author area opens the author's home page, and both the ask label and its
 * arrow start the ask flow for the item's topic. bind stores the item that all three handlers
 * read, and each handler first asks CallGuard to drop a repeated tap on the same view id.
 * initViews runs from the constructor, so views and listeners are set before any bind.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.topic.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;

public class TopicAndQaViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageView userIcon;
    public ImageView userV;
    public TextView userName;
    public TextView userDesc;
    public TextView toAsk;

    public TextView text;

    ListContObject contObject;
    protected View cardLayout;
    protected View userContainer;
    protected View toAskArrow;

    public TopicAndQaViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void onCardClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openListContent(contObject);
    }

    public void onUserClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openUserHome(contObject.getAuthorInfo());
    }

    public void onToAskClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // Nothing happens without topic info. Otherwise the edits go to the copy from clone(),
        // which is pointed at the topic's forward type and topic id and flagged to ask
        // automatically, and it is opened only when the login check passes.
        TopicInfo topicInfo = contObject.getTopicInfo();
        if (topicInfo != null) {
            ListContObject askTopicCont = contObject.clone();
            askTopicCont.setForwordType(topicInfo.getForwordType());
            askTopicCont.setContId(topicInfo.getTopicId());
            askTopicCont.setAutoAsk(true);
            if (LoginGuard.checkLoginDefault()) {
                PageRouter.openListContent(askTopicCont);
            }
        }
    }

    public void bind(ListContObject contObject) {
        this.contObject = contObject;
        title.setText(contObject.getName());
        text.setText(contObject.getSummary());

        UserInfo authInfo = contObject.getAuthorInfo();
        // INVISIBLE rather than GONE keeps the ask label's space, so the row does not reflow when
        // the author is the current user.
        boolean isCurrentUserId = PaperCheckUtils.isCurrentUserId(authInfo.getUserId());
        if (isCurrentUserId) {
            toAsk.setVisibility(View.INVISIBLE);
        } else {
            toAsk.setVisibility(View.VISIBLE);
        }

        // The verified badge shows only when the author's auth flag passes isOneStatus.
        userV.setVisibility(PaperCheckUtils.isOneStatus(authInfo.getIsAuth()) ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance().loadUrl(authInfo.getPic(), userIcon, ImageLoader.headOptions());
        userIcon.setTag(authInfo);
        userName.setText(authInfo.getSname());
        userDesc.setText(authInfo.getPerDesc());
        // An empty description is hidden with GONE, so its space collapses.
        if (TextUtils.isEmpty(authInfo.getPerDesc())) {
            userDesc.setVisibility(View.GONE);
        } else {
            userDesc.setVisibility(View.VISIBLE);
        }
    }

    public void initViews(View itemView) {
        title = itemView.findViewById(R.id.title);
        userIcon = itemView.findViewById(R.id.user_icon);
        userV = itemView.findViewById(R.id.user_v);
        userName = itemView.findViewById(R.id.user_name);
        userDesc = itemView.findViewById(R.id.user_desc);
        toAsk = itemView.findViewById(R.id.to_ask);
        text = itemView.findViewById(R.id.text);

        cardLayout = itemView.findViewById(R.id.card_layout);
        userContainer = itemView.findViewById(R.id.user_container);
        toAskArrow = itemView.findViewById(R.id.to_ask_arrow);
        // The ask label and its arrow share one handler, so tapping either does the same thing.
        cardLayout.setOnClickListener(this::onCardClicked);
        userContainer.setOnClickListener(this::onUserContainerClicked);
        toAsk.setOnClickListener(this::onToAskClicked);
        toAskArrow.setOnClickListener(this::onToAskArrowClicked);
    }

    void onCardClicked(View view) {
        onCardClick(view);
    }

    void onUserContainerClicked(View view) {
        onUserClick(view);
    }

    void onToAskClicked(View view) {
        onToAskClick(view);
    }

    private void onToAskArrowClicked(View view) {
        onToAskClick(view);
    }
}
