package cn.daltefen.paper.event;

/** The red mark of the friends circle changed. */
public class RedMarkEvent {
}
