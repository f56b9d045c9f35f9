package cn.daltefen.paper.ui.post.live.vertical.base;

// What the user does on a vertical live player (BaseVerticalLiveFragment): the comment input opens or
// closes, and a danmaku text is sent.
public interface OnVideoActionListener {

    void onCommentInputShown(boolean shown);

    void onDanmakuText(String word);
}
