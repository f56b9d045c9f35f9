package cn.daltefen.paper.ui.post.news.live;

import cn.daltefen.paper.base.BaseView2;

/** The news live page (NewsLiveFragment): its presenter loads the live's detail page into the view's states. */
public interface NewsLiveContract {

    interface View extends BaseView2 {
    }

    interface Presenter {
        void load();

        void release();
    }
}
