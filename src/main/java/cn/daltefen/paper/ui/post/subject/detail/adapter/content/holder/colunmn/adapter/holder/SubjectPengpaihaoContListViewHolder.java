/*
 * Binds a Pengpaihao card in the subject detail list through PengPaiHaoCommonViewHolder.bind,
 * passing false as the last-item flag and handling it here instead. After the parent bind, the
 * card root is forced visible, the divider hides only on the last card, and the mount image copies
 * the mount layout's visibility, which is always GONE at that point.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.content.holder.colunmn.adapter.holder;

import android.content.Context;
import android.view.View;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.card.PengPaiHaoCardItem;

import java.util.ArrayList;

public class SubjectPengpaihaoContListViewHolder extends PengPaiHaoCommonViewHolder {

    public SubjectPengpaihaoContListViewHolder(View itemView) {
        super(itemView);
    }

    public PengPaiHaoCardItem bindItem(Context context, NodeObject parentNode, ArrayList<ListContObject> contList, ListContObject homeCont, boolean isTop,
            boolean isBoon, boolean islast) {
        PengPaiHaoCardItem cardBinder = super.bind(context, parentNode, contList, homeCont, isTop, isBoon, false);
        oneLine.setVisibility(islast ? View.GONE : View.VISIBLE);
        cardBinder.rootLayout.setVisibility(View.VISIBLE);
        mountLayout.setVisibility(View.GONE);
        mountLayoutImg.setVisibility(mountLayout.getVisibility());
        // INVISIBLE hides both praise views while keeping their space in the layout, unlike GONE.
        bigCardPraise.setVisibility(View.INVISIBLE);
        smallCardPraise.setVisibility(View.INVISIBLE);
        return cardBinder;
    }

}
