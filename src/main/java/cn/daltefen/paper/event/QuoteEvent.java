package cn.daltefen.paper.event;

// Asks the comment list page to load more quoted comments (BottomCommentsDetailFragment).
public class QuoteEvent {
}
