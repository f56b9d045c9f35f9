/*
 * Holds a row with an image, a text and an input view. Tapping the input view first passes
 * CallGuard's repeat check, then posts a CommentInputRequest with no target comment, a fixed hint
 * and no callback, so nothing comes back to this row.
 */
package cn.daltefen.paper.ui.main.base.comment.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.lib.click.CallGuard;

import org.greenrobot.eventbus.EventBus;

public class CommentNoneViewHolder extends RecyclerView.ViewHolder {

    public ImageView commentImg;

    public TextView commentNone;

    public TextView commentInput;

    public CommentNoneViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void onNoneClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }

        EventBus.getDefault().post(new CommentInputRequest(null, "评论一下吧（无评论时）", null));
    }

    public void bindViews(View itemView) {
        commentImg = itemView.findViewById(R.id.comment_img);
        commentNone = itemView.findViewById(R.id.comment_none);
        commentInput = itemView.findViewById(R.id.comment_input);
        commentInput.setOnClickListener(v -> onNoneClick(v));
    }
}
