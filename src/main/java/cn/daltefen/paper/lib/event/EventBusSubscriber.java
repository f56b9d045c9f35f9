package cn.daltefen.paper.lib.event;

/**
 * Marks a page that receives events from the app's event buses through {@code @Subscribe} methods.
 */
public interface EventBusSubscriber {
}
