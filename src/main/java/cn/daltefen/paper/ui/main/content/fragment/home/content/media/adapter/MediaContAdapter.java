package cn.daltefen.paper.ui.main.content.fragment.home.content.media.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;

/** The media-account channel's cards: the home channel cards of its node's feed. */
public class MediaContAdapter extends HomeBaseContAdapter {
    public MediaContAdapter(Context context, ChannelContList channelContList, NodeObject nodeObject) {
        super(context, channelContList, nodeObject);
    }
}
