package cn.daltefen.paper.forward;

import cn.daltefen.paper.util.CommonUtils;

// Serves ReplyPraiseListItemViewHolder: a readable content kind of a forward type, for tracking.
public class ForwardTypeNames {

    public static String getName(String forwardType) {
        if (CommonUtils.isForwardVideo(forwardType)) {
            return "视频";
        }
        if (CommonUtils.isForwardPic(forwardType)) {
            return "图集";
        }
        if (CommonUtils.isForwardAudio(forwardType)) {
            return "音频";
        }
        if (CommonUtils.isSpecialTopic(forwardType)) {
            return "专题";
        }
        return "文章";
    }
}
