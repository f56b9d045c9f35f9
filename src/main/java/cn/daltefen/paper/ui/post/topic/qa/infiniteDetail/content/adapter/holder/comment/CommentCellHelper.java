/*
 * Builds and edits the flat list of typed CommentCell items that a comment section renders: 100
 * and 103 head the section, each comment becomes a 105, the end is 109 or 110 depending on whether
 * the page info carries a non-empty next URL, and 106 marks the empty state. appendCells builds
 * the first page, appendMoreCells swaps the trailing 109 for the next page's cells, and
 * insertCommentCell places a newly posted comment. The methods share nothing but the list handed
 * in, and the last two expect a list shaped by appendCells.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.adapter.holder.comment;

import android.text.TextUtils;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.bean.QaCommentList;
import cn.daltefen.paper.bean.QaCommentListData;
import cn.daltefen.paper.bean.RecommendQaCont;
import cn.daltefen.paper.bean.parse.CommentCell;

import java.util.ArrayList;

/**
 * 评论功能的一些琐碎工具类
 */
public class CommentCellHelper {

    // 获取评论总数
    public static String getTotalCount(RecommendQaCont term) {
        // term must be non-null; a missing list or page info falls through to the empty-string
        // result below.
        QaCommentListData commentList = term.getCommentList();

        if (commentList != null) {
            PageInfo pageInfo = commentList.getPageInfo();

            if (pageInfo != null)
                return pageInfo.getTotalCount();
        }

        return "";
    }

    /**
     * 将 CommentList 中的评论转化为 Cell
     * <p>
     * 将转化后的 Cell 加入到已有列表中
     *
     * @param commentList CommentList
     * @param cells       ArrayList<CommentCell>
     * @param offset      Cell 在 Adapter 中的起始位置
     * @return 有评论时为标题 Cell 的位置（offset + 1），否则为 offset
     */
    public static int appendCells(QaCommentList commentList, ArrayList<CommentCell> cells, int offset) {
        // Stays at offset only when no comments are found; when comments exist it is overwritten
        // with offset + 1 before returning.
        int last = offset;
        boolean isContain=false;
        // commentList must be non-null, while null data or a null or empty comment list both lead
        // to the empty-state block.
        QaCommentListData commentListData = commentList.getData();
        if (commentListData != null) {

            ArrayList<CommentObject> completeList = commentListData.getList();
            if (completeList != null && !completeList.isEmpty()) {
                // 占位标题
                cells.add(new CommentCell(100));

                last++;

                // 标题
                cells.add(new CommentCell(103));

                last++;

                for (CommentObject commentObject : completeList) {
                    // Every comment object passed in has its praised flag reset, so the caller's
                    // objects are changed, not copies.
                    commentObject.setPraised(false);
                    // 评论内容
                    CommentCell cell = new CommentCell(105);

                    cell.setCommentObject(commentObject);

                    cells.add(cell);
                }

                last += completeList.size();

                // Records that comment cells were added, which decides between the empty-state
                // cells and the offset + 1 result below.
                isContain = true;



                // 更多 or 结尾
                if (isContain) {
                    // Missing page info counts as no next page, so the section then ends with 110.
                    boolean hasMore = false;

                    PageInfo pageInfo = commentListData.getPageInfo();

                    if (pageInfo != null)
                        hasMore = !TextUtils.isEmpty(pageInfo.getNextUrl());

                    if (hasMore)
                        cells.add(new CommentCell(109));
                    else
                        cells.add(new CommentCell(110));
                }
            }
        }

        // 没有评论，给出提示
        if (!isContain) {
            // The empty state is exactly these three cells, so a list built from empty input has
            // size 3, which insertCommentCell relies on.
            cells.add(new CommentCell(100));

            cells.add(new CommentCell(103));

            cells.add(new CommentCell(106));
        }else {
            // Example: offset 4 with 3 comments gives cells 100, 103, 105, 105, 105 and 109 or
            // 110, and returns 5, the adapter position of the 103 cell.
            last = offset + 1;
        }

        return last;
    }

