/*
 * Binds the views of a MyDynamicMainAdapter.ViewHolder from its item layout, wires clicks on the
 * more-container to the holder's paiKeMoreContainerClick, and undoes both on unbind. The
 * constructor looks up each required view by id in the source view and stores it in the holder's
 * fields. Unbind clears those fields and the listener, and it works only once per binding.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MyDynamicMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in here; unbind sets it to null, so a second unbind finds null
   * and throws IllegalStateException.
   */
  private MyDynamicMainAdapter.ViewHolder target;

  /**
   * Kept apart from the holder so unbind can still remove the click listener after the holder's
   * field has been cleared.
   */
  private View paikeMoreContainerView;

  @UiThread
  public MyDynamicMainAdapter$ViewHolder_ViewBinding(MyDynamicMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType lookup throws if the id is absent from the source layout or the
    // view is not of the given class; the quoted text names the field in that error.
    target.mDynamicContentRecycleView = Utils.findRequiredViewAsType(source, R.id.dynamic_content_recycle, "field 'mDynamicContentRecycleView'", RecyclerView.class);
    target.mDynamicTopicNum = Utils.findRequiredViewAsType(source, R.id.dynamic_topic_num, "field 'mDynamicTopicNum'", TextView.class);
    // This view is both a field and the click target, so it is looked up once, cast to ViewGroup
    // for the field, and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.paike_more_container, "field 'mPaikeMoreContainer' and method 'paiKeMoreContainerClick'");
    target.mPaikeMoreContainer = Utils.castView(view, R.id.paike_more_container, "field 'mPaikeMoreContainer'", ViewGroup.class);
    paikeMoreContainerView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before it has re-enabled
    // after the previous one, then forwards to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paiKeMoreContainerClick(v);
      }
    });
    target.mDynamicPaikeRecycleView = Utils.findRequiredViewAsType(source, R.id.dynamic_paike_recycle, "field 'mDynamicPaikeRecycleView'", RecyclerView.class);
    target.mDynamicTopicRecycleView = Utils.findRequiredViewAsType(source, R.id.dynamic_topic_recycle, "field 'mDynamicTopicRecycleView'", RecyclerView.class);
    target.mDynamicVideoRecycleView = Utils.findRequiredViewAsType(source, R.id.dynamic_video_recycle, "field 'mDynamicVideoRecycleView'", RecyclerView.class);
    target.dynamicPaike = Utils.findRequiredViewAsType(source, R.id.dynamic_paike, "field 'dynamicPaike'", LinearLayout.class);
    target.dynamicTopic = Utils.findRequiredViewAsType(source, R.id.dynamic_topic, "field 'dynamicTopic'", LinearLayout.class);
    target.dynamicLive = Utils.findRequiredViewAsType(source, R.id.dynamic_live, "field 'dynamicLive'", LinearLayout.class);
    target.dynamicAll = Utils.findRequiredViewAsType(source, R.id.dynamic_all, "field 'dynamicAll'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view_line, "field 'view'");
    target.dynamicContentTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_content_title, "field 'dynamicContentTitle'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicMainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("a");
    this.target = null;

    target.mDynamicContentRecycleView = null;
    target.mDynamicTopicNum = null;
    target.mPaikeMoreContainer = null;
    target.mDynamicPaikeRecycleView = null;
    target.mDynamicTopicRecycleView = null;
    target.mDynamicVideoRecycleView = null;
    target.dynamicPaike = null;
    target.dynamicTopic = null;
    target.dynamicLive = null;
    target.dynamicAll = null;
    target.view = null;
    target.dynamicContentTitle = null;

    paikeMoreContainerView.setOnClickListener(null);
    paikeMoreContainerView = null;
  }
}
