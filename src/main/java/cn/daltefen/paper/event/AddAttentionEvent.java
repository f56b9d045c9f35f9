package cn.daltefen.paper.event;

/** Something was followed: pages showing followed content refresh. */
public class AddAttentionEvent {
}
