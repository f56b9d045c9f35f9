package cn.daltefen.paper.lib.image.loader;

import android.widget.ImageView;

import cn.daltefen.paper.lib.image.callback.LoadCallback;
import cn.daltefen.paper.lib.image.options.ImageOptions;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * The picture engine behind cn.daltefen.paper.lib.image.ImageLoader.
 */
public interface ImageLoader {

    void loadUrl(String url, ImageView imageView, ImageOptions options);

    void loadResource(int resourceId, ImageView imageView, ImageOptions options);

    /** The cached file of a loaded picture, or null. */
    File getCacheFile(String url);

    /** Copies a loaded picture into saveDir. */
    Disposable download(String saveDir, String fileUrl, LoadCallback callback);

    void loadPlaceholder(int resourceId);

    void clearCache();

    /** Stops the loads of one view (by its hash), for engines that track them; others do nothing. */
    default void cancelLoad(int viewHash) {
    }
}
