/*
 * Wires the account-and-password login screen into an AccountPasswordLoginFragment. The
 * constructor finds the title bar, the phone and password inputs and every tappable view, stores
 * the typed ones on the fragment, and routes debounced clicks on each of them to a handler method.
 * The message-verify view also gets a long-click handler. unbind reverses all of this once: it
 * nulls the fragment's fields, detaches each listener and drops the kept views, and it refuses a
 * second call.
 */
package cn.daltefen.paper.ui.mine.registerNew.accountPasswordLogin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.ClearEditText;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AccountPasswordLoginFragment_ViewBinding implements Unbinder {
  private AccountPasswordLoginFragment target;

  private View forgetPasswordView;

  private View confirmView;

  private View weChatLoginView;

  private View qqLoginView;

  private View sinaLoginView;

  private View messageVerifyView;

  private View backContainerView;

  public AccountPasswordLoginFragment_ViewBinding(final AccountPasswordLoginFragment target,
      View source) {
    // target is kept so unbind can clear the same fragment later, and it doubles as the marker
    // that the bindings are still live.
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is absent from source or the view has
    // another type. The quoted text is used only in that error message.
    target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", ClearEditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'mInputPassword'", ClearEditText.class);
    // view is reused for every clickable lookup. Each result is copied into its own field before
    // the next lookup overwrites it, so unbind can still reach that view to remove its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'mForgetPassword' and method 'onForgetPasswordClick'");
    target.forgetPasswordText = Utils.castView(view, R.id.forget_password, "field 'mForgetPassword'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onForgetPasswordClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onConfirmClick'");
    target.confirmButton = Utils.castView(view, R.id.confirm, "field 'mConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onConfirmClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The three social-login icons get separate listeners, one per handler: handleWeixinClick,
    // handleQqClick and handleWeiboClick.
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'mWeChatLogin' and method 'onViewClicked'");
    target.weixinButton = Utils.castView(view, R.id.weixin_login, "field 'mWeChatLogin'", ImageView.class);
    weChatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.handleWeixinClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'mQQLogin' and method 'onViewClicked'");
    target.qqButton = Utils.castView(view, R.id.qq_login, "field 'mQQLogin'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.handleQqClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_login, "field 'mSinaLogin' and method 'onViewClicked'");
    target.weiboButton = Utils.castView(view, R.id.weibo_login, "field 'mSinaLogin'", ImageView.class);
    sinaLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.handleWeiboClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This view has no matching field on the fragment. The binding keeps the only reference to it,
    // in messageVerifyView.
    view = Utils.findRequiredView(source, R.id.message_verify, "method 'onPhoneLoginAndRegisterClick' and method 'onVerifyClick'");
    messageVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.handleMessageVerifyClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The long-click listener is not debounced, unlike the click listeners.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        NBSActionInstrumentation.onLongClickEventEnter(v, this);
        target.handleMessageVerifyLongClick(v);
        NBSActionInstrumentation.onLongClickEventExit();
        // Returning true consumes the long press, so Android does not also deliver a normal click,
        // and handleMessageVerifyClick does not run after handleMessageVerifyLongClick for the
        // same touch.
        return true;
      }
    });
    // The back container is bound only for its click and has no fragment field.
    view = Utils.findRequiredView(source, R.id.back_container, "method 'onBackClick'");
    backContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBackClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AccountPasswordLoginFragment target = this.target;
    // A second unbind, or one after a failed clear, hits this check. target is nulled before
    // anything else, so the check also guards the rest of the method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarFrame = null;
    target.titleText = null;
    target.phoneInput = null;
    target.passwordInput = null;
    target.forgetPasswordText = null;
    target.confirmButton = null;
    target.weixinButton = null;
    target.qqButton = null;
    target.weiboButton = null;

    // The anonymous listeners capture target. Detaching them before dropping each view means the
    // view tree no longer holds the fragment through them.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    weChatLoginView.setOnClickListener(null);
    weChatLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    sinaLoginView.setOnClickListener(null);
    sinaLoginView = null;
    // This is the only view with two listeners, so both the click and the long-click handler are
    // removed.
    messageVerifyView.setOnClickListener(null);
    messageVerifyView.setOnLongClickListener(null);
    messageVerifyView = null;
    backContainerView.setOnClickListener(null);
    backContainerView = null;
  }
}
