/*
 * Declares the result callbacks RegisterPresenter delivers to its view, in addition to
 * BaseStateView's loading-dialog and prompt methods.
 */
package cn.daltefen.paper.ui.mine.registerNew;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CheckVerCode;
import cn.daltefen.paper.bean.Vericodek;

public interface RegisterContract {
    interface RegisterView extends BaseStateView {
        void onVericodeResult(Vericodek vericodek);
        void onCheckVerCodeResult(CheckVerCode checkVerCode);
        void onBaseInfoResult(BaseInfo baseInfo);
    }
}
