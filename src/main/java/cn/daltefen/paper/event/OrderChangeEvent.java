package cn.daltefen.paper.event;

/** A subscription (order) of the user changed. */
public class OrderChangeEvent {
}
