package cn.daltefen.paper.event;

/** The friends-circle entry should show its red point. */
public class PyqRedPointEvent {
}
