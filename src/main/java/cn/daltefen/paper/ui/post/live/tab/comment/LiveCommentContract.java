/*
 * Pairs the live comment presenter and view contracts, which add nothing to the shared recycler
 * contracts beyond typing the view's data as CommentList.
 */
package cn.daltefen.paper.ui.post.live.tab.comment;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface LiveCommentContract {
    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }

    interface View2 extends RecyclerContract.RecyclerDataView<CommentList> {

    }
}
