/*
 * Collects log objects from callers into a shared static list. Each add first drops one earlier
 * paired lifecycle entry, and no entries are added once the list holds four times the batch size.
 * upload stamps one send time on every entry, snapshots them into sendingLogs and posts them as a
 * single JSON LogList. Only a successful response removes that snapshot from the list and saves
 * what remains. init should run first so the batch size comes from config and persisted entries
 * are reloaded.
 */
package cn.daltefen.paper.util.log;

import android.text.TextUtils;

import retrofit2.Response;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.log.LogList;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.data.prefs.AppPrefs;
import cn.daltefen.paper.data.observer.MainThreadObserver;
import cn.daltefen.paper.lib.f.upload.LogUploader;
import cn.daltefen.paper.util.debug.DebugUtils;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Buffers log entries in memory and sends them as one batch once at least maxCacheSize entries are
 * cached and the network is up. The buffer is persisted through AppPrefs when a caller asks
 * for a flush and after a batch is sent.
 */
public class LogCollector {

    private final static Gson gson = new Gson();

    private static CompositeDisposable compositeDisposable;

    /**
     * Not final: init replaces it with the list loaded from prefs, which drops any entries added
     * before init that were not saved.
     */
    private static List<LogObject> cachedLogs = new ArrayList<>();
    /**
     * Snapshot of the batch in flight, so removeSentLogs drops exactly those entries and leaves
     * logs added during the request.
     */
    private final static List<LogObject> sendingLogs = new ArrayList<>();

    /**
     * Set by upload and cleared by every callback, so no second batch starts while a request is
     * pending.
     */
    private static volatile boolean uploading = false;

    private static int maxCacheSize = 10;

