/*
 * Binds a TopicNormUserTopicViewHolder to its item layout through ButterKnife. It finds the
 * clickable title text view, the clickable shrink-down and shrink-up containers, and the two arrow
 * image views, and stores them in the holder's fields. Taps on the title, shrink-down and
 * shrink-up views go to userTopicTitleClick, userTopicShrinkDownClick and
 * userTopicShrinkDownUpClick. unbind clears the fields and detaches the three listeners, and may
 * run only once.
 */
package cn.daltefen.paper.ui.post.topicnorm.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class TopicNormUserTopicAdapter$TopicNormUserTopicViewHolder_ViewBinding implements Unbinder {
  private TopicNormUserTopicAdapter.TopicNormUserTopicViewHolder target;

  /**
   * Holds the title view, not a container. It is kept with the other two so that unbind can detach
   * the listeners.
   */
  private View containerView;

  private View shrinkDownContainerView;

  private View shrinkUpContainerView;

  @UiThread
  public TopicNormUserTopicAdapter$TopicNormUserTopicViewHolder_ViewBinding(
      final TopicNormUserTopicAdapter.TopicNormUserTopicViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.user_topic_title, "field 'mUserTopicTitle' and method 'userTopicTitleClick'");
    target.mUserTopicTitle = Utils.castView(view, R.id.user_topic_title, "field 'mUserTopicTitle'", TextView.class);
    containerView = view;
    // doClick hands the tapped view to the holder, whose handler reads the TopicInfo from its tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userTopicTitleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_topic_shrink_down_container, "field 'mUserTopicShrinkDownContainer' and method 'userTopicShrinkDownClick'");
    target.mUserTopicShrinkDownContainer = Utils.castView(view, R.id.user_topic_shrink_down_container, "field 'mUserTopicShrinkDownContainer'", ViewGroup.class);
    shrinkDownContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userTopicShrinkDownClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_topic_shrink_up_container, "field 'mUserTopicShrinkUpContainer' and method 'userTopicShrinkDownUpClick'");
    target.mUserTopicShrinkUpContainer = Utils.castView(view, R.id.user_topic_shrink_up_container, "field 'mUserTopicShrinkUpContainer'", ViewGroup.class);
    shrinkUpContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userTopicShrinkDownUpClick(p0);
      }
    });
    target.mUserTopicShrinkDown = Utils.findRequiredViewAsType(source, R.id.user_topic_shrink_down, "field 'mUserTopicShrinkDown'", ImageView.class);
    target.mUserTopicShrinkUp = Utils.findRequiredViewAsType(source, R.id.user_topic_shrink_up, "field 'mUserTopicShrinkUp'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicNormUserTopicAdapter.TopicNormUserTopicViewHolder target = this.target;
    // Nulling target first makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserTopicTitle = null;
    target.mUserTopicShrinkDownContainer = null;
    target.mUserTopicShrinkUpContainer = null;
    target.mUserTopicShrinkDown = null;
    target.mUserTopicShrinkUp = null;

    // Listeners are cleared through the saved views because the holder fields are already null.
    containerView.setOnClickListener(null);
    containerView = null;
    shrinkDownContainerView.setOnClickListener(null);
    shrinkDownContainerView = null;
    shrinkUpContainerView.setOnClickListener(null);
    shrinkUpContainerView = null;
  }
}
