package cn.daltefen.paper.util.cache2;

import android.content.Context;
import android.text.format.Formatter;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * The app's disk cache: its internal and external cache folders.
 */
public class DiskCacheUtil {

    private static File[] cacheDirs(Context context) {
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    /** Total size of the cache folders, formatted for display (e.g. "1.2 MB"). */
    public static String getCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            if (dir != null) {
                size += FileUtils.getLength(dir);
            }
        }
        return Formatter.formatFileSize(context, size);
    }

    /** Deletes everything inside the cache folders; the folders themselves stay. */
    public static void clearCache(Context context) {
        for (File dir : cacheDirs(context)) {
            if (dir != null) {
                FileUtils.deleteAllInDir(dir);
            }
        }
    }
}
