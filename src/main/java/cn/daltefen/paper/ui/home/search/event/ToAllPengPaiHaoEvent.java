package cn.daltefen.paper.ui.home.search.event;

/** Asks the search page to switch to the media-account tab and show its full list. */
public class ToAllPengPaiHaoEvent {
}
