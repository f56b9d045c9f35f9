/*
 * Binds a card through PengPaiHaoCommonViewHolder and then adjusts its visibility for the
 * subject's more list. The adapter calls bindCard, not bind, for code 40. It hides the author
 * name, praise and both mount views, keeps the root and publish time visible, and makes both card
 * praise views invisible.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.more.holder;

import android.content.Context;
import android.view.View;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.card.PengPaiHaoCardItem;

import java.util.ArrayList;

public class SubjectMorePengpaihaoContListViewHolder extends PengPaiHaoCommonViewHolder {

  public SubjectMorePengpaihaoContListViewHolder(View itemView) {
    super(itemView);
  }

  public PengPaiHaoCardItem bindCard(Context context, NodeObject node,
      ArrayList<ListContObject> itemList,
      ListContObject content, boolean isLastInGroup, boolean isFirstInGroup) {
    PengPaiHaoCardItem pengPaiHaoCardItem = super.bind(context, node, itemList, content,
        isLastInGroup, isFirstInGroup,false);
    pengPaiHaoCardItem.authorNameView.setVisibility(View.GONE);
    pengPaiHaoCardItem.praiseView.setVisibility(View.GONE);
    pengPaiHaoCardItem.rootLayout.setVisibility(View.VISIBLE);
    pengPaiHaoCardItem.pubTimeView.setVisibility(View.VISIBLE);
    mountLayout.setVisibility(View.GONE);
    // Copies mountLayout's visibility, which the line above just set, so the image mount is always
    // GONE here.
    mountLayoutImg.setVisibility(mountLayout.getVisibility());
    // INVISIBLE keeps the space of these praise views in the layout, unlike the GONE settings
    // above.
    bigCardPraise.setVisibility(View.INVISIBLE);
    smallCardPraise.setVisibility(View.INVISIBLE);
    return pengPaiHaoCardItem;
  }

}
