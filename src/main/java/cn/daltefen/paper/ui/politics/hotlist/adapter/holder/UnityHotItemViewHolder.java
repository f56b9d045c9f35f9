/*
 * Holds the views of one hot-list card and opens the tapped entry. The card layout's tag must hold
 * the NodeObject, which setCardLayoutClick passes to PageJumper.jumpToGovAffair. The fields are
 * public so code outside this package can fill them when binding a row.
 */
package cn.daltefen.paper.ui.politics.hotlist.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.util.PageJumper;

import mehdi.sakout.fancybuttons.FancyButton;

public class UnityHotItemViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.order_num)
    public FancyButton mOrderNum;
    @BindView(R.id.gov_affair_icon)
    public ImageView mGovAffairIcon;
    @BindView(R.id.gov_affair_name)
    public TextView mGovAffairName;
    @BindView(R.id.power_container)
    public LinearLayout mPowerContainer;
    @BindView(R.id.gov_affair_power)
    public TextView mGovAffairPower;
    @BindView(R.id.gov_affair_power_num)
    public TextView mGovAffairPowerNum;
    @BindView(R.id.gov_affair_info)
    public TextView mGovAffairInfo;
    @BindView(R.id.card_layout)
    public LinearLayout mCardLayout;

    public UnityHotItemViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }
    @OnClick(R.id.card_layout)
    void setCardLayoutClick(View view){
        // A tag of another type fails this cast, and a missing tag passes null on to the jump.
        NodeObject nodeObject = (NodeObject) view.getTag();
        PageJumper.jumpToGovAffair(nodeObject);
    }
}
