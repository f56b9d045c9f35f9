/*
 * Connects a ChangeBindingFragment to its layout. The constructor looks up each required view by
 * id and casts it into the fragment's fields. It also attaches debouncing click listeners that
 * call the fragment's click methods between NBSActionInstrumentation enter and exit calls. The
 * clickable views are kept in fields so unbind can remove their listeners. unbind then clears the
 * target and every field, and a second call fails.
 */
package cn.daltefen.paper.ui.mine.userinfo.change.binding;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ChangeBindingFragment_ViewBinding implements Unbinder {
  private ChangeBindingFragment target;

  private View viewWechat;

  private View viewWeibo;

  private View viewQq;

  private View viewBack;

  @UiThread
  public ChangeBindingFragment_ViewBinding(final ChangeBindingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type.
    // The quoted text names the field in that error message.
    target.mToolBarContainer = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mToolBarContainer'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // This view serves both as a field and as a click target, so it is looked up once, cast, and
    // kept in viewWechat for unbind.
    view = Utils.findRequiredView(source, R.id.user_bind_wechat, "field 'mUserBindWechat' and method 'clickWeChat'");
    target.mUserBindWechat = Utils.castView(view, R.id.user_bind_wechat, "field 'mUserBindWechat'", ImageView.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap the fragment method so the instrumentation sees the click.
        // DebouncingOnClickListener suppresses rapid repeat clicks on top of the fragment's own
        // ClickFilter.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickWeChat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mUserBindWechatText = Utils.findRequiredViewAsType(source, R.id.user_bind_wechat_text, "field 'mUserBindWechatText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_bind_weibo, "field 'mUserBindWeibo' and method 'clickWeiBo'");
    target.mUserBindWeibo = Utils.castView(view, R.id.user_bind_weibo, "field 'mUserBindWeibo'", ImageView.class);
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickWeiBo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mUserBindWeiboText = Utils.findRequiredViewAsType(source, R.id.user_bind_weibo_text, "field 'mUserBindWeiboText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_bind_qq, "field 'mUserBindQq' and method 'clickQQ'");
    target.mUserBindQq = Utils.castView(view, R.id.user_bind_qq, "field 'mUserBindQq'", ImageView.class);
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickQQ();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mUserBindQqText = Utils.findRequiredViewAsType(source, R.id.user_bind_qq_text, "field 'mUserBindQqText'", TextView.class);
    // The back view has a click method but no field in the fragment, so it is found without a
    // cast.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onBackClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBindingFragment target = this.target;
    // this.target is cleared before anything else, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarContainer = null;
    target.mTitle = null;
    target.mUserBindWechat = null;
    target.mUserBindWechatText = null;
    target.mUserBindWeibo = null;
    target.mUserBindWeiboText = null;
    target.mUserBindQq = null;
    target.mUserBindQqText = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous listeners, which capture target.
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
