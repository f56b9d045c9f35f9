package cn.daltefen.paper.util.cache2;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.data.prefs.AppPrefs;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

/**
 * Starts the X5 web core once the privacy policy is agreed. Before that only the core's
 * privacy-sensitive calls are switched off.
 */
public class X5Initializer {
    private static final String TAG = "X5Initializer";

    private static volatile boolean started;
    /** The core answered: it loaded, or the system web view is used instead. */
    private static volatile boolean handled;
    private static volatile boolean coreLoaded;
    /** A core was installed during this run; it only takes effect in a new process. */
    private static volatile boolean installedThisRun;

    public static void disableSensitiveApi() {
        QbSdk.disableSensitiveApi();
    }

    /** At application start: only once the policy was agreed in an earlier run. */
    public static void initIfPermitted(Context context) {
        if (AppPrefs.isPrivacyPolicyGuideAgreed()) {
            init(context);
        }
    }

    private static synchronized void init(Context context) {
        if (started) {
            return;
        }
        started = true;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            QbSdk.setTbsListener(new TbsListener() {
                @Override
                public void onDownloadFinish(int code) {
                }

                @Override
                public void onInstallFinish(int code) {
                    installedThisRun = true;
                }

                @Override
                public void onDownloadProgress(int progress) {
                }
            });
            QbSdk.initX5Environment(app, new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                }

                @Override
                public void onViewInitFinished(boolean loaded) {
                    coreLoaded = loaded;
                    handled = true;
                    Log.d(TAG, "x5 core loaded = " + loaded);
                }
            });
        } catch (Throwable e) {
            // no usable core on this device: pages use the system web view
            Log.w(TAG, "x5 init failed, using the system web view", e);
            handled = true;
        }
    }

    /** From the welcome page, right after the user agreed to the policy. */
    public static void initIfNotInitialized() {
        init(PaperApp.appContext);
    }

    public static boolean isHandled() {
        return handled;
    }

    public static boolean isCoreLoaded() {
        return coreLoaded;
    }

    /**
     * Called when the last page has closed: a core installed during this run is only picked up by a
     * fresh process, so the process ends then.
     */
    public static void exitAppIfNeeded() {
        if (installedThisRun) {
            Process.killProcess(Process.myPid());
        }
    }
}
