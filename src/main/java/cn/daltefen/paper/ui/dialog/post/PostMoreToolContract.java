/*
 * Declares the view and presenter roles of the more-tools dialog; the presenter pushes the loaded
 * collect state into the view.
 */
package cn.daltefen.paper.ui.dialog.post;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;

public interface PostMoreToolContract {
    public interface PostMoreToolView extends BaseStateView {
        void showCollectState(Boolean isCollected);
    }

    public interface PostMoreToolPresenter extends Presenter {
    }


}
