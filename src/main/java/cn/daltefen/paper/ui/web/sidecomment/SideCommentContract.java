/*
 * Pairs the side comment list view, fed `CommentList` data through the recycler contract, with an
 * empty presenter interface.
 */
package cn.daltefen.paper.ui.web.sidecomment;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

/**
 * 侧评论动作
 */
public interface SideCommentContract {
    interface View2 extends RecyclerContract.RecyclerDataView<CommentList> {
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter{

    }
}
