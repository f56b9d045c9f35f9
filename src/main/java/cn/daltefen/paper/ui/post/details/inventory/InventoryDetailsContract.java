/*
 * Declares the two roles of the inventory details screen: a presenter with nothing beyond
 * Presenter, and a view that takes comment pages through the recycler contract plus callbacks for
 * details, reward, payment progress and payment errors.
 */
package cn.daltefen.paper.ui.post.details.inventory;

import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.InventoryDetailsPage;
import cn.daltefen.paper.bean.PayInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface InventoryDetailsContract {
    interface InventoryDetailsPresenterApi extends Presenter {
    }

    interface InventoryDetailsView extends RecyclerContract.RecyclerDataView<CommentList> {

        void showDetails(InventoryDetailsPage data);

        /**
         * The server flag is passed straight through from the observer's onNetError in the
         * presenter's pay flow.
         */
        void showError(Throwable t, boolean server);

        void showPayLoading();

        void hidePayLoading();

        void showPayInfo(PayInfo payInfo);

        void showCommentList(CommentList commentList);

        void showReward(InventoryDetailsPage inventoryDetailsPage);
    }

}
