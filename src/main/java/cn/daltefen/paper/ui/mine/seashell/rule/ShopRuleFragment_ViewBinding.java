/*
 * Binds four required views from the inflated layout of a ShopRuleFragment into that fragment's
 * fields. The base binding binds its own views first. Each lookup throws an exception quoting its
 * description string if the id is missing or the view has another type.
 */
package cn.daltefen.paper.ui.mine.seashell.rule;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.JustifyTextView;

import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

/** View Binding，见 ButterKnife 的 compiler */
public class ShopRuleFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private ShopRuleFragment target;

    public ShopRuleFragment_ViewBinding(ShopRuleFragment shopRuleFragment, View view) {
        // The base constructor runs first, so the parent fragment class's fields are filled before
        // these four lookups.
        super(shopRuleFragment, view);
        this.target = shopRuleFragment;
        shopRuleFragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleView'", TextView.class);
        shopRuleFragment.aboutView = Utils.findRequiredViewAsType(view, R.id.about_tv, "field 'aboutView'", JustifyTextView.class);
        shopRuleFragment.shopRuleTimeView = Utils.findRequiredViewAsType(view, R.id.shop_rule_time, "field 'shopRuleTimeView'", TextView.class);
        shopRuleFragment.stateSwitchLayout =
                Utils.findRequiredViewAsType(
                        view, R.id.state_switch_layout, "field 'stateSwitchLayout'", StateSwitchLayout.class);
    }
}
