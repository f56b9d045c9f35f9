/*
 * Fills the comment row holder's floor number, user name and comment text fields from its inflated
 * row, and clears them on unbind. The target reference is nulled before the fields, so a second
 * unbind throws IllegalStateException.
 */
package cn.daltefen.sharesdk.view.comment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class ShareCommentAdapter$ViewHolderItem_ViewBinding implements Unbinder {
   private ShareCommentAdapter.ViewHolderItem target;

   public ShareCommentAdapter$ViewHolderItem_ViewBinding(ShareCommentAdapter.ViewHolderItem target, View source) {
      this.target = target;
      // Every lookup is required, so a missing id or a view that is not a TextView throws at bind
      // time.
      target.mFloorNum = Utils.findRequiredViewAsType(source, R.id.floor_num, "field 'mFloorNum'", TextView.class);
      target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
      target.mUserComment = Utils.findRequiredViewAsType(source, R.id.user_comment, "field 'mUserComment'", TextView.class);
   }

   @Override
   public void unbind() {
      ShareCommentAdapter.ViewHolderItem target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;
      target.mFloorNum = null;
      target.mUserName = null;
      target.mUserComment = null;
   }
}
