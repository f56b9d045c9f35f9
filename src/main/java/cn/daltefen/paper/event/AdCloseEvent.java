package cn.daltefen.paper.event;

/** The welcome ad was closed. */
public class AdCloseEvent {
}
