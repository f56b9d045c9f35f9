/*
 * Declares the video comment view, a CommentList recycler view that also shows comments, a detail
 * page and a load-finished signal, together with its presenter contract.
 */
package cn.daltefen.paper.ui.post.video.base;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface VideoContract {

    interface View2 extends RecyclerContract.RecyclerDataView<CommentList> {
        void showComments(CommentList data);

        void showContDetail(ContDetailPage page);

        void onLoadFinished();
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }
}
