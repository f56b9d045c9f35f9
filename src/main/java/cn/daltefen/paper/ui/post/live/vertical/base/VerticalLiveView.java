package cn.daltefen.paper.ui.post.live.vertical.base;

import cn.daltefen.paper.base.ViewAttachable;
import cn.daltefen.paper.base.pagedetail.PageView;
import cn.daltefen.paper.bean.CommentList;

// A vertical live room as VerticalLivePresenter drives it (BaseVerticalLiveFragment, VerticalLiveFragment).
public interface VerticalLiveView extends ViewAttachable, PageView {

    /** The live detail (inside the first comment page) arrived. */
    void onLoadLiveDetail(CommentList commentList);

    /** The first comment page arrived, after the live detail. */
    void onCommentLoaded(CommentList commentList);

    /** A comment page for the danmaku arrived. */
    void onCommentList(CommentList commentList);

    /** The view reads the danmaku frequency and hands it to VerticalLivePresenter.loopDanmaku. */
    void onLoadBulletFrequency();

    void onRetry();
}
