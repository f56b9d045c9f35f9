/*
 * A LiveHallAdapter built with its third constructor flag true and with bottomStyle switched on
 * after the parent constructor returns.
 */
package cn.daltefen.paper.ui.base.livehall.adapter;

import android.content.Context;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.LiveHallAdapter;

public class BottomLiveHallAdapter extends LiveHallAdapter {

    public BottomLiveHallAdapter(Context context, LiveDetailPage liveDetailPage) {
        super(context, liveDetailPage, true);
        this.bottomStyle = true;
    }
}
