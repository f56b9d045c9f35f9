/*
 * Extends the shown comment list page by page. A comment set is flattened into one list of top,
 * then hot, then new bodies. Each body is copied into a CommentObject with BeanCopier, and the
 * copies are wrapped in a fresh CommentList that is handed to the inherited appendData.
 */
package cn.daltefen.paper.ui.base.livecomment.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.lib.bean.BeanCopier;
import cn.daltefen.paper.ui.main.base.comment.CommentAdapter;
import cn.daltefen.paper.ui.main.base.comment.version2.CommentSet;

public class BottomLiveCommentAdapter extends CommentAdapter {

    public BottomLiveCommentAdapter(Context context, @NonNull CommentList commentList) {
        super(context, commentList, 0, true);
    }

    /** A comment set's comments (top, hot, then new) after the shown ones. */
    public void appendCommentSet(CommentSet set) {
        // Order is kept as built: a set with 1 top, 2 hot and 3 new comments gives six entries in
        // that order.
        ArrayList<CommentBody> all = new ArrayList<>(set.getTopComments());
        all.addAll(set.getHotComments());
        all.addAll(set.getNewComments());
        appendCommentBodies(all);
    }

    /** Further comments after the shown ones. */
    public void appendCommentBodies(ArrayList<CommentBody> bodies) {
        ArrayList<CommentObject> comments = new ArrayList<>();
        for (CommentBody body : bodies) {
            comments.add(BeanCopier.copy(body, CommentObject.class));
        }
        // A new page is built on each call and the bodies list itself is not stored; an empty list
        // still passes an empty page to appendData.
        CommentList page = new CommentList();
        page.setCommentList(comments);
        appendData(page);
    }
}
