/*
 * Binds the views of a MyDynamicTopicAdapter.ViewHolder and connects two click targets. The frame
 * layout calls clickItem with the clicked view, and the topic arrow calls clickCheckBox. Unbind
 * clears the four view fields and both listeners.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MyDynamicTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so unbinding twice throws IllegalStateException.
   */
  private MyDynamicTopicAdapter.ViewHolder target;

  private View frameLayoutView;

  /**
   * The topic arrow has a listener but no holder field, so this is the only reference to it for
   * unbind.
   */
  private View topicArrowView;

  @UiThread
  public MyDynamicTopicAdapter$ViewHolder_ViewBinding(MyDynamicTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or of the wrong class.
    target.mDynamicVideo = Utils.findRequiredViewAsType(source, R.id.dynamic_video, "field 'mDynamicVideo'", ImageView.class);
    target.mDynamicMyTopic = Utils.findRequiredViewAsType(source, R.id.dynamic_my_topic, "field 'mDynamicMyTopic'", TextView.class);
    target.mDynamicMyTopicArrow = Utils.findRequiredViewAsType(source, R.id.dynamic_my_topic_arrow, "field 'mDynamicMyTopicArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_framelayout, "field 'mDynamicFrameLayout' and method 'clickItem'");
    target.mDynamicFrameLayout = Utils.castView(view, R.id.dynamic_framelayout, "field 'mDynamicFrameLayout'", FrameLayout.class);
    frameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem(v);
      }
    });
    // This is R.id.dynamic_topic_arrow, a different id from the arrow ImageView bound above as
    // mDynamicMyTopicArrow.
    view = Utils.findRequiredView(source, R.id.dynamic_topic_arrow, "method 'clickCheckBox'");
    topicArrowView = view;
    // Forwards without the view, because clickCheckBox takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCheckBox();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("a");
    this.target = null;

    target.mDynamicVideo = null;
    target.mDynamicMyTopic = null;
    target.mDynamicMyTopicArrow = null;
    target.mDynamicFrameLayout = null;

    frameLayoutView.setOnClickListener(null);
    frameLayoutView = null;
    topicArrowView.setOnClickListener(null);
    topicArrowView = null;
  }
}
