package cn.daltefen.paper.event;

/** Something was unfollowed: pages showing followed content refresh. */
public class CancelAttentionEvent {
}
