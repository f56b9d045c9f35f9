/*
 * Lifecycle and delayed-task contract for presenters; tagged posts replace earlier ones, and
 * dispose cancels all.
 */
package cn.daltefen.paper.base;

public interface Presenter {

    void start();

    void postDelayed(long delayMillis, Runnable runnable);

    void cancel(String what);

    void postDelayedWithTag(String what, long delayMillis, Runnable runnable);

    void dispose();

    io.reactivex.disposables.CompositeDisposable getCompositeDisposable();
}
