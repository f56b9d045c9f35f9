/*
 * Binds a TopicNormUserLiveViewHolder to its item layout through ButterKnife. The constructor
 * finds three clickable containers plus the image, title, time and two arrow image views in
 * source, and writes them into the holder's fields. It routes each container's taps to a handler:
 * the main container to userLiveContianerClick, the shrink-down container to
 * userLiveShrinkDownClick, and the shrink-up container to userLiveShrinkDownUpClick. unbind
 * reverses all of this once.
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

public class TopicNormUserLiveAdapter$TopicNormUserLiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private TopicNormUserLiveAdapter.TopicNormUserLiveViewHolder target;

  /**
   * These clickable views are held only so that unbind can detach their listeners.
   */
  private View containerView;

  private View shrinkDownContainerView;

  private View shrinkUpContainerView;

  @UiThread
  public TopicNormUserLiveAdapter$TopicNormUserLiveViewHolder_ViewBinding(
      final TopicNormUserLiveAdapter.TopicNormUserLiveViewHolder target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is missing, and the error names the field and
    // method from the description string.
    view = Utils.findRequiredView(source, R.id.user_live_container, "field 'mUserLiveContainer' and method 'userLiveContianerClick'");
    target.mUserLiveContainer = Utils.castView(view, R.id.user_live_container, "field 'mUserLiveContainer'", ViewGroup.class);
    containerView = view;
    // DebouncingOnClickListener forwards to doClick, which passes the tapped view to the holder
    // method so the handler can read that view's id and tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userLiveContianerClick(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one step.
    target.mUserLiveImage = Utils.findRequiredViewAsType(source, R.id.user_live_image, "field 'mUserLiveImage'", ImageView.class);
    target.mUserLiveTitle = Utils.findRequiredViewAsType(source, R.id.user_live_title, "field 'mUserLiveTitle'", TextView.class);
    target.mUserLiveTime = Utils.findRequiredViewAsType(source, R.id.user_live_time, "field 'mUserLiveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_live_shrink_down_container, "field 'mUserLiveShrinkDownContainer' and method 'userLiveShrinkDownClick'");
    target.mUserLiveShrinkDownContainer = Utils.castView(view, R.id.user_live_shrink_down_container, "field 'mUserLiveShrinkDownContainer'", ViewGroup.class);
    shrinkDownContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userLiveShrinkDownClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_live_shrink_up_container, "field 'mUserLiveShrinkUpContainer' and method 'userLiveShrinkDownUpClick'");
    target.mUserLiveShrinkUpContainer = Utils.castView(view, R.id.user_live_shrink_up_container, "field 'mUserLiveShrinkUpContainer'", ViewGroup.class);
    shrinkUpContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userLiveShrinkDownUpClick(p0);
      }
    });
    target.mUserLiveShrinkDown = Utils.findRequiredViewAsType(source, R.id.user_live_shrink_down, "field 'mUserLiveShrinkDown'", ImageView.class);
    target.mUserLiveShrinkUp = Utils.findRequiredViewAsType(source, R.id.user_live_shrink_up, "field 'mUserLiveShrinkUp'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopicNormUserLiveAdapter.TopicNormUserLiveViewHolder target = this.target;
    // A second unbind call fails here instead of reaching the cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserLiveContainer = null;
    target.mUserLiveImage = null;
    target.mUserLiveTitle = null;
    target.mUserLiveTime = null;
    target.mUserLiveShrinkDownContainer = null;
    target.mUserLiveShrinkUpContainer = null;
    target.mUserLiveShrinkDown = null;
    target.mUserLiveShrinkUp = null;

    // Listeners are removed through the saved views, since the holder fields were already nulled
    // above.
    containerView.setOnClickListener(null);
    containerView = null;
    shrinkDownContainerView.setOnClickListener(null);
    shrinkDownContainerView = null;
    shrinkUpContainerView.setOnClickListener(null);
    shrinkUpContainerView = null;
  }
}
