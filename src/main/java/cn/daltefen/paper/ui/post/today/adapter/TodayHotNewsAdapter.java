/*
 * An adapter for this list that adds nothing of its own: it passes the context, channel data and
 * node straight to HomeBaseContAdapter.
 */
package cn.daltefen.paper.ui.post.today.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;

public class TodayHotNewsAdapter extends HomeBaseContAdapter {

    public TodayHotNewsAdapter(Context context, ChannelContList data, NodeObject nodeObj) {
        super(context, data, nodeObj);

    }



}
