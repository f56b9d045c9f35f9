/*
 * Binds MinistriesFragment's recycler and refresh-layout fields to views found by id in the source
 * view. There are no click bindings, so unbind only nulls those two fields and its own target, and
 * a second unbind call throws IllegalStateException.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.ministries;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MinistriesFragment_ViewBinding implements Unbinder {
  private MinistriesFragment target;

  @UiThread
  public MinistriesFragment_ViewBinding(MinistriesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fap_rcv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.fap_trl, "field 'mRefreshView'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MinistriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
  }
}
