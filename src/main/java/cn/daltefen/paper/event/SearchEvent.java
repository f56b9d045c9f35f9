package cn.daltefen.paper.event;

public class SearchEvent {

    public String keyword;
    /** The reason a search feedback page reports with the event (FeedbackFragment). */
    public String reason;

    public SearchEvent(String keyword) {
        this.keyword = keyword;
    }
}
