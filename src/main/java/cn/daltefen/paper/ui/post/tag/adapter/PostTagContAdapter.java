/*
 * Tag page list adapter that adds nothing to its base; it passes the context, card list and tag
 * node unchanged to the base constructor.
 */
package cn.daltefen.paper.ui.post.tag.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;

public class PostTagContAdapter extends HomeBaseContAdapter {
    public PostTagContAdapter(Context context, ChannelContList cardList, NodeObject mNode) {
        super(context, cardList, mNode);
    }
}
