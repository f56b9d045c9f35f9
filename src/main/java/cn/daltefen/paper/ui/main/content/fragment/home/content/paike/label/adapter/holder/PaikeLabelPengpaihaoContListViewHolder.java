package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.card.PengPaiHaoCardItem;

import java.util.ArrayList;

public class PaikeLabelPengpaihaoContListViewHolder extends PengPaiHaoCommonViewHolder {

    public PaikeLabelPengpaihaoContListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * All flags passed to the base binding are false. oneLine is made visible afterwards, so it
     * overrides whatever visibility the base binding set.
     */
    public PengPaiHaoCardItem bindCont(Context context, NodeObject nodeObject, ArrayList<ListContObject> list, ListContObject o) {
        PengPaiHaoCardItem result = super.bind(context, nodeObject, list, o, false, false, false);
        oneLine.setVisibility(View.VISIBLE);
        return result;
    }

}
