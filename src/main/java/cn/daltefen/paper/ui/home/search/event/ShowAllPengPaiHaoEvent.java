package cn.daltefen.paper.ui.home.search.event;

/** Posted (sticky) when the search page opens the media-account tab on its full list. */
public class ShowAllPengPaiHaoEvent {
}
