/*
 * Finds and caches the current process name, then compares it with the package name to tell the
 * main process from the one named with SDK_PROCESS_SUFFIX. getProcessName tries its sources in
 * order, each only when the one before gave null or empty: Application.getProcessName from Android
 * P on, the running-process list matched by pid, the first entry of /proc/self/cmdline, and
 * finally the package name.
 */
package cn.daltefen.paper.util.device;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Which process the app runs in. Besides the main process the app has one background process for
 * its push and SDK work (named "package:channel").
 */
public class NotificationSettings {

    public static final String SDK_PROCESS_SUFFIX = ":channel";

    /**
     * Filled by the first getProcessName call and returned as is by every later call.
     */
    private static String processName;

    public static String getProcessName(Context context) {
        if (processName != null) {
            return processName;
        }
        String name = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }
        if (name == null || name.isEmpty()) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                    if (info.pid == pid) {
                        name = info.processName;
                        break;
                    }
                }
            }
        }
        if (name == null || name.isEmpty()) {
            name = readCmdline();
        }
        if (name == null || name.isEmpty()) {
            // Falling back to the package name makes isMainProcess true when no other source
            // answered.
            name = context.getPackageName();
        }
        processName = name;
        return name;
    }

    private static String readCmdline() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int length = in.read(buffer);
            int end = 0;
            // The command line separates its arguments with zero bytes, so the name ends at the
            // first one; a read that returns -1 or 0 leaves end at 0 and gives null.
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buffer, 0, end, StandardCharsets.UTF_8) : null;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }

    public static boolean isSdkProcess(Context context) {
        return (context.getPackageName() + SDK_PROCESS_SUFFIX).equals(getProcessName(context));
    }
}
