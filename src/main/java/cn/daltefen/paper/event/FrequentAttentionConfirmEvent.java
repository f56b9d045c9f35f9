package cn.daltefen.paper.event;

/** The user confirmed the frequent-follow prompt. */
public class FrequentAttentionConfirmEvent {
}
