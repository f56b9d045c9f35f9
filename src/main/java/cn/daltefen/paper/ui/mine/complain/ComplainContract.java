/*
 * Pairs an empty presenter type with the view callbacks for a complaint submission: upload and
 * submit progress, success with a BaseInfo, errors flagged by isCompImage, and a status code.
 */
package cn.daltefen.paper.ui.mine.complain;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.BaseInfo;

interface ComplainContract {
    interface ComplainPresenter extends Presenter {
    }

    interface ComplainView extends BaseStateView {
        void showProgress(float percent);
        void showComplainSuccess(BaseInfo info);
        void showComplainError(Throwable t, boolean isCompImage);
        void showSubmitProgress(float percent);
        void showStatus(int status);
    }
}
