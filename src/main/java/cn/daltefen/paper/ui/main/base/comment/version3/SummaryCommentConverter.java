package cn.daltefen.paper.ui.main.base.comment.version3;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.network.response.PageBody;
import cn.daltefen.network.response.body.CommentBody;
import cn.daltefen.network.response.body.CommentHolderBody;
import cn.daltefen.network.response.body.SummaryCommentBody;

// Serves CommentAdapter3: the rows of a comment summary, each section under its title row, with
// the view types CommentAdapter3 creates holders for.
public final class SummaryCommentConverter {

    private SummaryCommentConverter() {
    }

    public static ArrayList<CommentHolderBody> convert(SummaryCommentBody summary) {
        ArrayList<CommentHolderBody> rows = new ArrayList<>();
        if (summary == null) {
            return rows;
        }
        List<CommentBody> god = listOf(summary.getGodList());
        if (!god.isEmpty()) {
            // 107 wonderful title, 108 wonderful comment
            rows.add(new CommentHolderBody(new CommentBody(), 107));
            for (CommentBody body : god) {
                rows.add(new CommentHolderBody(body, 108));
            }
        }
        addSection(rows, listOf(summary.getHotList()), 101);
        addSection(rows, listOf(summary.getNowList()), 102);
        return rows;
    }

    /** A title row (101 hot, 102 latest) and the comments; comment id 1203 is the "no comment" row 106. */
    private static void addSection(List<CommentHolderBody> rows, List<CommentBody> comments, int titleType) {
        if (comments.isEmpty()) {
            return;
        }
        rows.add(new CommentHolderBody(new CommentBody(), titleType));
        for (CommentBody body : comments) {
            rows.add(new CommentHolderBody(body, body.getCommentId() == 1203L ? 106 : 105));
        }
    }

    private static List<CommentBody> listOf(PageBody<ArrayList<CommentBody>> page) {
        if (page == null || page.getList() == null) {
            return new ArrayList<>();
        }
        return page.getList();
    }
}
