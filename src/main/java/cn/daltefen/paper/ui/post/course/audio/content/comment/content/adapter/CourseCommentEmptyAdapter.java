/*
 * Shows the empty state for course comments, with an input control that opens comment entry. A tap
 * posts a CommentInputEvent with no comment attached, unlike the reply events posted by the
 * comment rows.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.content.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.lib.click.ClickUtils;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.CommentInputEvent;

import org.greenrobot.eventbus.EventBus;

public class CourseCommentEmptyAdapter extends EmptyAdapter {

    public CourseCommentEmptyAdapter(Context context) {
        super(context);
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        return new CourseCommentEmptyViewHolder(inflater.inflate(R.layout.item_course_comment_empty, parent, false));
    }

    public class CourseCommentEmptyViewHolder extends EmptyViewHolder {

        public View commentInput;

        public CourseCommentEmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViews(View itemView) {
            // super is called first so the base holder's own binding still runs before the input
            // control is added.
            super.bindViews(itemView);
            commentInput = itemView.findViewById(R.id.comment_input);
            commentInput.setOnClickListener(v -> onInputClick(v));
        }

        private void onInputClick(View v) {
            openCommentInput(v);
        }

        public void openCommentInput(View v) {
            // Taps that ClickUtils reports as too fast for this view id are ignored.
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            // No comment is passed, so the input event has no reply target.
            CommentInputEvent commentEvent = new CommentInputEvent(null);
            EventBus.getDefault().post(commentEvent);
        }
    }

}
