/*
 * Narrows the live video contracts for the gov live page, adding one view callback that shows a
 * node returned by hot-node polling.
 */
package cn.daltefen.paper.ui.post.live.video.gov;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.post.live.video.base.LiveVideoContract;

interface GovLiveContract {
    interface GovLivePresenterContract extends LiveVideoContract.LiveVideoPresenterContract {
    }

    interface GovLiveViewContract extends LiveVideoContract.LiveVideoViewContract {

        void showNode(NodeObject nodeObject);
    }
}
