/*
 * Uploads a crash log body by delegating to the shared Retrofit log client and applying the
 * RxCacheUtils.ioToMain() transformer to the returned stream, behind one lazily created instance.
 */
package cn.daltefen.paper.lib.f.upload;

import retrofit2.Response;

import cn.daltefen.paper.lib.crash.CrashReportable;
import cn.daltefen.paper.lib.f.upload.api.RetrofitLogClient;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LogUploader implements CrashReportable {

    private static volatile LogUploader INSTANCE;

    private final RetrofitLogClient apiClient = RetrofitLogClient.getInstance();

    private LogUploader() { }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads both creating one.
     */
    public static LogUploader getInstance() {
        if (INSTANCE == null) {
            synchronized (LogUploader.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LogUploader();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<Response<Void>> uploadLog(@retrofit2.http.Body RequestBody crashFile) {
        return apiClient.uploadLog(crashFile).compose(RxCacheUtils.ioToMain());
    }
}
