package cn.daltefen.paper.ui.post.live.tab.comment;

import java.util.ArrayList;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.ui.main.base.comment.version2.CommentSet;

// The live comment list page outside this package (BottomLiveCommentFragment).
public interface LiveCommentView extends LiveCommentContract.View2 {

    void onCommentSet(CommentSet commentSet);

    void onCommentBodies(ArrayList<CommentBody> commentBodies);
}
