/*
 * Binds the empty-state image, message text and login button onto a HomeSubsEmptyViewHolder, on
 * top of the base empty-holder bindings. A login tap goes through a debouncing listener and is
 * bracketed by NBSActionInstrumentation enter and exit calls around the holder's loginClick.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.media.orderList.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter$EmptyViewHolder_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MediaEmptyAdapter$HomeSubsEmptyViewHolder_ViewBinding extends EmptyAdapter$EmptyViewHolder_ViewBinding {
  private MediaEmptyAdapter.HomeSubsEmptyViewHolder target;

  private View loginView;

  @UiThread
  public MediaEmptyAdapter$HomeSubsEmptyViewHolder_ViewBinding(final MediaEmptyAdapter.HomeSubsEmptyViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.mEmptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'mEmptyImg'", ImageView.class);
    target.mEmptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'mEmptyMsg'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'loginClick'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
    // The login view is kept here alongside the holder's own mLogin field.
    loginView = view;
    // The debouncing listener drops a click that follows another too quickly, in addition to the
    // ClickFilter check inside loginClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.loginClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }
}
