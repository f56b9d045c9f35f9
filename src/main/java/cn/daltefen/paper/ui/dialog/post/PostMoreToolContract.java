package cn.daltefen.paper.ui.dialog.post;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.base.Presenter;

/**
 * The view side only receives the collect state. The presenter adds nothing to Presenter.
 */
public interface PostMoreToolContract {
    public interface PostMoreToolView extends BaseView2 {
        void showCollectState(Boolean isCollected);
    }

    public interface PostMoreToolPresenter extends Presenter {
    }


}
