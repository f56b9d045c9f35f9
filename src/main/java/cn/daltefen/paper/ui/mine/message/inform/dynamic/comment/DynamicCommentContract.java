/*
 * Declares the presenter and view contracts for a paged list of one user's comments, delivered as
 * ChannelContList pages.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.comment;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface DynamicCommentContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {}

    interface View2 extends RecyclerContract.RecyclerDataView<ChannelContList> {}
}
