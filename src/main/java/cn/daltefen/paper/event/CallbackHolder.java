package cn.daltefen.paper.event;

import io.a.d.d;

/**
 * Base for request types that carry a reply slot. callback starts null, and subclasses assign it
 * directly.
 */
public class CallbackHolder<T> {
    public d<T> callback;
}
