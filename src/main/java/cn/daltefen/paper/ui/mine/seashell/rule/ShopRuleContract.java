/*
 * Pairs the rule screen's presenter, which adds nothing to Presenter, with a view that receives
 * the loaded ShopRule through showRule.
 */
package cn.daltefen.paper.ui.mine.seashell.rule;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.ShopRule;

public interface ShopRuleContract {
    interface ShopRulePresenterApi extends Presenter {
    }

    interface ShopRuleView extends BaseStateView {
        void showRule(ShopRule info);
    }
}
