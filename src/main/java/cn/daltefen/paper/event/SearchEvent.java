package cn.daltefen.paper.event;

public class SearchEvent {

    public String keyword;

    public SearchEvent(String keyword) {
        this.keyword = keyword;
    }
}
