package cn.daltefen.paper.ui.base.comment;

// A parent fragment that keeps the unsent comment text of BottomCommentsDetailFragment.
public interface CommentHost {

    String getDraftText();

    void setDraftText(String text);
}
