package cn.daltefen.paper.ui.mine.newsleak;

import cn.daltefen.paper.base.BaseStateView;

/**
 * The news tip (second step): the page that sends the tip and hears how it went.
 */
public interface LeakNewsContract {

    interface LeakNewsView extends BaseStateView {

        /** The server has taken the tip. */
        void showSubmitDialog();

        /** The tip was not sent; showMessage: the error's own text is fit to show. */
        void onError(Throwable throwable, boolean showMessage);
    }
}
