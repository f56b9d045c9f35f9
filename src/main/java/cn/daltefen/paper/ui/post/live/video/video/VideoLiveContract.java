/*
 * Declares the view and presenter contracts of the live-room video page, each extending the shared
 * live-video contracts.
 */
package cn.daltefen.paper.ui.post.live.video.video;

import cn.daltefen.paper.ui.post.live.video.base.LiveVideoContract;

interface VideoLiveContract {

    interface View2 extends LiveVideoContract.LiveVideoViewContract {
    }

    interface Presenter extends LiveVideoContract.LiveVideoPresenterContract {

    }
}
