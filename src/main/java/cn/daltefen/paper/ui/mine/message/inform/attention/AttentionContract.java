/*
 * Declares the presenter and view contracts for the attention list, whose view also receives the
 * outcome of cancelling one entry by list position.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention;

import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class AttentionContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {}

    interface View2 extends RecyclerContract.RecyclerDataView<MineMoreCommon> {
        void onCancelSuccess(int index);

        void onCancelError(Throwable throwable, boolean isNetError);
    }
}
