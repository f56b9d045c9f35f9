/*
 * Top variant of the shared order-update container; its only job is to name the layout that the
 * base class inflates in its constructor.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.common;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

public class PersonalHomeTopOrderUpdateView extends BaseCommonOrderUpdateView {

    public PersonalHomeTopOrderUpdateView(Context context) {
        super(context);
    }

    public PersonalHomeTopOrderUpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalHomeTopOrderUpdateView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must stay a constant, because the base constructor calls it before this subclass's
     * constructor body runs.
     */
    @Override
    protected int getLayout() {
        return R.layout.personal_home_top_userinfo_order_update_item_view_container;
    }
}
