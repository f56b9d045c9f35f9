package cn.daltefen.paper.event;

/** The user chose to pay later. */
public class PayLaterEvent {
}
