/*
 * Supplies pengpaihao_userinfo_order_item_view_container as the layout that BaseCommonOrderView
 * inflates and binds. All order logic is inherited, so this layout must contain the four order
 * views and card_layout.
 */
package cn.daltefen.paper.ui.base.order.common;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

public class PengPaiHaoCardUserOrderView extends BaseCommonOrderView {

    public PengPaiHaoCardUserOrderView(Context context) {
        this(context, null);
    }

    public PengPaiHaoCardUserOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PengPaiHaoCardUserOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.pengpaihao_userinfo_order_item_view_container;
    }
}
