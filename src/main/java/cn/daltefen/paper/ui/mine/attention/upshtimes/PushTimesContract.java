package cn.daltefen.paper.ui.mine.attention.upshtimes;

import cn.daltefen.paper.base.BaseView2;

public interface PushTimesContract {

    interface View2 extends BaseView2 {

        void dismiss();
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
