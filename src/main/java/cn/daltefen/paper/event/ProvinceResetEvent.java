package cn.daltefen.paper.event;

/** The chosen province was reset to the default. */
public class ProvinceResetEvent {
}
