/*
 * Declares the empty view and presenter contracts that pair the collect search fragment with its
 * presenter.
 */
package cn.daltefen.paper.ui.home.collectSearch;

import cn.daltefen.paper.base.BaseStateView;

public class CollectSearchContract {
    public interface View2 extends BaseStateView {
    }

    public interface Presenter extends cn.daltefen.paper.base.Presenter {
    }
}
