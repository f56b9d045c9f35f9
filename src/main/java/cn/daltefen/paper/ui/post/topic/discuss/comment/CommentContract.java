/*
 * Declares the view and presenter contracts for the topic discussion comment list, binding the
 * generic recycler contracts to CommentList pages.
 */
package cn.daltefen.paper.ui.post.topic.discuss.comment;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class CommentContract {

    interface ViewContract extends RecyclerContract.RecyclerDataView<CommentList> {

    }

    interface PresenterContract extends RecyclerContract.RecyclerPresenterContract {
    }
}
