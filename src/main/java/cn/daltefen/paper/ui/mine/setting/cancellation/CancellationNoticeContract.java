package cn.daltefen.paper.ui.mine.setting.cancellation;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CancellationNotice;

public interface CancellationNoticeContract {

    interface View2 extends BaseView2 {

        void showCancelResult(BaseInfo info);

        void showNotice(CancellationNotice cancellationNotice);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
