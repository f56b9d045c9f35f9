/*
 * Gives BaseCommonOrderView the big_userinfo_order_item_view_container layout and inherits all
 * behaviour. Construction fails unless that layout holds govOrder, paikeOrder, mediaOrder,
 * yonghuOrder and card_layout.
 */
package cn.daltefen.paper.ui.base.order.common;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

public class PengPaiHaoCommonUserOrderView extends BaseCommonOrderView {

    public PengPaiHaoCommonUserOrderView(Context context) {
        this(context, null);
    }

    public PengPaiHaoCommonUserOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PengPaiHaoCommonUserOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.big_userinfo_order_item_view_container;
    }
}
