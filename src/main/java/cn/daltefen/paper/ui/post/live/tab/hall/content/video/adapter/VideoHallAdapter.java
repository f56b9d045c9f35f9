/*
 * Adapts the live hall for video rooms, optionally putting a living-room info entry before the
 * items built by the shared parent logic.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.content.video.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.post.live.tab.hall.adapter.LiveHallAdapter;

import java.util.ArrayList;

import cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data.LivingRoomInfoItem;

import cn.daltefen.paper.lib.user.UserUtils;

public class VideoHallAdapter extends LiveHallAdapter {

    public VideoHallAdapter(Context context, LiveDetailPage detailPage) {
        super(context, detailPage);
    }

    @Override
    protected void addLiveInfoItem(ArrayList list, LiveDetailPage data) {
        // The entry is added only when the live info is not empty, the list is still empty (so the
        // entry lands first) and the live type is anything other than "1"; the parent then adds
        // its own items after it.
        if (!UserUtils.isLiveInfoEmpty(data.getLiveInfo()) && list.isEmpty() && !TextUtils.equals(data.getLiveInfo().getLiveType(), "1")) {
            list.add(new LivingRoomInfoItem(data.getLiveInfo()));
        }
        super.addLiveInfoItem(list, data);
    }
}
