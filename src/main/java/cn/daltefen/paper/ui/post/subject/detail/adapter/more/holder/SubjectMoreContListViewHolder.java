/*
 * Binds a standard mixed-content card through the shared CommonViewHolder and then trims it for
 * the subject's more list. It hides the node, comment count, label, praise and mount area, and
 * shows the time and the single-line row.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.more.holder;

import android.content.Context;
import android.view.View;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard.CommonCardBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard.CommonViewHolder;

import java.util.ArrayList;

public class SubjectMoreContListViewHolder extends CommonViewHolder {

  public SubjectMoreContListViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public CommonCardBinder bind(Context context, NodeObject node,
      ArrayList<ListContObject> itemList,
      ListContObject content, boolean isLastInGroup, boolean isFirstInGroup) {

    CommonCardBinder commonCardBinder = super.bind(context, node, itemList, content,
        isLastInGroup, isFirstInGroup,false);

    // These settings run after super.bind, so they override whatever visibility it chose. Because
    // holders are reused, each view is set explicitly on every bind.
    commonCardBinder.node.setVisibility(View.GONE);
    commonCardBinder.commentNum.setVisibility(View.GONE);

    commonCardBinder.label.setVisibility(View.GONE);
    commonCardBinder.praise.setVisibility(View.GONE);
    commonCardBinder.time.setVisibility(View.VISIBLE);
    oneLine.setVisibility(View.VISIBLE);
    mountLayout.setVisibility(View.GONE);

    return commonCardBinder;
  }


}
