/*
 * Generic base that gives subclasses one public RxJava Consumer slot for a typed result.
 */
package cn.daltefen.paper.event;

import io.reactivex.functions.Consumer;

public class CallbackHolder<T> {
    public Consumer<T> callback;
}
