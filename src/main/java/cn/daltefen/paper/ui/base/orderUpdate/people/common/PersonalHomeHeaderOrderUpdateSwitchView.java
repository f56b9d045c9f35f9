/*
 * Header switch variant of the shared order-update container: it only supplies the layout that the
 * base constructor inflates and searches for the four per-type switch children.
 */
package cn.daltefen.paper.ui.base.orderUpdate.people.common;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

public class PersonalHomeHeaderOrderUpdateSwitchView extends BaseCommonOrderUpdateSwitchView {

    public PersonalHomeHeaderOrderUpdateSwitchView(Context context) {
        super(context);
    }

    public PersonalHomeHeaderOrderUpdateSwitchView(Context context,
            AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalHomeHeaderOrderUpdateSwitchView(Context context,
            AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Read from the base constructor before this class is initialised, so it returns a constant.
     */
    @Override
    protected int getLayout() {
        return R.layout.personal_home_header_userinfo_order_update_item_switch_view_container;
    }
}
