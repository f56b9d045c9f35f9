/*
 * Declares the floating ad's view contract, which needs only a countdown-finished callback, and an
 * empty presenter contract.
 */
package cn.daltefen.paper.ui.advertise.home.supernatant;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;

public interface SupernatantAdvertiseContract {
    interface  SupernatantAdvertiseView extends  BaseStateView {
        void onCountdownFinished();
    }

    interface SupernatantPresenterContract extends Presenter {

    }
}
