/*
 * Defines what the account-cancellation notice screen needs from its view: rendering the notice,
 * reacting to the cancellation check result, and switching load states.
 */
package cn.daltefen.paper.ui.mine.setting.cancellation;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CancellationNotice;

public interface CancellationNoticeContract {

    interface View2 extends BaseStateView {

        void showCancelResult(BaseInfo info);

        void showNotice(CancellationNotice cancellationNotice);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
