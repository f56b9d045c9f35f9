package cn.daltefen.paper.ui.base.order.common;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.a.b_2;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.NewGovOrderView;
import cn.daltefen.paper.ui.base.order.NewMediaOrderView;
import cn.daltefen.paper.ui.base.order.NewPaikeOrderView;
import cn.daltefen.paper.ui.base.order.NewYonghuOrderView;

public class BaseCommonOrderView_ViewBinding implements Unbinder {

    private BaseCommonOrderView target;

    public BaseCommonOrderView_ViewBinding(BaseCommonOrderView target, View source) {
        this.target = target;
        target.govOrder = b_2.b(source, R.id.govOrder, "field 'govOrder'", NewGovOrderView.class);
        target.paikeOrder = b_2.b(source, R.id.paikeOrder, "field 'paikeOrder'", NewPaikeOrderView.class);
        target.mediaOrder = b_2.b(source, R.id.mediaOrder, "field 'mediaOrder'", NewMediaOrderView.class);
        target.yonghuOrder = b_2.b(source, R.id.yonghuOrder, "field 'yonghuOrder'", NewYonghuOrderView.class);
        target.cardLayout = b_2.b(source, R.id.card_layout, "field 'cardLayout'", FrameLayout.class);
    }


}