    /**
     * 将 CommentList 中的评论转化为 Cell
     * <p>
     * 将转化后的 Cell 添加到已有评论的下面
     *
     * @param commentList CommentList
     * @param cells       ArrayList<CommentCell>
     */
    public static void appendMoreCells(QaCommentList commentList, ArrayList<CommentCell> cells) {
        // commentList must be non-null; null data leaves cells untouched.
        QaCommentListData commentListData = commentList.getData();

        if (commentListData != null) {

            // 移除"更多" Cell
            int delIndex = -1;
            // Only the first 109 cell is found; appendCells and this method each add at most one,
            // always at the end.
            for (int i = 0; i < cells.size(); i++) {
                if (cells.get(i).getType() == 109) {
                    delIndex = i;
                    break;
                }
            }

            // A 109 cell must be present here, because remove with index -1 throws
            // IndexOutOfBoundsException.
            cells.remove(delIndex);

            ArrayList<CommentObject> completeList = commentListData.getList();
            if (completeList != null && !completeList.isEmpty()) {
                // With the trailing 109 removed, the list ends at the last comment, so new
                // comments follow the earlier ones in order.
                for (CommentObject commentObject : completeList) {
                    commentObject.setPraised(false);
                    CommentCell cell = new CommentCell(105);

                    cell.setCommentObject(commentObject);

                    cells.add(cell);
                }
            }

            // 更多 or 结尾
            boolean hasMore = false;

            // Ending with 110 leaves no 109, so after a last page this method cannot be called
            // again on the same list.
            PageInfo pageInfo = commentListData.getPageInfo();

            if (pageInfo != null) {
                hasMore = !TextUtils.isEmpty(pageInfo.getNextUrl());
            }

            if (hasMore) {
                cells.add(new CommentCell(109));
            } else {
                cells.add(new CommentCell(110));
            }
        }
    }

    /**
     * 添加评论
     *
     * @param commentObject Comment
     * @param cells         ArrayList<CommentCell>
     * @param offset        Adapter 中评论列表的起始位置
     * @return 原先没有评论且插入成功时为 offset + 2，否则为 -1
     */
    public static int insertCommentCell(CommentObject commentObject, ArrayList<CommentCell> cells, int offset) {
        // A null comment returns -1 and leaves the list unchanged.
        if (commentObject != null) {
            boolean inserted = false;
            int title = -1;
            // 查找标题位置，并判断是否已有评论
            for (int i = 0; i < cells.size(); i++) {
                int type = cells.get(i).getType();

                if (type == 103) {
                    title = i;
                }

                if (type == 105) {
                    inserted = true;

                    break;
                }
            }

            // 已经有其他评论在了
            if (inserted) {
                commentObject.setPraised(false);
                CommentCell cell = new CommentCell(105);

                cell.setCommentObject(commentObject);

                 // Example: cells 100, 103, 105, 105, 109 give title 1, so the new comment lands
                 // at index 2, ahead of older comments.
                 cells.add(title + 1, cell);

                // -1 tells the caller the refresh start is unchanged.
                return -1;
            } else {    // 没有任何评论
                // 将之前的无评论提示干掉
                if (cells.size() == 3) {
                    // 删除空评论提示
                    cells.remove(2);

                    // Example: empty-state cells 100, 103, 106 lose the 106 and gain 105 and 110;
                    // with offset 4 the result 6 is the new comment's adapter position.
                    CommentCell commentCell = new CommentCell(105);

                    commentCell.setCommentObject(commentObject);

                    cells.add(commentCell);

                    CommentCell commentEndCell = new CommentCell(110);

                    commentEndCell.setCommentObject(commentObject);

                    cells.add(commentEndCell);

                    return offset + 2;
                }
            }

        }

        // Also reached when no 105 exists and the size is not 3; nothing is inserted then.
        return -1;
    }

}
