/*
 * Connects a BaseShareView to its inflated buttons. The constructor finds ten required views by
 * id, keeps each one, and gives it a debouncing click listener that calls the matching click
 * method on the share view. unbind detaches every listener and drops the references, and may run
 * only once. The share view has no bound fields, so only listeners are set and cleared.
 */
package cn.daltefen.sharesdk.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class BaseShareView_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private BaseShareView target;

  /**
   * Kept so that unbind can remove the listener set on it; the nine fields below serve the same
   * purpose for their buttons.
   */
  private View wechatView;

  private View circleFriendView;

  private View weiboView;

  private View qzoneView;

  private View qqView;

  private View doubanView;

  private View systemView;

  private View copyLinkView;

  private View qrView;

  private View dingdingView;

  @UiThread
  public BaseShareView_ViewBinding(final BaseShareView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so every layout a subclass returns from
    // getLayoutRes must contain all ten channel buttons, even those later hidden with
    // hideChannels.
    view = Utils.findRequiredView(source, R.id.wechat, "method 'clickWeChat'");
    wechatView = view;
    // The debouncing listener drops a click that arrives before the main thread has run the
    // re-enable step posted by the last handled click. That gate is shared across all such
    // listeners, so the debounce is not per button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWeChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_friend, "method 'clickCircleFriend'");
    circleFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCircleFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo, "method 'clickWeiBo'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWeiBo();
      }
    });
    // The qzone button calls clickZone; the method name does not follow the id.
    view = Utils.findRequiredView(source, R.id.qzone, "method 'clickZone'");
    qzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'clickQQ'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.douban, "method 'clickDouban'");
    doubanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDouban();
      }
    });
    view = Utils.findRequiredView(source, R.id.system, "method 'clickSystem'");
    systemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSystem();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_link, "method 'clickCopyLink'");
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCopyLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr, "method 'clickQr'");
    qrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickQr();
      }
    });
    view = Utils.findRequiredView(source, R.id.dingding, "method 'clickDingDing'");
    dingdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDingDing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShareView target = this.target;
    // Throws on a second unbind, so a double teardown is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these calls, taps on the buttons no longer reach the share view.
    wechatView.setOnClickListener(null);
    wechatView = null;
    circleFriendView.setOnClickListener(null);
    circleFriendView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    qzoneView.setOnClickListener(null);
    qzoneView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    doubanView.setOnClickListener(null);
    doubanView = null;
    systemView.setOnClickListener(null);
    systemView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
    qrView.setOnClickListener(null);
    qrView = null;
    dingdingView.setOnClickListener(null);
    dingdingView = null;
  }
}
