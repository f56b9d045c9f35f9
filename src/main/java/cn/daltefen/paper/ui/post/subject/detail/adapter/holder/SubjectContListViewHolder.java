/*
 * A RecyclerView holder for one content card in the subject detail list. It reuses the common card
 * binding, then hides the card's outer margins and mount area. The watermark flag only controls
 * the visibility of the single line.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CardItemBinder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CommonViewHolder;

import java.util.ArrayList;

public class SubjectContListViewHolder extends CommonViewHolder {

    public SubjectContListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public CardItemBinder bind(Context context, NodeObject feedNode,
            ArrayList<ListContObject> list, ListContObject feedCont, boolean isFirst, boolean isLast,
            boolean hideWatermark) {
        // The parent binding always gets false for hideWatermark. The caller's flag is applied
        // only to mOneLine below.
        CardItemBinder itemBinder = super.bind(context, feedNode, list, feedCont, isFirst, isLast,
                false);
        mCardTopMargin.setVisibility(View.GONE);
        mCardBottomMargin.setVisibility(View.GONE);
        mOneLine.setVisibility(hideWatermark ? View.GONE : View.VISIBLE);
        mMountLayout.setVisibility(View.GONE);
        return itemBinder;
    }
}
