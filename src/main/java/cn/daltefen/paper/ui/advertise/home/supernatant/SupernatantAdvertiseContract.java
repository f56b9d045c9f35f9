package cn.daltefen.paper.ui.advertise.home.supernatant;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.base.Presenter;

/**
 * The view only learns that the countdown ended. The presenter contract adds nothing to Presenter.
 */
public interface SupernatantAdvertiseContract {
    interface  SupernatantAdvertiseView extends  BaseView2 {
        void onCountdownFinished();
    }

    interface SupernatantPresenterContract extends Presenter {

    }
}
