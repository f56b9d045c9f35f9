/*
 * An RxJava Observer that writes each outcome into one CommentResultEvent and then runs the
 * event's callback. onNext and onError both go through deliver, and onComplete does nothing.
 */
package cn.daltefen.paper.callback;

import cn.daltefen.paper.event.CommentResultEvent;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

// Delivers a comment request's answer into its CommentResultEvent (LiveContentViewModel.deleteComment);
// the subscription is kept in the caller's disposables.
public class CommentResultSubscriber<T> implements Observer<T> {

    /**
     * Used as the event's result when no value arrives, as on an error.
     */
    private final Object tag;
    private final CommentResultEvent event;
    private final CompositeDisposable disposables;

    public CommentResultSubscriber(Object tag, CommentResultEvent event, CompositeDisposable disposables) {
        this.tag = tag;
        this.event = event;
        this.disposables = disposables;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (disposables != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onNext(T t) {
        deliver(true, t, null);
    }

    @Override
    public void onError(Throwable e) {
        deliver(false, null, e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Every call overwrites fields on the same event object, so a later onNext or onError replaces
     * the earlier outcome.
     */
    private void deliver(boolean success, Object result, Throwable error) {
        // With no event there is nothing to fill, so the outcome is dropped.
        if (event == null) {
            return;
        }
        event.success = success;
        // On an error the result is null, so the tag goes in instead. For example, onError sets
        // success to false, result to the tag and error to the Throwable.
        event.result = result != null ? result : tag;
        event.error = error;
        if (event.callback != null) {
            // An exception from the callback is caught and printed so it does not propagate out of
            // onNext or onError.
            try {
                event.callback.accept(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
