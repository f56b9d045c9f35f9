package cn.daltefen.paper.event;

/** Show the whole recommended-accounts list. */
public class ShowAllRecommendEvent {
}
