package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;
import android.widget.BannerBroadcastLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.a.b_2;

import cn.daltefen.paper.R;

public class BroadcastBannerViewHolder_ViewBinding implements Unbinder {

    private BroadcastBannerViewHolder target;


    public BroadcastBannerViewHolder_ViewBinding(BroadcastBannerViewHolder target, View source) {
        this.target = target;
        target.mBannerLayout = b_2.b(source, R.id.banner_layout, "field 'mBannerLayout'", BannerBroadcastLayout.class);
        target.mCardLayout = b_2.b(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    }


}
