/*
 * Declares the view and presenter contracts for a user's personal home content feed, adding a
 * content refresh hook to the shared home feed view.
 */
package cn.daltefen.paper.ui.mine.personHome.content;

import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;

public interface PersonalHomeContContract {

    interface PersonalHomeContView extends HomeBaseContContract.View2 {
        /**
         * Called by the presenter after a post deletion succeeds; the fragment answers by
         * scheduling removal of the recorded list item.
         */
        void refreshContent();
    }

    interface PersonalHomeContPresenterContract extends HomeBaseContContract.Presenter {

    }
}
