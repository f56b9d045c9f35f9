/*
 * Receives one download's Rx result and its byte progress, updates the task's state and byte
 * counts, and forwards both to the task's progress listener. DownloadManager2 creates one per
 * download path, hands it to the ProgressInterceptor and subscribes it on the main thread. A
 * download counts as complete only when downloaded bytes equal the total, and each outcome is
 * reported to the manager before the listener.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.download;

import cn.daltefen.paper.data.greendao.entity.OfflineDownInfo;
import cn.daltefen.paper.ui.mine.setting.offlinereading.download.listener.ProgressListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DownloadObserver implements ProgressListener, Observer {

    private CompositeDisposable disposables;

    /**
     * 仅用于更新此任务的观察者
     */
    private OfflineDownInfo task;

    public DownloadObserver(OfflineDownInfo task) {
        this.task = task;
        disposables = new CompositeDisposable();
    }

    public void setTask(OfflineDownInfo task) {
        this.task = task;
    }


    /**
     * Marks the task START and keeps the subscription so dispose can end it.
     */
    @Override
    public void onSubscribe(Disposable d) {
        if (task.getProgressInfo() != null) {
            task.getProgressInfo().onStart();
        }
        task.setState(DownloadState.START);
        disposables.add(d);
    }


    @Override
    public void onComplete() {
        // Exact equality is required: 900 of 1000 bytes goes to onError with "not complete".
        if (task.getDownloadedBytes() == task.getTotalBytes()) {
            DownloadManager2.getInstance().onFinish(task);
            if (task.getProgressInfo() != null) {
                task.getProgressInfo().onComplete();
            }
        } else  {
            onError(new Throwable("not complete"));
        }
    }

    @Override
    public void onError(Throwable t) {
        DownloadManager2.getInstance().onError(task, t);
        if (task.getProgressInfo() != null) {
            task.getProgressInfo().onError(t);
        }
    }

    /* 回调到界面*/
    public void notifyUpdate(OfflineDownInfo info) {
        if (task.getProgressInfo() != null) {
            task.getProgressInfo().onSuccess(info);
        }
    }

    /* 回调到正在下载的界面*/
    @Override
    public void onProgress(long currentBytes, long totalBytes, boolean done) {
        // 设置下载的总大小为
        long total = task.getTotalBytes();
        // The interceptor counts bytes of the current response only, so a stored total at least
        // the response length shifts the count. For example, a 1000-byte task resumed with a
        // 600-byte response reports 200 as 600, since 1000 - 600 = 400 is added. A longer response
        // becomes the new total.
        if (total >= totalBytes) {
            currentBytes += total - totalBytes;
        } else {
            task.setTotalBytes(totalBytes);
        }

        task.setDownloadedBytes(currentBytes);
        if (task.getProgressInfo() != null) {
            // Progress arrives on the network thread, so the listener call is moved to the main
            // thread.
            Observable.just(currentBytes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::publishProgress);
        }
    }

    private void publishProgress(Long currentBytes) throws Exception {
        // Progress that is still queued after a pause or stop is dropped, so the state is not
        // reset to DOWN.
        if (task.getState() == DownloadState.PAUSE || task.getState() == DownloadState.STOP) {
            return;
        }
        task.setState(DownloadState.DOWN);
        task.getProgressInfo().onProgress(currentBytes, task.getTotalBytes());
    }

    @Override
    public void onNext(Object t) {
        OfflineDownInfo downLoadInfo = (OfflineDownInfo) t;
        notifyUpdate(downLoadInfo);
    }

    /**
     * clear disposes the held subscriptions but leaves the container usable.
     */
    public void dispose() {
        disposables.clear();
    }
}
