/*
 * Mutable holder for one cell of a comment list: an int type set at construction, a CommentObject,
 * a share index and a NodeObject, plus several counters, a comment list and a quoted cell. equals
 * and hashCode cover only the first four of these fields. clone gives a shallow copy, so a copy
 * shares every referenced object with the original.
 */
package cn.daltefen.paper.bean.parse;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.NodeObject;
import java.util.ArrayList;

public class CommentCell implements Cloneable {
    private int type;
    private CommentObject commentObject;
    /**
     * Stays -1 until a share index is set.
     */
    private int shareIndex = -1;
    private NodeObject wonderfulCommentsNodeInfo;

    public CommentCell(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    public CommentObject getCommentObject() {
        return commentObject;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCommentObject(CommentObject commentObject) {
        this.commentObject = commentObject;
    }

    public int getShareIndex() {
        return shareIndex;
    }

    public void setShareIndex(int shareIndex) {
        this.shareIndex = shareIndex;
    }

    public NodeObject getWonderfulCommentsNodeInfo() {
        return wonderfulCommentsNodeInfo;
    }

    public void setWonderfulCommentsNodeInfo(NodeObject wonderfulCommentsNodeInfo) {
        this.wonderfulCommentsNodeInfo = wonderfulCommentsNodeInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommentCell)) {
            return false;
        }

        CommentCell that = (CommentCell) o;

        if (getType() != that.getType()) {
            return false;
        }
        // The comment is compared by reference rather than with equals, so two cells holding equal
        // but distinct comment objects are unequal.
        if (getCommentObject() != that.getCommentObject()) {
            return false;
        }
        if (getShareIndex() != that.getShareIndex()) {
            return false;
        }
        // The node is compared with equals and may be null on both sides.
        return getWonderfulCommentsNodeInfo() != null ? getWonderfulCommentsNodeInfo().equals(that.getWonderfulCommentsNodeInfo())
                : that.getWonderfulCommentsNodeInfo() == null;

    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, combined with the usual multiplier of 31; the
        // fields declared further down are left out of both methods, so cells differing only in
        // them are equal.
        int result = getType();
        result = 31 * result + (getCommentObject() != null ? getCommentObject().hashCode() : 0);
        result = 31 * result + getShareIndex();
        result = 31 * result + (getWonderfulCommentsNodeInfo() != null ? getWonderfulCommentsNodeInfo().hashCode() : 0);
        return result;
    }

    /**
     * Object.clone copies each field as it is, so the comment, node, list and quoted cell are
     * shared between the copy and the original. The class implements Cloneable, so the catch is
     * not expected to run; if it did, null would be returned.
     */
    public CommentCell clone() {
        CommentCell o = null;
        try {
            o = (CommentCell) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    ArrayList<CommentObject> commentList;

    public ArrayList<CommentObject> getCommentList() {
        return commentList;
    }

    int unfoldPosition;

    public int getUnfoldPosition() {
        return unfoldPosition;
    }

    public void setUnfoldPosition(int unfoldPosition) {
        this.unfoldPosition = unfoldPosition;
    }

    int expandNum;

    public int getExpandNum() {
        return expandNum;
    }

    int unfoldNum;

    public int getUnfoldNum() {
        return unfoldNum;
    }

    public void setUnfoldNum(int unfoldNum) {
        this.unfoldNum = unfoldNum;
    }

    int maxNum;

    public int getMaxNum() {
        return maxNum;
    }

    int showedNum;

    public int getShowedNum() {
        return showedNum;
    }

    CommentCell quoteCommentCell;

    public void setQuoteCommentCell(CommentCell quoteCommentCell) {
        this.quoteCommentCell = quoteCommentCell;
    }
}
