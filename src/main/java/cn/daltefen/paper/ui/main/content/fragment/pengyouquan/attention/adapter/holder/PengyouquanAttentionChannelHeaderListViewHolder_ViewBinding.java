/*
 * Binds the header holder's container and count views from a source view and sends container
 * clicks to myAttentionHeaderContainerClick. unbind clears both fields and removes the listener,
 * and it may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.attention.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PengyouquanAttentionChannelHeaderListViewHolder_ViewBinding implements Unbinder {
  private PengyouquanAttentionChannelHeaderListViewHolder target;

  private View headerContainerView;

  @UiThread
  public PengyouquanAttentionChannelHeaderListViewHolder_ViewBinding(final PengyouquanAttentionChannelHeaderListViewHolder target, View source) {
    this.target = target;

    View temp;
    // findRequiredView throws if the id is missing, naming the field and method in the message;
    // castView then checks that the view is a ViewGroup.
    temp = Utils.findRequiredView(source, R.id.my_attention_header_container,"field 'mMyAttentionHeaderContainer' and method 'myAttentionHeaderContainerClick'");
    target.mMyAttentionHeaderContainer = Utils.castView(temp, R.id.my_attention_header_container, "field 'mMyAttentionHeaderContainer'", ViewGroup.class);
    headerContainerView = temp;
    // The listener captures the final target parameter, so unbind has to remove it; this
    // debouncing runs before the holder's own ClickFilter check.
    headerContainerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view,this);
        target.myAttentionHeaderContainerClick(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mAttentionNum = Utils.findRequiredViewAsType(source, R.id.attention_num, "field 'mAttentionNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PengyouquanAttentionChannelHeaderListViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyAttentionHeaderContainer = null;
    target.mAttentionNum = null;

    if (headerContainerView != null) {
      headerContainerView.setOnClickListener(null);
      headerContainerView = null;
    }
  }
}
