package cn.daltefen.paper.event;

/** The friends-circle red point should go away. */
public class DisappearPyqRedEvent {
}