    public static void init() {
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
            // A config value that parses to 0 falls back to 10. This value also sets the hard cap
            // of maxCacheSize * 4 entries.
            maxCacheSize = NumberParser.parseInt(
                    welcomeInfo.getConfig().getLogListMax());
            if (maxCacheSize == 0) {
                maxCacheSize = 10;
            }
        }
        compositeDisposable = new CompositeDisposable();
        cachedLogs = loadCachedLogs();
        uploading = false;
    }

    public static synchronized void addLog(LogObject logObject) {
        addLogAndMaybeFlush(logObject, false);
    }

    //flushImmediately 为 true 时立即持久化缓存的日志，否则在缓存达到上限且有网络时上传
    public static synchronized void addLogAndMaybeFlush(LogObject logObject,
            boolean flushImmediately) {
        // In debug builds every log except api_request ones is printed as formatted JSON; this
        // does not affect caching.
        if (DebugUtils.isDebug() && !TextUtils.equals(logObject.getActionInfo().getAct_type(),
                "api_request")) {
            LogUtils.json("collectLog",
                    JsonUtils.formatJson(NBSGsonInstrumentation.toJson(new Gson(), logObject)));
        }
        // Hard cap: with maxCacheSize 10, once 40 entries are held new logs are dropped and dedupe
        // is skipped.
        if (cachedLogs.size() < maxCacheSize * 4) {
            dedupeLogs(logObject);
            cachedLogs.add(logObject);
        }
        // A flush saves the whole list and returns before the upload check. The flushed entries
        // stay cached until a later add triggers a send.
        if (flushImmediately) {
            AppPrefs.saveBigDataLogs(cachedLogs);
            return;
        }
        if (cachedLogs.size() >= maxCacheSize && NetworkUtils.isConnected() && !uploading) {
            upload();
        }
    }

    private static synchronized void upload() {
        uploading = true;
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        // Every entry in the batch gets the same send timestamp in milliseconds.
        String currentTimeString = String.valueOf(System.currentTimeMillis());
        for (LogObject cachedLog : cachedLogs) {
            cachedLog.getLogInfo().setLog_send_time(currentTimeString);
        }

        // Copying fixes the batch for removeSentLogs even if addLog appends to cachedLogs during
        // the request.
        sendingLogs.clear();
        sendingLogs.addAll(cachedLogs);
        LogList uploadLogs = new LogList();
        uploadLogs.setLogList(sendingLogs);
        String logStr = NBSGsonInstrumentation.toJson(gson, uploadLogs);
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), logStr);
        LogUploader.getInstance().uploadLog(body).subscribe(new MainThreadObserver<Response<Void>>() {
            @Override
            protected void onSuccess(Response<Void> data) {
                // Entries leave the cache only here. After a network error they stay and are
                // resent on the next trigger.
                removeSentLogs();
                uploading = false;
            }

            @Override
            protected void onNetError(Throwable e, boolean isNetError) {
                uploading = false;
            }

            @Override
            protected void onFinish() {
                uploading = false;
            }

            @Override
            protected void handleSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

        });
    }

    private static synchronized void removeSentLogs() {
        // removeAll matches by equals. The remainder then replaces the persisted copy.
        cachedLogs.removeAll(sendingLogs);
        AppPrefs.saveBigDataLogs(cachedLogs);
    }

    public static List<LogObject> loadCachedLogs() {
        String[] cachedJsons = AppPrefs.getBigDataLogs();
        List<LogObject> cachedMLogObjects = new ArrayList<>(cachedJsons.length);
        for (String cachedJson : cachedJsons) {
            // Entries that deserialize to null are skipped.
            LogObject mLogObject = (LogObject) NBSGsonInstrumentation.fromJson(gson, cachedJson,
                    LogObject.class);
            if (mLogObject != null) {
                cachedMLogObjects.add(mLogObject);
            }
        }
        return cachedMLogObjects;
    }

    public static String toJsonString(Collection<LogObject> mLogObjects) {
        List<String> jsons = new ArrayList<>();
        for (LogObject logObject : mLogObjects) {
            jsons.add(NBSGsonInstrumentation.toJson(gson, logObject));
        }
        return joinWithSeparator(jsons);
    }

    /**
     * Puts ":::" only between entries: ["a","b","c"] becomes "a:::b:::c". A single entry has no
     * separator, and an empty collection gives "".
     */
    public static String joinWithSeparator(Collection<String> strings) {
        StringBuilder joined = new StringBuilder();
        int i = 0;
        for (String string : strings) {
            joined.append(string);
            ++i;
            if (i < strings.size()) {
                joined.append(":::");
            }
        }
        return joined.toString();
    }

    /**
     * Runs before the new entry is appended. A "close" removes the latest "inactive" entry, and an
     * icon "start" removes the latest icon "active", at most one each. With fewer than two cached
     * entries nothing is removed, so a lone inactive entry survives a close.
     */
    private static void dedupeLogs(LogObject objectToAdd) {
        if (TextUtils.equals(objectToAdd.getActionInfo().getAct_semantic(), "close")) {
            if (cachedLogs.size() > 1) {
                for (int i = cachedLogs.size() - 1; i >= 0; i--) {
                    LogObject existing = cachedLogs.get(i);
                    if (TextUtils.equals(existing.getActionInfo().getAct_semantic(),
                            "inactive")) {
                        cachedLogs.remove(i);
                        return;
                    }
                }
            }
        } else if (TextUtils.equals(objectToAdd.getActionInfo().getAct_id(), "icon")
                && TextUtils.equals(objectToAdd.getActionInfo().getAct_semantic(), "start")) {
            if (cachedLogs.size() > 1) {
                for (int i = cachedLogs.size() - 1; i >= 0; i--) {
                    LogObject existing = cachedLogs.get(i);
                    if (TextUtils.equals(existing.getActionInfo().getAct_id(), "icon")
                            && TextUtils.equals(existing.getActionInfo().getAct_semantic(),
                            "active")) {
                        cachedLogs.remove(i);
                        return;
                    }
                }
            }
        }
    }
}
