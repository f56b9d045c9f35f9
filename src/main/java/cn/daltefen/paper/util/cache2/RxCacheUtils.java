package cn.daltefen.paper.util.cache2;

import android.text.TextUtils;

import cn.daltefen.paper.bean.BaseInfo;

import cn.daltefen.paper.util.cache2.CacheUtils;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * Rx helpers for the cache and network layers: thread switching, turning failures into "no
 * item", delayed tasks on the main thread, and writing responses to the cache.
 */
public class RxCacheUtils {

    /** A cache read that may find nothing (null). */
    public interface CacheCallable<T> extends Callable<T> {
        @Override
        T call();
    }

    /** Works wherever a stream type's compose() takes a transformer. */
    public abstract static class AnyTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T>,
            MaybeTransformer<T, T>, FlowableTransformer<T, T>, CompletableTransformer {
    }

    private static final class Threads<T> extends AnyTransformer<T> {
        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    private static final class ErrorToEmpty<T> extends AnyTransformer<T> {
        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.onErrorResumeNext(Observable.<T>empty());
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            // a Single has to deliver something: its failure is kept
            return upstream;
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.onErrorResumeNext(Maybe.<T>empty());
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.onErrorResumeNext(Flowable.<T>empty());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream.onErrorComplete();
        }
    }

    /** Work on the io threads, results on the main thread. */
    public static <T> AnyTransformer<T> ioToMain() {
        return new Threads<>();
    }

    /** Same as ioToMain; kept for the callers that name it so. */
    public static <T> AnyTransformer<T> ioToMainDefault() {
        return new Threads<>();
    }

    public static <T> AnyTransformer<T> applySchedulers() {
        return new Threads<>();
    }

    /** Used by requests whose result is handled in a side effect and only subscribed. */
    public static <T> AnyTransformer<T> requestTransformer() {
        return new Threads<>();
    }

    /** A failure ends the stream quietly, with no item. */
    public static <T> AnyTransformer<T> errorToEmpty() {
        return new ErrorToEmpty<>();
    }

    public static <T> AnyTransformer<T> handleErrors() {
        return new ErrorToEmpty<>();
    }

    /** For fire-and-forget subscriptions: failures are dropped instead of reaching the Rx error hook. */
    public static <T> AnyTransformer<T> subscribeTransformer() {
        return new ErrorToEmpty<>();
    }

    /** Emits what the callable returns, or completes without an item when it returns null. */
    public static <T> Observable<T> fromCall(Callable<T> callable) {
        return Observable.create(emitter -> {
            T value = callable.call();
            if (!emitter.isDisposed()) {
                if (value != null) {
                    emitter.onNext(value);
                }
                emitter.onComplete();
            }
        });
    }

    /** Reads a cache entry; a miss (null) gives an empty stream. */
    public static <T> Observable<T> fromCallable(Callable<T> callable) {
        return fromCall(callable);
    }

    public static Disposable postDelayed(long delay, TimeUnit unit, Runnable runnable) {
        return Observable.timer(delay, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> runnable.run(), error -> { });
    }

    /** Calls tick on the main thread about once per frame (16 ms), starting after initialDelayMillis. */
    public static Disposable interval(long initialDelayMillis, io.reactivex.functions.Consumer<Long> tick) {
        return Observable.interval(initialDelayMillis, 16, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick, error -> { });
    }

    public static Disposable postDelayedMillis(long millis, Runnable runnable) {
        return postDelayed(millis, TimeUnit.MILLISECONDS, runnable);
    }

    public static Disposable postDelayedSeconds(long seconds, Runnable runnable) {
        return postDelayed(seconds, TimeUnit.SECONDS, runnable);
    }

    /**
     * Writes each response to the file as JSON before passing it on. With successOnly set, only
     * responses whose result code is "1" are written, so an error answer never replaces a good copy.
     */
    public static <T> ObservableTransformer<T, T> cacheToFile(File file, boolean successOnly) {
        return upstream -> upstream.doOnNext(item -> {
            if (shouldCache(item, successOnly)) {
                CacheFiles.writeJsonFile(file, item);
            }
        });
    }

    /** Like cacheToFile, into a key of a cache folder. */
    public static <T> ObservableTransformer<T, T> cacheToUtils(CacheUtils cache, String key, boolean successOnly) {
        return upstream -> upstream.doOnNext(item -> {
            if (cache != null && !TextUtils.isEmpty(key) && shouldCache(item, successOnly)) {
                cache.put(key, new Gson().toJson(item));
            }
        });
    }

    private static boolean shouldCache(Object item, boolean successOnly) {
        if (item == null) {
            return false;
        }
        if (successOnly && item instanceof BaseInfo) {
            return TextUtils.equals(((BaseInfo) item).getResultCode(), "1");
        }
        return true;
    }
}
