package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.userCont.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.HomeBaseContAdapter;

/**
 * The cards of one user's citizen videos, drawn as the home lists draw them.
 */
public class UserContAdapter extends HomeBaseContAdapter {
    public UserContAdapter(Context context, ChannelContList contList, NodeObject nodeObject) {
        super(context, contList, nodeObject);
    }
}
