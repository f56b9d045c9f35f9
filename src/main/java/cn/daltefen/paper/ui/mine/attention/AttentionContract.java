/*
 * Pairs the attention screen's view, which receives follow counts, with a presenter that adds
 * nothing to the base Presenter.
 */
package cn.daltefen.paper.ui.mine.attention;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.AttentionCountList;

public interface AttentionContract {
    interface AttentionView extends BaseStateView {
        void showCounts(AttentionCountList info);
    }

    interface AttentionPresenter extends Presenter {

    }
}
