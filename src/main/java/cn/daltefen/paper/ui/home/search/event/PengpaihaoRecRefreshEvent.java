package cn.daltefen.paper.ui.home.search.event;

// Posted when the recommended accounts row of the search results is pulled sideways to its end
// (SearchHorizontalListViewHolder).
public class PengpaihaoRecRefreshEvent {
}
