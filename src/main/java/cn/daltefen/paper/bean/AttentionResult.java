/*
 * Adds one comment id string to BaseInfo and overrides equals and hashCode to include it along
 * with the BaseInfo part. It adds no parcel code of its own.
 */
package cn.daltefen.paper.bean;

public class AttentionResult extends BaseInfo {
    private String commentId;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AttentionResult)) return false;
        if (!super.equals(o)) return false;

        AttentionResult that = (AttentionResult) o;

        // A null id matches only another null id.
        return getCommentId() != null ? getCommentId().equals(that.getCommentId()) : that.getCommentId() == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getCommentId() != null ? getCommentId().hashCode() : 0);
        return result;
    }
}
