/*
 * Gives the live forecast list its own adapter type while passing all arguments unchanged to
 * VideoContAdapter, so its rows render exactly as that adapter renders them.
 */
package cn.daltefen.paper.ui.post.live.forecast.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.video.content.adapter.VideoContAdapter;

public class LiveForecastContAdapter extends VideoContAdapter {

    public LiveForecastContAdapter(Context context, ChannelContList data, boolean isSwipeToDelete, boolean isFavQuery, boolean isPropThree, NodeObject channelNode) {
        super(context, data, isSwipeToDelete, isFavQuery, isPropThree, channelNode);
    }
}
