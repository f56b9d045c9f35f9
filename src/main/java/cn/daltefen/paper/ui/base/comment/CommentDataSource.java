/*
 * Hands its BigDataHelper base one source object, either a log object, a content id or a loaded
 * comment list; setCommentSet then passes a comment set on through recordContent.
 */
package cn.daltefen.paper.ui.base.comment;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.lib.newbigdata.BigDataHelper;
import cn.daltefen.paper.ui.main.base.comment.version2.CommentSet;

// The page-view log of a comment list (BottomCommentsDetailFragment, CommentAdapter2).
public class CommentDataSource extends BigDataHelper {

    public CommentDataSource(String contId, NewLogObject logObject) {
        // A non-null log object is used; a null one falls back to the content id.
        super(logObject != null ? (Object) logObject : contId);
    }

    public CommentDataSource(CommentList data, int position) {
        super((Object) data);
    }

    public void setCommentSet(CommentSet commentSet) {
        recordContent(commentSet);
    }
}
