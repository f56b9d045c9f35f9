/*
 * Row whose comment_expand_more view, when tapped, posts a CommentPlaceholder on the EventBus and
 * does nothing else; it behaves the same as the end holder. A tap is skipped when
 * ClickUtils.isFastClick returns true for the view's id.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.request.CommentPlaceholder;

import org.greenrobot.eventbus.EventBus;

public class QaCommentMoreViewHolder extends RecyclerView.ViewHolder {

    public QaCommentMoreViewHolder(View view) {
        super(view);
        bindViews(view);
    }

    public void onLoadMoreClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // The event is built with no arguments, so the subscriber acts from its own state.
        EventBus.getDefault().post(new CommentPlaceholder());
    }

    public void bindViews(View view) {
        loadMoreContainer = view.findViewById(R.id.comment_expand_more);
        // Set once from the constructor, not per bind.
        loadMoreContainer.setOnClickListener(this::onLoadMoreIconClick);
    }

    public ViewGroup loadMoreContainer;

    private void onLoadMoreIconClick(View v) {
        onLoadMoreClick(v);
    }
}
