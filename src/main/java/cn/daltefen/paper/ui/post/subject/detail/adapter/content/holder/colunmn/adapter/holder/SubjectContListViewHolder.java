/*
 * Binds a common mixture card in the subject detail list, leaving all content binding to
 * CommonViewHolder and then adjusting two views. The real isLast is withheld from the parent bind,
 * which gets false, and is applied here instead to the divider line, hidden only on the last card;
 * the mount layout is always hidden.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder;

import android.content.Context;
import android.view.View;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard.CommonCardBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonCard.CommonViewHolder;

import java.util.ArrayList;

/**
 * explanation：item_home_common_mixture_card_view
 */
public class SubjectContListViewHolder extends CommonViewHolder {

    public SubjectContListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public CommonCardBinder bind(Context context, NodeObject parentNode, ArrayList<ListContObject> contList, ListContObject content, boolean isFirst,
            boolean isLocFirstAdv, boolean isLast) {
        CommonCardBinder cardBinder = super.bind(context, parentNode, contList, content, isFirst, isLocFirstAdv, false);
        oneLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        mountLayout.setVisibility(View.GONE);
        return cardBinder;
    }
}
