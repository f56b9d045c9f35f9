package cn.daltefen.paper.event;

import cn.daltefen.network.response.body.ShareBody;

// Asks the comment list page to share one comment (posted by QuoteCommentAdapterV2).
public class CommentShareEvent {

    public Object target;
    public ShareBody shareInfo;
    public int position;

    public CommentShareEvent(Object target, ShareBody shareInfo, int position) {
        this.target = target;
        this.shareInfo = shareInfo;
        this.position = position;
    }
}
