package cn.daltefen.paper.ui.post.news.live;

import cn.daltefen.paper.base.BaseStateView;

/** The news live page (NewsLiveFragment): its presenter loads the live's detail page into the view's states. */
public interface NewsLiveContract {

    interface View extends BaseStateView {
    }

    interface Presenter {
        void load();

        void release();
    }
}
