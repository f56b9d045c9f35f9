package cn.daltefen.paper.ui.home.search.event;

/** Posted (sticky) to make the user tab of the search show media accounts only. */
public class SearchUserPPHEvent {
}
