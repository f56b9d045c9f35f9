/*
 * Base presenter that holds a weak reference to its view, two ApiService singletons (one network,
 * one remote data source) and one CompositeDisposable that owns every delayed task. Tagged tasks
 * are also indexed by tag in pendingTasks, so posting again with the same tag cancels the earlier
 * one. View work goes through addAttachment, which runs only while the view is still referenced
 * and reports viewAdded(). dispose() clears both collections, and the presenter can still post
 * afterwards, because clear() leaves a CompositeDisposable usable.
 */
package cn.daltefen.paper.base;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.callback.ValueRunnable;
import cn.daltefen.paper.data.api.ApiService;
import cn.daltefen.paper.data.remote.NetworkPaperApi;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class BasePresenter<V extends ViewAttachable> implements Presenter {
    protected io.reactivex.disposables.CompositeDisposable compositeDisposable;
    protected ApiService repository, cache;
    /**
     * A weak reference, so the presenter does not keep a finished screen alive.
     */
    protected WeakReference<V> viewRef;
    protected HashMap<String, Disposable> pendingTasks;

    public BasePresenter(V vm) {
        viewRef = new WeakReference<>(vm);
        repository = NetworkPaperApi.getInstance();
        cache = RemoteDataSource.getInstance();
        pendingTasks = new HashMap<>();
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * 停止的时候丢弃
     */
    @Override
    public void dispose() {
        // clear() disposes every added task, tagged ones included; the loop then disposes any that
        // are not yet disposed.
        compositeDisposable.clear();
        for (Disposable task : pendingTasks.values()) {
            if (task != null && !task.isDisposed()) {
                task.dispose();
            }
        }
        pendingTasks.clear();
    }

    @Override
    public void postDelayed(long delayMillis, Runnable runnable) {
        Disposable disposable = RxCacheUtils.postDelayedMillis(delayMillis, runnable);
        compositeDisposable.add(disposable);
    }

    @Override
    public void postDelayedWithTag(String what, long delayMillis, Runnable runnable) {
        // ensure single per-what action!
        cancel(what);
        // start postDelayed
        Disposable disposable = RxCacheUtils.postDelayedMillis(delayMillis, runnable);
        pendingTasks.put(what, disposable);
        compositeDisposable.add(disposable);
    }

    @Override
    public void cancel(String what) {
        // In RxJava 2, CompositeDisposable.remove also disposes the task; an unknown tag does
        // nothing.
        Disposable disposable = this.pendingTasks.remove(what);
        if (disposable != null) {
            compositeDisposable.remove(disposable);
        }
    }

    @Override
    public void start() {
    }

    protected void addAttachment(ValueRunnable<V> runnable) {
        V v = this.viewRef.get();
        if (v != null) {
            // A cleared reference or a detached view makes the runnable silently skipped.
            if (v.viewAdded()) {
                runnable.run(v);
            }
        }
    }

    /** Same as addAttachment; presenters name it either way. */
    protected void runOnView(ValueRunnable<V> runnable) {
        addAttachment(runnable);
    }

    protected void withView(ValueRunnable<V> runnable) {
        addAttachment(runnable);
    }

    protected String getString(int resId) {
        // Uses the application context, so it works even after the view is gone.
        return PaperApp.appContext.getString(resId);
    }

    public final String getFormattedString(int resId, Object... args) {
        return PaperApp.appContext.getString(resId, args);
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
