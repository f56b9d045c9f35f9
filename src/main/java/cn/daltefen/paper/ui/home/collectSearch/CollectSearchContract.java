package cn.daltefen.paper.ui.home.collectSearch;

import cn.daltefen.paper.base.BaseView2;

/**
 * Empty contract that only ties the view and presenter types together.
 */
public class CollectSearchContract {
    public interface View2 extends BaseView2 {
    }

    public interface Presenter extends cn.daltefen.paper.base.Presenter {
    }
}
