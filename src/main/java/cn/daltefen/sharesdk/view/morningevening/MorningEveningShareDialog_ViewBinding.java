/*
 * Connects MorningEveningShareDialog's view fields and click methods to views in a given root. The
 * constructor looks up each required id, stores the found views on the dialog and gives the five
 * clickable ones a debouncing click listener. That listener calls the matching dialog method
 * between instrumentation enter and exit calls. unbind clears those fields and listeners and may
 * run only once.
 */
package cn.daltefen.sharesdk.view.morningevening;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MorningEveningShareDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which then uses it as the sign that bindings were already cleared.
   */
  private MorningEveningShareDialog target;
  
  /**
   * This view and the others below are kept only so unbind can detach their listeners.
   */
  private View wechatView;
  
  private View friendView;
  
  private View albumView;
  
  private View cancelView;
  
  private View weiboView;
  
  public MorningEveningShareDialog_ViewBinding(MorningEveningShareDialog target, View source) {
    this.target = target;
    // Reused for each lookup so one local holds the current view while its field and listener are
    // set.
    View view;
    
    // findRequiredView throws if the id is absent, with a message naming the field it was for.
    target.fakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
    target.mImage = Utils.findRequiredViewAsType(source, R.id.sme_image, "field 'mImage'", ImageView.class);
    target.mMenuLayout = Utils.findRequiredView(source, R.id.msb_menu, "field 'mMenuLayout'");
    view = Utils.findRequiredView(source, R.id.msb_wechat, "field 'mWechatButton' and method 'share2Wechat'");
    target.mWechatButton = view;
    wechatView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has just handled. The
    // dialog's ClickGuard check adds a second, per-id filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler so the instrumentation records each click's
        // span.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Wechat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.msb_friend, "field 'mFriendButton' and method 'share2Friend'");
    target.mFriendButton = view;
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Friend();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.msb_album, "field 'mAlbumButton' and method 'share2Album'");
    target.mAlbumButton = view;
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Album();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // msb_cancel and msb_weibo have no field on the dialog, so only their views are kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.msb_cancel, "method 'clickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.msb_weibo, "method 'share2Weibo'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Weibo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MorningEveningShareDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails at the check above.
    this.target = null;

    target.fakeStatuesBar = null;
    target.mImage = null;
    target.mMenuLayout = null;
    target.mWechatButton = null;
    target.mFriendButton = null;
    target.mAlbumButton = null;

    // The null checks let each listener be removed once and its reference dropped.
    if (wechatView != null) {
      wechatView.setOnClickListener(null);
      wechatView = null;
    }

    if (friendView != null) {
      friendView.setOnClickListener(null);
      friendView = null;
    }

    if (albumView != null) {
      albumView.setOnClickListener(null);
      albumView = null;
    }

    if (cancelView != null) {
      cancelView.setOnClickListener(null);
      cancelView = null;
    }

    if (weiboView != null) {
      weiboView.setOnClickListener(null);
      weiboView = null;
    }
  }
}
