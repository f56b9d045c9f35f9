/*
 * Header row of the comment list whose only behaviour is setTitle, which writes the given text,
 * for example a count, into its comment_count view.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;

public class QaCommentTitleViewHolder extends RecyclerView.ViewHolder {
    public QaCommentTitleViewHolder(View view) {
        super(view);
        bindViews(view);
    }

    public void setTitle(String countText){
        this.countText.setText(countText);
    }

    public void bindViews(View view) {
        countText = view.findViewById(R.id.comment_count);
    }

    public TextView countText;

}
