/*
 * Declares the view and presenter contracts for a live video page. The view receives the
 * auto-refresh toggle, the loaded comment list, and comments to show as danmaku.
 */
package cn.daltefen.paper.ui.post.live.video.base;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.CommentList;

public interface LiveVideoContract {
    interface LiveVideoViewContract extends BaseStateView {

        void onContinueChanged(boolean doContinue);

        void onCommentListLoaded(CommentList commentList);

        void showDanmakuComments(CommentList commentList);
    }

    interface LiveVideoPresenterContract extends Presenter {
    }
}
