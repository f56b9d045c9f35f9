package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.label.adapter.holder;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.PengPaiHaoCommonViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.result.PengpaihaoBindResult;

import java.util.ArrayList;

public class PaikeLabelPengpaihaoContListViewHolder extends PengPaiHaoCommonViewHolder {

    public PaikeLabelPengpaihaoContListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both flags passed to the base binding are false. mOneLine is made visible afterwards, so it
     * overrides whatever visibility the base binding set.
     */
    public PengpaihaoBindResult bindCont(Context context, NodeObject nodeObject, ArrayList<ListContObject> list, ListContObject o) {
        PengpaihaoBindResult result = super.bindContCard(context, nodeObject, list, o, false, false);
        mOneLine.setVisibility(View.VISIBLE);
        return result;
    }

}
