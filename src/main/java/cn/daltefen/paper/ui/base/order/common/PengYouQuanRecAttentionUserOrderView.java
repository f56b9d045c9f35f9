/*
 * Plugs big_userinfo_order_item_view_container_pyq_rec_attention into BaseCommonOrderView and
 * inherits its show and listener routing. The layout must provide the four order views and
 * card_layout the base binds.
 */
package cn.daltefen.paper.ui.base.order.common;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

public class PengYouQuanRecAttentionUserOrderView extends BaseCommonOrderView {

    public PengYouQuanRecAttentionUserOrderView(Context context) {
        this(context, null);
    }

    public PengYouQuanRecAttentionUserOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PengYouQuanRecAttentionUserOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.big_userinfo_order_item_view_container_pyq_rec_attention;
    }
}
