/*
 * Butter Knife binder that fills a comment row holder's three TextViews from its item view and
 * clears them again on unbind.
 */
package cn.daltefen.sharesdk.view;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class ShareCommentAdapter$ViewHolderItem_ViewBinding implements Unbinder {

  private ShareCommentAdapter.ViewHolderItem target;

  @UiThread
  public ShareCommentAdapter$ViewHolderItem_ViewBinding(ShareCommentAdapter.ViewHolderItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.mFloorNum = Utils.findRequiredViewAsType(source, R.id.floor_num, "field 'mFloorNum'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserComment = Utils.findRequiredViewAsType(source, R.id.user_comment, "field 'mUserComment'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareCommentAdapter.ViewHolderItem target = this.target;
    // Unbind may run only once: target is nulled after the first call, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mFloorNum = null;
    target.mUserName = null;
    target.mUserComment = null;
  }
}
