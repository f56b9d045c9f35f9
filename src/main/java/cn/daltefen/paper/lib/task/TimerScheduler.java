package cn.daltefen.paper.lib.task;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * The app's Rx schedulers (work on the io threads, results on the main thread) and one-shot timers
 * that run on the main thread and can be cancelled through their {@link Disposable}.
 */
public final class TimerScheduler {

    private TimerScheduler() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> io2main() {
        return applySchedulers();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    /** Runs the action on the main thread after the delay in milliseconds. */
    public static Disposable delay(long delayMillis, Runnable action) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> action.run());
    }

    public static Disposable schedule(long delayMillis, Runnable action) {
        return delay(delayMillis, action);
    }
}
