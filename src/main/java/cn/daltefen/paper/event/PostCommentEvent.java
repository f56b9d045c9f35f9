package cn.daltefen.paper.event;

public class PostCommentEvent {

    public String type;
    public String objectType;
    public String parentId;
    public String quoteId;

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }
}
