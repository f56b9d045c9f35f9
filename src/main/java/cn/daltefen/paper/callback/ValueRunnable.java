/*
 * Single-method callback that receives one argument of type T.
 */
package cn.daltefen.paper.callback;

/**
 * 带值的Runnable
 */
public interface ValueRunnable<T> {
    void run(T t);
}
