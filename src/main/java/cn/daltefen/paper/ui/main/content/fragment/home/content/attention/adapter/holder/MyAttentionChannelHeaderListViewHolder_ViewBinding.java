/*
 * Binds a MyAttentionChannelHeaderListViewHolder straight through Unbinder, with no superclass
 * binding. The header container is both a field and the only click target, routed to
 * myAttentionHeaderContainerClick, while the attention count and the update-guide layout are plain
 * fields. unbind works once, nulling the three fields and detaching the container's listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionChannelHeaderListViewHolder_ViewBinding implements Unbinder {
  private MyAttentionChannelHeaderListViewHolder target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View headerContainerView;

  public MyAttentionChannelHeaderListViewHolder_ViewBinding(
      final MyAttentionChannelHeaderListViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_attention_header_container, "field 'mMyAttentionHeaderContainer' and method 'myAttentionHeaderContainerClick'");
    target.mMyAttentionHeaderContainer = Utils.castView(view, R.id.my_attention_header_container, "field 'mMyAttentionHeaderContainer'", ViewGroup.class);
    headerContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.myAttentionHeaderContainerClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mAttentionNum = Utils.findRequiredViewAsType(source, R.id.attention_num, "field 'mAttentionNum'", TextView.class);
    // Found as a plain View, so any widget type at this id is accepted.
    target.mLayoutGuideAttentionUpdate = Utils.findRequiredView(source, R.id.layout_setting_update, "field 'mLayoutGuideAttentionUpdate'");
  }

  @Override
  public void unbind() {
    MyAttentionChannelHeaderListViewHolder target = this.target;
    // target is nulled just below, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyAttentionHeaderContainer = null;
    target.mAttentionNum = null;
    target.mLayoutGuideAttentionUpdate = null;

    // Removing the listener drops its captured reference to the holder.
    headerContainerView.setOnClickListener(null);
    headerContainerView = null;
  }
}
