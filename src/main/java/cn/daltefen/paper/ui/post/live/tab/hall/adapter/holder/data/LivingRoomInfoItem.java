/*
 * Wraps one living room info object as a list row item. The constructor keeps the reference, and
 * the getter returns that same reference.
 */
package cn.daltefen.paper.ui.post.live.tab.hall.adapter.holder.data;

import cn.daltefen.paper.bean.LivingRoomInfo;

public class LivingRoomInfoItem  {

    LivingRoomInfo livingRoomInfo;

    public LivingRoomInfoItem(LivingRoomInfo livingRoomInfo) {
        this.livingRoomInfo = livingRoomInfo;
    }

    public LivingRoomInfo getLivingRoomInfo() {
        return livingRoomInfo;
    }
}
