/*
 * Flattens one page of comments into a list of typed cells. The list starts with a type-100 top
 * cell. Wonderful comments follow as 108 rows under a 107 title, then hot comments under a 101
 * title, then new comments under a 102 title, with each of these comments as a 105 row. An empty
 * page gives the 100 cell plus a 106 empty cell, and appendCommentCells adds only 105 rows for
 * later pages. Both methods clear the praised flag on each comment they take in.
 */
package cn.daltefen.paper.ui.main.base.comment;

import android.text.TextUtils;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.parse.CommentCell;

import java.util.ArrayList;

public class CommentCellBuilder {
    /**
     * Returns startPosition plus the number of cells before the new-comment header when new
     * comments exist, otherwise startPosition unchanged. Example: start 0, no wonderful comments,
     * 2 hot and 3 new gives cells 100,101,105,105,102,105,105,105 and returns 4, the index of the
     * 102 header.
     */
    public static int buildCells(CommentList data, ArrayList<CommentCell> outCells, int startPosition) {
        int position = startPosition;
        ArrayList<CommentObject> hotComment = data.getHotCommentList();
        ArrayList<CommentObject> newComment = data.getCommentList();
        ArrayList<ListContObject> wonderfulComments = data.getWonderfulComments();
        NodeObject wonderfulCommentInfo = data.getWonderfulCommentsNodeInfo();
        if ((hotComment != null && hotComment.size() > 0) || (newComment != null && newComment.size() > 0) || (wonderfulComments != null && wonderfulComments.size() > 0)) {
            outCells.add(new CommentCell(100));
            position++;
            // 精彩评论
            if (wonderfulComments != null && !wonderfulComments.isEmpty() && wonderfulCommentInfo != null) {
                // Changes the passed node: a missing tag id is filled in from the node id.
                if (TextUtils.isEmpty(wonderfulCommentInfo.getTagId()) && !TextUtils.isEmpty(wonderfulCommentInfo.getNodeId())) {
                    wonderfulCommentInfo.setTagId(wonderfulCommentInfo.getNodeId());
                }
                CommentCell titleCell = new CommentCell(107);
                titleCell.setWonderfulCommentsNodeInfo(wonderfulCommentInfo);
                outCells.add(titleCell);
                position++;
                for (ListContObject object : wonderfulComments) {
                    CommentCell cell = new CommentCell(108);
                    cell.setCommentObject(object.getWonderfulComment());
                    outCells.add(cell);
                    position++;
                }
            }
            if (hotComment != null && hotComment.size() > 0) {
                //热门评论头部
                outCells.add(new CommentCell(101));
                position++;
                //热门评论
                for (CommentObject comment : hotComment) {
                    // Resets the flag on the comment object held by the page data itself.
                    comment.setPraised(false);
                    CommentCell cell = new CommentCell(105);
                    cell.setCommentObject(comment);
                    outCells.add(cell);
                    position++;
                }
            }
            if (newComment != null && newComment.size() > 0) {
                //最新评论头部
                outCells.add(new CommentCell(102));
                //最新评论
                for (CommentObject comment : newComment) {
                    comment.setPraised(false);
                    CommentCell cell = new CommentCell(105);
                    cell.setCommentObject(comment);
                    outCells.add(cell);
                }
                // 只有存在最新评论时才返回最新评论头部的位置
                startPosition = position;
            }
        }else{
            // No cells were counted here, so the method returns startPosition as given.
            outCells.add(new CommentCell(100));
            outCells.add(new CommentCell(106));
        }
        return startPosition;
    }

    public static void appendCommentCells(CommentList pageObject, ArrayList<CommentCell> outCells) {
        ArrayList<CommentObject> newComment = pageObject.getCommentList();
        if (newComment != null && newComment.size() > 0) {
            for (CommentObject comment : newComment) {
                comment.setPraised(false);
                CommentCell cell = new CommentCell(105);
                cell.setCommentObject(comment);
                outCells.add(cell);
            }
        }
    }

}
