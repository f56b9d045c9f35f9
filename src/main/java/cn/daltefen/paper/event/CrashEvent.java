package cn.daltefen.paper.event;

/** Debug only: the home page throws on it, to test crash reporting. */
public class CrashEvent {
}
