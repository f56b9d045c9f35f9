/*
 * Adds nothing to HomeBaseContAdapter: the constructor hands the context, content list and node
 * straight to the base adapter, so it renders content exactly as the base class does.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.normal.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;

public class HomeNormContAdapter extends HomeBaseContAdapter {

    public HomeNormContAdapter(
        Context context, ChannelContList contList, NodeObject nodeObject) {
        super(context, contList, nodeObject);
    }
}
