/*
 * Binds MediaSearchViewHolder to its layout. search_container becomes mSearchContainer and gets a
 * debounced click listener that forwards to userContainerClick, wrapped in instrumentation enter
 * and exit calls. The view is held here so unbind can detach the listener. unbind clears the
 * holder's field and throws if called a second time.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.orderList.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MediaSearchViewHolder_ViewBinding implements Unbinder {
  private MediaSearchViewHolder target;

  private View view;

  @UiThread
  public MediaSearchViewHolder_ViewBinding(MediaSearchViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_container, "field 'mSearchContainer' and method 'userContainerClick'");
    target.mSearchContainer = Utils.castView(view, R.id.search_container, "field 'mSearchContainer'", ViewGroup.class);
    this.view = view;
    // This debounce is separate from the ClickUtils fast-click check inside userContainerClick, so
    // a tap must pass both filters before search opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.userContainerClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaSearchViewHolder target = this.target;
    // Nulling target first makes a repeated unbind fail here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchContainer = null;

    view.setOnClickListener(null);
    view = null;
  }
}
