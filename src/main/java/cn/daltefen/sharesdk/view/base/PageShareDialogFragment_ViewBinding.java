/*
 * Attaches click handlers to up to nine share targets of a page share dialog, and each view calls
 * its own fragment method, such as clickWeChat or clickSaveAlbum. Every view is looked up with
 * plain findViewById, so a layout may leave out any of them: a missing view gets no handler and
 * its field stays null. No fragment fields are assigned. The binding keeps only the views it
 * wired, so that unbind can detach them. unbind must follow the constructor exactly once, and a
 * second call throws.
 */
package cn.daltefen.sharesdk.view.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PageShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to reject a repeat call.
   */
  private PageShareDialogFragment target;

  /**
   * Null when the layout has no wechat view; unbind checks for that before detaching.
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

  public PageShareDialogFragment_ViewBinding(final PageShareDialogFragment target, View source) {
    this.target = target;

    // Reused for each lookup; every result is stored in its own field before the next lookup
    // overwrites this variable.
    View view;
    view = source.findViewById(R.id.wechat);
    // Unlike a required lookup, this skips a missing view without error, so one layout can show
    // only some of the share channels.
    if (view != null) {
      viewWechat = view;
      // The debouncing listener drops a tap that arrives too soon after a previous one, so a quick
      // double tap starts one share instead of two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The instrumentation enter and exit calls bracket the fragment method, so the tap is
          // recorded around its whole run.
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
    // Last lookup; since all nine ids are optional, anywhere from zero to nine handlers may end up
    // attached.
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
    PageShareDialogFragment target = this.target;
    // This check runs before any detaching, so a repeated unbind throws while leaving the
    // already-null fields untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The null check matches the optional lookup, because views absent at bind time never got a
    // listener. Detaching the rest frees the anonymous handlers that hold the fragment.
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
