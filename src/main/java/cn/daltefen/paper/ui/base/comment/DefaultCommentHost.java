package cn.daltefen.paper.ui.base.comment;

// Keeps the draft when BottomCommentsDetailFragment has no CommentHost parent.
public class DefaultCommentHost implements CommentHost {

    private String draftText;

    @Override
    public String getDraftText() {
        return draftText;
    }

    @Override
    public void setDraftText(String text) {
        draftText = text;
    }
}
