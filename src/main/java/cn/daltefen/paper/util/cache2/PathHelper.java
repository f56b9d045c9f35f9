package cn.daltefen.paper.util.cache2;

import android.os.Environment;

import java.io.File;

/** Public folders where pictures that the user saves are written. */
public final class PathHelper {

    private PathHelper() {
    }

    /** The shared pictures folder, made when missing. */
    public static String getPicturesPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /** The app's own folder inside the shared pictures folder, made when missing. */
    public static String getPaperDir() {
        File dir = new File(getPicturesPath(), "paper");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /** Where saved images go (the app's pictures folder). */
    public static String getImageDir() {
        return getPaperDir();
    }
}
