/*
 * Wires an AttentionFragment to its layout by looking up five view fields in the source view. It
 * also gives two views, empty_click and empty_login, each a debounced listener that calls
 * clickEmpty. Both listener views are kept in fields so unbind can detach their listeners. unbind
 * then clears the fragment's view fields and its own references, and it may run only once per
 * binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.attention;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  private View viewEmptyClick;

  private View viewEmptyLogin;

  @UiThread
  public AttentionFragment_ViewBinding(final AttentionFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fap_rcv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.fap_trl, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.fap_empty, "field 'emptyView'");
    // empty_login is stored as a field here and also given a click listener below, so it is looked
    // up twice.
    target.empty_login = Utils.findRequiredView(source, R.id.layout_empty_login, "field 'empty_login'");
    target.empty_login_not = Utils.findRequiredView(source, R.id.layout_empty_login_not, "field 'empty_login_not'");
    // empty_click has no field in the fragment, so its view is held only here, for unbind.
    view = Utils.findRequiredView(source, R.id.empty_click, "method 'clickEmpty'");
    viewEmptyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEmpty();
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_login, "method 'clickEmpty'");
    viewEmptyLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEmpty();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    AttentionFragment target = this.target;
    // Calling unbind again after the first call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
    target.emptyView = null;
    target.empty_login = null;
    target.empty_login_not = null;

    viewEmptyClick.setOnClickListener(null);
    viewEmptyClick = null;
    viewEmptyLogin.setOnClickListener(null);
    viewEmptyLogin = null;
  }
}
