/*
 * Pairs a recycler data view, which also receives the loaded comment page through showComment,
 * with a recycler presenter that adds nothing further.
 */
package cn.daltefen.paper.ui.post.topic.discuss.detail;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

interface TopicDiscussCommentContract {
    interface View2 extends RecyclerContract.RecyclerDataView<CommentObject> {
        void showComment(CommentObject commentObject);
    }

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {
    }
}
