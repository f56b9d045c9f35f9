/*
 * Gives HTML pages a file in the privacy cache. getCachedHtmlFile only builds the cached path.
 * loadHtmlFile runs fetchHtmlFile on an IO thread, delivers the result on the main thread and
 * turns errors into an empty stream.
 */
package cn.daltefen.paper.util.ui;

import android.text.TextUtils;

import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import cn.daltefen.paper.util.cache2.CacheUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class HtmlCacheUtils {

    public static File getCachedHtmlFile(String url) {
        return TextUtils.isEmpty(url)
                ? null
                : CacheFiles.getPrivacyCache().getFile(url, ".html");
    }

    public static io.reactivex.Observable<File> loadHtmlFile(final String url) {
        return loadHtmlFileAsync(url);
    }

    private static io.reactivex.Observable<File> loadHtmlFileAsync(final String url) {
        return RxCacheUtils
                .fromCall(() -> fetchHtmlFile(url))
                .compose(RxCacheUtils.ioToMainDefault())
                .compose(RxCacheUtils.errorToEmpty());
    }

    private static File fetchHtmlFile(final String url) {
        CacheUtils cache = CacheFiles.getPrivacyCache();
        File file = cache.getFile(url, ".html");
        // On a cache miss, ImageLoader's downloaded file is used and stored in the cache under the
        // same key. When neither exists, an empty-path File is returned instead of null.
        if (!FileUtils.isFileExists(file)) {
            file = ImageLoader.getInstance().getDownloadFile(url);
            if (file != null) {
                cache.putFile(url, ".html", file);
            }
        }
        return file == null ? new File("") : file;
    }

}
