package cn.daltefen.paper.ui.base.comment.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.lib.bean.BeanCopier;
import cn.daltefen.paper.ui.main.base.comment.version2.CommentSet;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsAdapter;

/**
 * Comment list adapter that always passes 0 as the fourth argument to NormDetailsAdapter.
 */
public class BottomCommentsAdapterV2 extends NormDetailsAdapter {

    public BottomCommentsAdapterV2(Context context, CommentList commentList, boolean len,
            Object callback) {
        super(context, commentList, new ArrayList<>(), len, 0);
    }

    /** The comment set's comments (top, hot, then new) shown as the list's comments. */
    public void setCommentSet(CommentSet set) {
        List<CommentBody> all = new ArrayList<>(set.getTopComments());
        all.addAll(set.getHotComments());
        all.addAll(set.getNewComments());
        setData(toList(all));
    }

    /** A further page of comments after the shown ones. */
    public void addComments(List<CommentBody> more) {
        appendData(toList(more));
    }

    /** No comment is asked to be scrolled to on this list. */
    public int getTargetPosition() {
        return -1;
    }

    /** A reply inside a floor (other position set) changes its floor: the list is loaded again. */
    public boolean shouldReload(int firstPosition, int otherPosition) {
        return otherPosition >= 0 || firstPosition < 0 || firstPosition >= cellData.getCells().size();
    }

    /** Drops a floor's cell from the list. */
    public void removeComment(int firstPosition, int otherPosition) {
        cellData.getCells().remove(firstPosition);
        notifyItemRemoved(firstPosition);
    }

    private static CommentList toList(List<CommentBody> bodies) {
        ArrayList<CommentObject> comments = new ArrayList<>();
        for (CommentBody body : bodies) {
            comments.add(BeanCopier.copy(body, CommentObject.class));
        }
        CommentList list = new CommentList();
        list.setCommentList(comments);
        return list;
    }
}
