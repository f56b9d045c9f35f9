/*
 * Binds a card showing an item's name, an animated group of users and the longest of its comments,
 * and opens the item when the card is tapped. bind stores the item for the click handler, which
 * runs from onClickCard to onCardClick, and CallGuard drops a repeated tap on the same view id.
 * initViews runs from the constructor, so the views exist before any bind.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.topic.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserAnimationView;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

public class RoundTableCommentViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public HomeTopicMultiUserAnimationView multiUserAnimationView;
    public ViewGroup textContainer;
    public TextView textFake;

    ListContObject contObject;
    protected View cardLayout;

    public RoundTableCommentViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void onCardClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        PageRouter.openListContent(contObject);
    }

    public void bind(ListContObject contObject) {
        this.contObject = contObject;
        title.setText(contObject.getName());
        multiUserAnimationView.start(contObject, textContainer);
        textFake.setText(findLongestComment(contObject.getCommentList()));
    }

    /**
     * 找出最长的评论
     */
    private String findLongestComment(ArrayList<CommentObject> commentList) {
        // Scans in order: the first comment is taken as is, and a later one replaces it only when
        // its text is non-empty and the current text is empty or strictly shorter, so ties keep
        // the earlier one. For example, with contents "", "ab", "cd", "abc": "ab" replaces the
        // empty first, "cd" ties and is skipped, and "abc" wins.
        CommentObject commentObject = null;
        for (CommentObject tempComment : commentList) {
            if (commentObject == null) {
                commentObject = tempComment;
                continue;
            }
            String content = tempComment.getContent();
            String contentRe = commentObject.getContent();
            if (!TextUtils.isEmpty(content)) {
                if (TextUtils.isEmpty(contentRe) || content.length() > contentRe.length()) {
                    commentObject = tempComment;
                }
            }
        }
        if (commentObject != null) {
            return commentObject.getContent();
        }
        // Reached only for an empty list.
        return "";
    }

    public void initViews(View itemView) {
        title = itemView.findViewById(R.id.title);
        multiUserAnimationView = itemView.findViewById(R.id.multi_user_animation_layout);
        textContainer = itemView.findViewById(R.id.text_container);
        textFake = itemView.findViewById(R.id.text_fake);
        cardLayout = itemView.findViewById(R.id.card_layout);
        cardLayout.setOnClickListener(this::onClickCard);
    }

    void onClickCard(View view) {
        onCardClick(view);
    }
}
