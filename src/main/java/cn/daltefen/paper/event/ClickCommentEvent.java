/*
 * Carries a QaList, held in commentNewsId despite that name, plus a string tag.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.QaList;

public class ClickCommentEvent {

    public QaList commentNewsId;
    public String tag;

    public ClickCommentEvent(QaList commentNewsId, String tag) {
        this.commentNewsId = commentNewsId;
        this.tag = tag;
    }
}
