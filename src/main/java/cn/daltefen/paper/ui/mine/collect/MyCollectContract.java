package cn.daltefen.paper.ui.mine.collect;

import cn.daltefen.paper.bean.FavoritesClassificationInfo;
import cn.daltefen.paper.bean.MyCollect;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * Contract between the collection list presenter and its view. The view gets paged MyCollect data
 * plus the results of classification actions.
 */
public interface MyCollectContract {

    interface PresenterContract extends RecyclerContract.RecyclerPresenterContract {
    }

    interface ViewContract extends RecyclerContract.RecyclerDataView<MyCollect> {
        void showListError(Throwable throwable, boolean empty);

        void showInfo(FavoritesClassificationInfo info);

        void showActionError(Throwable throwable, boolean empty);

        void showCreateResult(FavoritesClassificationInfo info);

        void showRemoveResult(FavoritesClassificationInfo info);

        void showRenameResult(FavoritesClassificationInfo info);

        /**
         * The extra arguments are values the caller passed in before the request. They come back
         * unchanged alongside the returned info.
         */
        void showModifyResult(FavoritesClassificationInfo classification, int oldPos, String oldId, String oldName);

        void showMoveResult(FavoritesClassificationInfo classification, int targetPos, String targetId);

        void showChangeResult(FavoritesClassificationInfo from, FavoritesClassificationInfo to);

        void showAddResult(FavoritesClassificationInfo info);
    }
}
