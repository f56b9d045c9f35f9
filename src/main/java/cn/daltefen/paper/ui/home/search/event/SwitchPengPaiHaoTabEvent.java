package cn.daltefen.paper.ui.home.search.event;

/** Posted (sticky) when the search page opens the media-account tab on its second page. */
public class SwitchPengPaiHaoTabEvent {
}
