/*
 * Declares the win ad's view contract, which takes countdown text and a finish callback, and an
 * empty presenter contract.
 */
package cn.daltefen.paper.ui.advertise.home.win;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;

public interface WinAdvertiseContract {
   interface  WinAdvertiseView extends  BaseStateView {
       void setCountdownText(String remainingTime);
       void onCountdownFinished();
   }

    interface WinPresenterContract extends Presenter {

    }
}
