/*
 * Ties the topic live screen's view and presenter to the shared live-video contracts, adding no
 * methods of their own.
 */
package cn.daltefen.paper.ui.post.live.video.topic;

import cn.daltefen.paper.ui.post.live.video.base.LiveVideoContract;

interface TopicLiveContract {

  interface Presenter extends LiveVideoContract.LiveVideoPresenterContract {
  }

  interface View extends LiveVideoContract.LiveVideoViewContract {
  }
}
