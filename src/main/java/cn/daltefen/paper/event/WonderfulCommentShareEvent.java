package cn.daltefen.paper.event;

import cn.daltefen.network.response.body.ShareBody;

// Asks the comment list page to share a wonderful comment (BottomCommentsDetailFragment).
public class WonderfulCommentShareEvent {

    public Object target;
    public ShareBody shareInfo;

    public WonderfulCommentShareEvent(Object target, ShareBody shareInfo) {
        this.target = target;
        this.shareInfo = shareInfo;
    }
}
