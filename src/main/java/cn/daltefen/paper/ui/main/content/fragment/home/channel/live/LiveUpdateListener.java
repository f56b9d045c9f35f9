package cn.daltefen.paper.ui.main.content.fragment.home.channel.live;

import cn.daltefen.network.response.body.HomeLiveBody;

/** The live channel page (LiveFragment) told of a newer main live window than the one its list shows. */
public interface LiveUpdateListener {

    void onLiveUpdate(HomeLiveBody body);
}
