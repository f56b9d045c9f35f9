/*
 * Contract between the push-count dialog, whose view adds `dismiss` to the base state view, and
 * its presenter.
 */
package cn.daltefen.paper.ui.mine.attention.upshtimes;

import cn.daltefen.paper.base.BaseStateView;

public interface PushTimesContract {

    interface View2 extends BaseStateView {

        void dismiss();
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
