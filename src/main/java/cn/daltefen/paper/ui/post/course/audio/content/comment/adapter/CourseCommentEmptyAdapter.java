/*
 * Supplies the empty state for course comments with its own layout. Its holder turns a tap on the
 * comment input area into a CommentInputEvent posted on the default EventBus, where any subscriber
 * can react to it. ClickFilter drops fast repeat taps.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.CommentInputEvent;

import org.greenrobot.eventbus.EventBus;

public class CourseCommentEmptyAdapter extends EmptyAdapter {

  public CourseCommentEmptyAdapter(Context context) {
    super(context);
  }

  @Override
  protected EmptyAdapter.EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
    // Passing parent with false gives the row the parent's layout params without attaching it now.
    View itemView =
        inflater.inflate(R.layout.item_course_comment_empty, parent, false);
    return new CourseCommentEmptyViewHolder(itemView);
  }


  public class CourseCommentEmptyViewHolder extends EmptyViewHolder {

    public View commentInputView;

    public CourseCommentEmptyViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindViews(View view) {
      super.bindViews(view);
      // The view is looked up and the listener set when the holder is made.
      commentInputView = view.findViewById(R.id.comment_input);
      commentInputView.setOnClickListener(this::handleClick);
    }

    private void handleClick(View v) {
      openCommentInput(v);
    }

    public void openCommentInput(View view) {
      if (ClickFilter.isFastClick(view.getId())) {
        return;
      }
      EventBus.getDefault().post(new CommentInputEvent(null));
    }
  }
}
