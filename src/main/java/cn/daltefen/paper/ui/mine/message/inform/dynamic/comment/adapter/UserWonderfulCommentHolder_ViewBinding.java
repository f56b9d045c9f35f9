/*
 * Binds the views for UserWonderfulCommentHolder by running the parent card's bindings first and
 * then looking up its one extra view.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.comment.adapter;

import android.view.View;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.wonderfulcomment.adapter.holder.WonderfulCommentSingleCardViewHolder_ViewBinding;

public class UserWonderfulCommentHolder_ViewBinding extends WonderfulCommentSingleCardViewHolder_ViewBinding {
  private UserWonderfulCommentHolder target;

  public UserWonderfulCommentHolder_ViewBinding(UserWonderfulCommentHolder target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife throws at construction time if the layout has no iwc_line view.
    target.line = Utils.findRequiredView(source, R.id.iwc_line, "field 'line'");
  }
}
