/*
 * Pairs a view that can open a URL and switch loading states with a presenter that shows the empty
 * state, saves a named flag, and requests or redirects a URL.
 */
package cn.daltefen.paper.ui.mine.mall;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;

public class MallContract {
    interface MallView extends BaseStateView {
        void openUrl(String url);
    }

    interface MallPresenter extends Presenter {

        void showEmptyState();

        void saveFlag(String flagType, String flag);

        void loadWithRequest(String url);

        void redirectUrl(String url);
    }
}
