/*
 * Order view that differs from BaseCommonOrderView only by returning
 * big_userinfo_order_item_view_container_imgtxt_norm from getLayout; each constructor chains down
 * to the base three-argument one.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.people.common.BaseCommonOrderView;

public class ImgTxtNormCommonUserOrderView extends BaseCommonOrderView {
    public ImgTxtNormCommonUserOrderView(Context context) {
        this(context,null);
    }

    public ImgTxtNormCommonUserOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgTxtNormCommonUserOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.big_userinfo_order_item_view_container_imgtxt_norm;
    }
}
