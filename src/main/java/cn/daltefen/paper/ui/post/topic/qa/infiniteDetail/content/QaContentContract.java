/*
 * Declares the presenter and view interfaces for the comment list, and View2 adds onDataLoaded,
 * which loadComments calls with each fetched list.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content;

import cn.daltefen.paper.bean.QaCommentList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class QaContentContract {

    interface Presenter extends RecyclerContract.RecyclerPresenterContract {

    }

    interface View2 extends RecyclerContract.RecyclerDataView<QaCommentList> {

        void onDataLoaded(QaCommentList data);
    }
}
