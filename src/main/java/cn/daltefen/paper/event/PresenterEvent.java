package cn.daltefen.paper.event;

// A comment action handed to the comment page's presenter (BottomCommentsDetailFragment).
public class PresenterEvent {
}
