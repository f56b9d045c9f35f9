/*
 * Pairs the view and presenter contracts for this live-text screen; the view adds only a hot-video
 * callback.
 */
package cn.daltefen.paper.ui.post.live.text.gov;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.post.live.text.base.LiveTextContract;

interface GovTextContract {
    interface ViewContract extends LiveTextContract.LiveTextView {
        void showHotVideo(NodeObject nodeObject);
    }

    interface PresenterContract extends LiveTextContract.BasePresenterContract {
    }
}
