package cn.daltefen.paper.event;

/**
 * Carries no data; instances differ only by identity.
 */
public class ResetEvent {
}
