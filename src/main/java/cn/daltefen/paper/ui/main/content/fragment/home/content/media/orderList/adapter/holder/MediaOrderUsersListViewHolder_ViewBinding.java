/*
 * Connects MediaOrderUsersListViewHolder to its row layout. The constructor looks up each view id
 * and casts it into the holder's fields, then attaches a debounced click listener on the user
 * container that calls userContainerClick. The container view is also kept in this object so
 * unbind can detach that listener later. unbind clears the fields and the listener and may run
 * only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.orderList.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.MediaOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MediaOrderUsersListViewHolder_ViewBinding implements Unbinder {
  private MediaOrderUsersListViewHolder target;

  private View view;

  @UiThread
  public MediaOrderUsersListViewHolder_ViewBinding(MediaOrderUsersListViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so a layout without
    // user_container cannot be bound.
    view = Utils.findRequiredView(source, R.id.user_container, "field 'mUserContainer' and method 'userContainerClick'");
    target.mUserContainer = Utils.castView(view, R.id.user_container, "field 'mUserContainer'", ViewGroup.class);
    this.view = view;
    // DebouncingOnClickListener drops clicks that arrive too close together; the instrumentation
    // enter and exit calls bracket the handler so the click is recorded around it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.userContainerClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserIconVip'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'mUserOrder'", MediaOrderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaOrderUsersListViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserContainer = null;
    target.mUserIcon = null;
    target.mUserIconVip = null;
    target.mUserName = null;
    target.mUserOrder = null;

    // Removing the listener drops the anonymous listener's reference to the holder through target.
    view.setOnClickListener(null);
    view = null;
  }
}
