/*
 * Wires the share channel buttons of the special page share dialog to the fragment's click
 * methods, with one method per view id across nine optional ids. Lookups use findViewById with no
 * requirement, so a view the layout lacks is skipped and gets neither a handler nor a stored
 * reference. Nothing is written into the fragment itself. The stored views exist only for unbind,
 * which detaches their listeners and may run only once per binding. The ids and the methods they
 * call match the page share binding one for one.
 */
package cn.daltefen.sharesdk.view.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SpecialPageShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which then refuses any further call.
   */
  private SpecialPageShareDialogFragment target;

  /**
   * Holds the wechat view only if the layout had one; the other eight view fields follow the same
   * rule.
   */
  private View viewWechat;

  private View viewCircleFriend;

  private View viewWeibo;

  private View viewQzone;

  private View viewQq;

  private View viewSystem;

  private View viewCopyLink;

  private View viewQr;

  private View viewSaveAlbum;

  /**
   * Each anonymous handler captures the final target parameter and calls into it.
   */
  public SpecialPageShareDialogFragment_ViewBinding(final SpecialPageShareDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A null result is normal here and means this layout offers no WeChat option.
    view = source.findViewById(R.id.wechat);
    if (view != null) {
      viewWechat = view;
      // Debouncing discards a tap that follows another too quickly, so a fast double tap starts
      // only one share action.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The enter and exit instrumentation calls wrap the fragment call; keep them paired if
          // the handler body changes.
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickWeChat();
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.circle_friend);
    if (view != null) {
      viewCircleFriend = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickCircleFriend();
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.weibo);
    if (view != null) {
      viewWeibo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickWeiBo();
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.qzone);
    if (view != null) {
      viewQzone = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickZone();
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.qq);
    if (view != null) {
      viewQq = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickQQ();
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.system);
    if (view != null) {
      viewSystem = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickSystem();
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.copy_link);
    if (view != null) {
      viewCopyLink = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickCopyLink();
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.qr);
    if (view != null) {
      viewQr = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickQr();
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    // Because every lookup is optional, a layout with none of these ids still binds without error
    // and leaves all nine fields null.
    view = source.findViewById(R.id.save_album);
    if (view != null) {
      viewSaveAlbum = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          target.clickSaveAlbum();
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SpecialPageShareDialogFragment target = this.target;
    // The check rejects a second unbind with an IllegalStateException before anything else
    // changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that were found had listeners set, hence the checks. Removing those listeners
    // releases the handlers that capture the fragment, so the views stop referencing it.
    if (viewWechat != null) {
      viewWechat.setOnClickListener(null);
      viewWechat = null;
    }

    if (viewCircleFriend != null) {
      viewCircleFriend.setOnClickListener(null);
      viewCircleFriend = null;
    }

    if (viewWeibo != null) {
      viewWeibo.setOnClickListener(null);
      viewWeibo = null;
    }

    if (viewQzone != null) {
      viewQzone.setOnClickListener(null);
      viewQzone = null;
    }

    if (viewQq != null) {
      viewQq.setOnClickListener(null);
      viewQq = null;
    }

    if (viewSystem != null) {
      viewSystem.setOnClickListener(null);
      viewSystem = null;
    }

    if (viewCopyLink != null) {
      viewCopyLink.setOnClickListener(null);
      viewCopyLink = null;
    }

    if (viewQr != null) {
      viewQr.setOnClickListener(null);
      viewQr = null;
    }

    if (viewSaveAlbum != null) {
      viewSaveAlbum.setOnClickListener(null);
      viewSaveAlbum = null;
    }
  }
}
