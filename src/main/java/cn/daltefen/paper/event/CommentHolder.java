/*
 * Wraps a single CommentObject; the constructor's content argument is stored in the comment field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentObject;

public class CommentHolder {
    public CommentObject comment;

    public CommentHolder(CommentObject content) {
        super();
        this.comment = content;
    }

}
