/*
 * Row with an image, a text and an input view, where only the input reacts to taps. A tap posts a
 * CommentInputRequest with no comment to reply to and no callback, so this holder never adds the
 * new comment to any row itself.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.lib.click.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class QaCommentNoneViewHolder extends RecyclerView.ViewHolder {

    public QaCommentNoneViewHolder(View view) {
        super(view);
        bindViews(view);
    }


    public void onInputClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // The null target and null callback tie the request to no existing comment; the middle
        // argument is a fixed label string.
        EventBus.getDefault().post(new CommentInputRequest(null, "问答页（无评论时）-评论一下吧",null));
    }

    public void bindViews(View view) {
        commentImage = view.findViewById(R.id.comment_img);
        commentNoneText = view.findViewById(R.id.comment_none);
        commentInput = view.findViewById(R.id.comment_input);
        // Only the input view gets a listener; the image and text stay passive.
        commentInput.setOnClickListener(this::onInputIconClick);
    }

    public ImageView commentImage;
    public TextView commentNoneText;
    public TextView commentInput;

    private void onInputIconClick(View v) {
        onInputClick(v);
    }
}
