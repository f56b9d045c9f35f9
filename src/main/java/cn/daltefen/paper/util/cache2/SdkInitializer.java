package cn.daltefen.paper.util.cache2;

import android.app.Application;
import android.content.Context;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;

/**
 * Starts the third-party SDKs that may only run once the user has agreed to the privacy policy.
 */
public class SdkInitializer {

    /** In the background SDK process, which starts only after the policy was agreed. */
    public static void initSdks(Application application) {
        initWelcomeSdks(application);
    }

    /** At start when the policy was agreed in an earlier run. */
    public static synchronized void initWelcomeSdks(Application application) {
        if (PaperApp.welcomeSdkInit) {
            return;
        }
        PaperApp.welcomeSdkInit = true;
        AnalyticsHelper.initAnalytics();
    }

    /** From the welcome page, right after the user agreed. */
    public static void initWelcomeSdksIfNeeded(Context context) {
        if (!PaperApp.welcomeSdkInit) {
            initWelcomeSdks((Application) context.getApplicationContext());
        }
    }
}
