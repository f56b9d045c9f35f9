/*
 * Sets a process-wide uncaught-exception handler that sends a crash log tagged crash2. It then
 * passes the exception to the handler that was the default when this class initialized. The log
 * joins the throwable's message and stack frames, adds the app run time from LogEvents, and is
 * sent as an app_quit event once install is called.
 */
package cn.daltefen.paper.lib.crash;

import android.os.Process;

import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.util.log.LogEvents;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashReporterSecondary {

    private static ExecutorService executor;

    /**
     * Read at class initialization, which install triggers, so it holds the handler set before
     * ours. If both reporters are installed, the later one chains to the earlier.
     */
    private static final Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    private static final Thread.UncaughtExceptionHandler
            handler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            if (e == null) {
                Process.killProcess(Process.myPid());
                System.exit(0);
            } else {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor();
                }
                // The report runs on a separate thread and is awaited before the previous
                // handler is called.
                try {
                    // get blocks the crashing thread until the log is sent. Failures and
                    // interrupts are swallowed so the chained handler still runs.
                    executor.submit(() -> reportCrash(e)).get();
                } catch (Exception ignored) {
                }
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
            }
        }

        private static void reportCrash(Throwable e) {
            String crashLog = "bigdata crash2 message=" + e.getMessage() + ",";
            StackTraceElement[] trace = e.getStackTrace();
            if (trace != null) {
                for (int i = 0; i < trace.length; i++){
                    crashLog += "ClassName," + trace[i].getClassName() + ",LineNum," + trace[i].getLineNumber() + ",Method," + trace[i].getMethodName() + ",";
                }
            }
            LogObject logObject = LogEvents.newAppActionLog();
            LogEvents.resumeTime = System.currentTimeMillis();
            logObject.getActionInfo().setAct_type("app_quit");
            logObject.getActionInfo().setAct_semantic("crash");
            if (LogEvents.startTime > 0) {
                // With startTime 1000 and now 61000 this records "60000". No duration is set while
                // startTime is not positive.
                logObject.getExtraInfo().setApp_duration(String.valueOf(LogEvents.resumeTime - LogEvents.startTime));
            }
            logObject.getExtraInfo().setApp_crash_log(crashLog);
            LogEvents.sendLifecycleLog(logObject);
        }
    };

    public static void install() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
