/*
 * Holds the flat cell list that the comment adapter reads. It rebuilds the list for each first
 * page through CommentCellBuilder and appends later pages to the same list. The order type becomes
 * the header count, which is also the start offset for the position that the builder returns.
 */
package cn.daltefen.paper.ui.main.base.comment;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.parse.CommentCell;

import java.util.ArrayList;

/**
 * 评论列表数据
 */

public class CommentCellList {
    int headerCount;
    int position;
    ArrayList<CommentCell> cells;

    public CommentCellList(CommentList page, int orderType) {
        headerCount = orderType;
        position = headerCount;
        rebuildCells(page);
    }

    public void reset(CommentList page, int time) {
        headerCount = time;
        position = headerCount;
        rebuildCells(page);
    }

    public void appendPage(CommentList page) {
        appendComments(page);
    }

    public void rebuildCells(CommentList data) {
        cells = new ArrayList<>();
        // position ends as the new-comment header index offset by headerCount, or as headerCount
        // itself when there are no new comments.
        position = CommentCellBuilder.buildCells(data, cells, headerCount);
    }

    public void appendComments(CommentList data) {
        CommentCellBuilder.appendCommentCells(data, cells);
    }

    public ArrayList<CommentCell> getCells() {
        return cells;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public int getPosition() {
        return position;
    }
}
