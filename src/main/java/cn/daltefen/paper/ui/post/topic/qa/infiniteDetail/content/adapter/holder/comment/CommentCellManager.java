/*
 * Holds the cell list for a comment section together with its starting position in the adapter,
 * and delegates building and editing to CommentCellHelper. The constructor and reload rebuild the
 * list from scratch, append adds a page, and insertComment places one new comment. lastIndex is
 * changed only by a rebuild or by an insertion that left the empty state.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.QaCommentList;
import cn.daltefen.paper.bean.parse.CommentCell;

import java.util.ArrayList;

/**
 * 评论列表部分的 Cell 管理
 */
public class CommentCellManager {

    /**
     * Replaced by a new list on every setList, so a reference taken from getCells before a reload
     * goes stale.
     */
    ArrayList<CommentCell> cells;

    // Cell 在 Adapter 中的索引开始位置
    int offset;

    // 评论变动后需要刷新的起始位置
    int lastIndex;

    public CommentCellManager(QaCommentList term, int offset) {
        this.offset = offset;
        this.lastIndex = offset;
        setList(term);
    }

    public void reload(QaCommentList term, int offset) {
        this.offset = offset;
        this.lastIndex = offset;
        setList(term);
    }

    public void append(QaCommentList term) {
        appendList(term);
    }

    public void insertComment(CommentObject commentObject) {
        addComment(commentObject);
    }

    public void setList(QaCommentList term) {
        cells = new ArrayList<>();

        // Ends as offset + 1 when comments exist, otherwise offset.
        lastIndex = CommentCellHelper.appendCells(term, cells, offset);
    }

    public void appendList(QaCommentList commentList) {
        CommentCellHelper.appendMoreCells(commentList, cells);
    }

    public void addComment(CommentObject commentObject) {
        int inserted = CommentCellHelper.insertCommentCell(commentObject, cells, offset);

        if (inserted != -1)
            lastIndex = inserted;
    }

    public ArrayList<CommentCell> getCells() {
        return cells;
    }

    public int getOffset() {
        return offset;
    }

    public int getLastIndex() {
        return lastIndex;
    }


}
