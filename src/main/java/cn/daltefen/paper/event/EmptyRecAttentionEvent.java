package cn.daltefen.paper.event;

/** The recommended-accounts list of the following page became empty. */
public class EmptyRecAttentionEvent {
}
