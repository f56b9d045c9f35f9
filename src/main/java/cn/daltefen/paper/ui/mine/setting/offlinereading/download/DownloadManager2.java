/*
 * Runs resumable HTTP downloads for OfflineDownInfo tasks from one process-wide instance. For each
 * task, start builds an OkHttp client with a ProgressInterceptor and a Retrofit DownloadApi, then
 * requests the remaining byte range. The body is written to the task's file on an io thread, and
 * the result goes to a DownloadObserver on the main thread, which reports back through onFinish or
 * onError. activeTasks and the observers map, keyed by download path, are the shared state. pause,
 * stop, onError and onFinish each remove the task from both, so the next start builds a fresh
 * request. State changes are saved through the repository.
 */
package cn.daltefen.paper.ui.mine.setting.offlinereading.download;

import cn.daltefen.paper.data.greendao.entity.OfflineDownInfo;
import cn.daltefen.paper.data.greendao.repo.VoteOptionKeywordRepo;
import cn.daltefen.paper.ui.mine.setting.offlinereading.api.DownloadApi;
import cn.daltefen.paper.ui.mine.setting.offlinereading.download.listener.ProgressInterceptor;
import cn.daltefen.paper.ui.mine.setting.offlinereading.download.retry.RetryException;
import cn.daltefen.paper.ui.mine.setting.offlinereading.download.retry.RetryFunction;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class DownloadManager2 {

    /**
     * volatile makes the instance built inside the synchronized block visible to threads that read
     * it outside the lock.
     */
    private static volatile DownloadManager2 instance;

    private final VoteOptionKeywordRepo repository;

    /**
     * Tasks that already hold a built DownloadApi; membership depends on OfflineDownInfo's equals
     * and hashCode.
     */
    private final Set<OfflineDownInfo> activeTasks;
    /*
     * 按下载地址保存每个任务的观察者
     */
    private final HashMap<String, DownloadObserver> observers;

    private DownloadManager2() {
        activeTasks = new HashSet<>();
        observers = new HashMap<>();
        repository = VoteOptionKeywordRepo.getInstance();
    }

    /**
     * 获取DownloadManager2的实例
     */
    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (null == instance) {
                    instance = new DownloadManager2();
                }
            }
        }
        return instance;
    }

    /*开始下载
     * 每个下载地址只有一个观察者，已有观察者时只更新它的任务
     */
    public void start(OfflineDownInfo task) {
        // A later start for a path that already has an observer only swaps that observer's task.
        // So one request runs per path until it finishes, fails or is cancelled.
        if (task != null && observers.get(task.getPath()) == null) {
            final DownloadObserver observer = new DownloadObserver(task);
            observers.put(task.getPath(), observer);
            DownloadApi downloadApi;
            if (!activeTasks.contains(task)) {
                final ProgressInterceptor interceptor = new ProgressInterceptor(observer);
                OkHttpClient.Builder client = new OkHttpClient.Builder();
                // The connect, read and write timeouts all come from the task's index, in seconds.
                client.addInterceptor(interceptor)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                    .connectTimeout(task.getIndex(), TimeUnit.SECONDS)
                    .readTimeout(task.getIndex(), TimeUnit.SECONDS)
                    .writeTimeout(task.getIndex(), TimeUnit.SECONDS);
                final Retrofit downloadRetrofit = new Retrofit.Builder()
                    .client(NBSOkHttp3Instrumentation.builderInit(client))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(task.stripPath(task.getPath()))
                    .build();

                downloadApi = downloadRetrofit.create(DownloadApi.class);
                task.setSpeedInfo(downloadApi);
                activeTasks.add(task);
            } else {
                //如果任务存在，则直接获取api以获取正在下载的数据
                downloadApi = task.getSpeedInfo();
            }
            // The Range header resumes from the bytes already counted: 4096 gives "bytes=4096-".
            // RetryFunction is given 3 and 3000 ms. downloadTo runs in map on the io thread before
            // the result moves to the main thread.
            downloadApi.downloadRange("bytes=" + task.getDownloadedBytes() + "-", task.getPath())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .retryWhen(new RetryFunction(3, 3000L))
                .map(responseBody -> downloadTo(task, responseBody)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        } else {
            assert task != null;
            observers.get(task.getPath()).setTask(task);
        }
    }

    /*文件下载*/
    private OfflineDownInfo downloadTo(OfflineDownInfo task, ResponseBody responseBody)
        throws Exception {
        // The task's url is the local file path.
        final File file = new File(task.getUrl());
        try {
            writeToFile(responseBody, file, task);
        } catch (IOException e) {
            // The IOException is rethrown as a RetryException carrying the same message.
            throw new RetryException(e.getMessage());
        }
        return task;
    }

    /*停止下载，取消任务并保存状态*/
    public void stop(OfflineDownInfo task) {
        if (task == null) {
            return;
        }
        // The state is set before the listener and cancel run, so the saved record holds STOP.
        task.setState(DownloadState.STOP);
        if (task.getProgressInfo() != null) {
            task.getProgressInfo().onFinish();
        }
        cancel(task);
    }

    /**
     * 任务失败后取消任务
     */
    public void onError(OfflineDownInfo task, Throwable throwable) {
        // Both maps drop the task so a later start builds a new request; the ERROR state is saved
        // on an io thread.
        task.setState(DownloadState.ERROR);
        observers.remove(task.getPath());
        activeTasks.remove(task);
        persistAsync(task);
    }

    /**
     * 完成任务
     */
    public void onFinish(OfflineDownInfo task) {
        observers.remove(task.getPath());
        activeTasks.remove(task);
        task.setState(DownloadState.FINISH);
        // Unlike onError, this update runs on the caller's thread, the main thread when
        // DownloadObserver calls it.
        repository.update(task);
    }

    /*取消正在运行的任务并保存状态*/
    private void cancel(OfflineDownInfo task) {
        // Disposing the observer clears its disposables, which ends the running subscription.
        if (observers.containsKey(task.getPath())) {
            observers.get(task.getPath()).dispose();
            observers.remove(task.getPath());
        }
        activeTasks.remove(task);
        persistAsync(task);
    }

    /*保存到greendao*/
    private Boolean persist(OfflineDownInfo task){
        return repository.update(task);
    }
    /**
     * Runs the repository update on an io thread, with errors turned into an empty result; the
     * Boolean is ignored.
     */
    private void persistAsync(OfflineDownInfo task) {
        RxCacheUtils.fromCall(() -> persist(task))
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(DownloadManager2::onPersisted);
    }

    private static void onPersisted(Boolean task) throws Exception {
    }

    /**
     * 暂停
     */
    public void pause(OfflineDownInfo task) {
        if (task == null) {
            return;
        }
        // Like stop, pause removes the task from activeTasks, so a later start builds a new api
        // whose interceptor reports to the new observer.
        task.setState(DownloadState.PAUSE);
        activeTasks.remove(task);
        if (task.getProgressInfo() != null) {
            task.getProgressInfo().onCancel();
        }
        if (observers.containsKey(task.getPath())) {
            observers.get(task.getPath()).dispose();
            observers.remove(task.getPath());
        }
        // Saved on an io thread with errors dropped, the same way as persistAsync.
        RxCacheUtils.fromCall(() -> persistOnPause(task))
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty())
                .subscribe(DownloadManager2 :: onPausePersisted);
    }

    private static void onPausePersisted(Boolean task) throws Exception {

    }

    private Boolean persistOnPause(OfflineDownInfo task){
        return repository.update(task);
    }

    /**
     * Seeks to the downloaded byte count before writing, so a resumed range lands after the
     * earlier bytes; "rwd" writes content to storage synchronously. IOExceptions while opening,
     * reading or writing are printed and not rethrown, so only failures while closing reach
     * downloadTo.
     */
    private void writeToFile(ResponseBody responseBody, File file,
        OfflineDownInfo task)
        throws IOException {
        //创建路径
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        InputStream is = null;
        byte[] buf = new byte[8192];
        int len;
        RandomAccessFile savedFile = null;
        try {
            is = responseBody.byteStream();
            savedFile = new RandomAccessFile(file, "rwd");
            savedFile.seek(task.getDownloadedBytes());
            while ((len = is.read(buf)) != -1) {
                savedFile.write(buf, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                is.close();
            }
            if (savedFile != null) {
                savedFile.close();
            }
        }
    }
}
