/*
 * Contract for the live text screen. Its view extends the state view and receives loaded comments
 * through showComments.
 */
package cn.daltefen.paper.ui.post.live.text.base;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.CommentList;

public interface LiveTextContract {
    interface BasePresenterContract extends Presenter {

    }

    interface LiveTextView extends BaseStateView {
        void showComments(CommentList pCommentList);
    }
}
