/*
 * Defines the two sides of the collection screen: the presenter side adds nothing to the shared
 * recycler presenter contract, and the view side extends the recycler data view for MyCollect
 * pages with callbacks for category (sort) results, loading results and errors.
 */
package cn.daltefen.paper.ui.mine.collect;

import cn.daltefen.paper.bean.FavoritesClassificationInfo;
import cn.daltefen.paper.bean.MyCollect;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface MyCollectContract {

    interface PresenterContract extends RecyclerContract.RecyclerPresenterContract {
    }

    interface ViewContract extends RecyclerContract.RecyclerDataView<MyCollect> {
        /**
         * MyCollectPresenter fills the boolean with the flag it receives in
         * BaseObserver.onNetError.
         */
        void onRequestError(Throwable throwable, boolean empty);

        void showResultAndReload(FavoritesClassificationInfo info);

        void onSortRequestError(Throwable throwable, boolean empty);

        void onCreateSortSuccess(FavoritesClassificationInfo info);

        void showSortList(FavoritesClassificationInfo info);

        void showSettingSort(FavoritesClassificationInfo info);

        /**
         * The position and the two strings are the values the caller passed to
         * MyCollectPresenter.renameSort, handed back with the server result.
         */
        void onRenameSortSuccess(FavoritesClassificationInfo classification, int oldPos, String oldId, String oldName);

        void onDeleteSortSuccess(FavoritesClassificationInfo classification, int targetPos, String targetId);

        void showContSettingSort(FavoritesClassificationInfo from, FavoritesClassificationInfo to);

        void showResultAndRefresh(FavoritesClassificationInfo info);
    }
}
