/*
 * Resolves a share cover image to a local JPEG path, using the share cache keyed by title plus
 * cover URL. loadCover wraps renderCover in a Single that runs on the IO scheduler and delivers
 * its result on the Android main thread. On a cache miss, renderCover copies the downloaded cover
 * file into a temp file, hands it to the cache and then reads the cached file back. While the
 * subscriber is still attached, a failed download reaches it as an error carrying the
 * download-failure text.
 */
package cn.daltefen.sharesdk.cover;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.sharesdk.CoverShareBase;

import cn.daltefen.paper.util.cache2.CacheUtils;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;

public class CoverShareImage extends BaseShareCover {
    /**
     * Returns the same Single as loadCover; the context is not used by the rendering step.
     */
    public static Single<String> shareCover(Context context, ShareInfo shareInfo) {
        return loadCover(context, shareInfo);
    }

    public static Single<String> loadCover(Context context, ShareInfo shareInfo) {
        return Single.create((SingleOnSubscribe<String>) emitter -> renderCover(shareInfo, emitter))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private static void renderCover(ShareInfo s, SingleEmitter<String> emitter) throws Exception {
        CacheUtils cacheUtils = CacheFiles.getShareCache();
        String cover = s.getSpecialCoverPic();
        // The key joins the title and the cover URL, so the same URL under another title is cached
        // separately; a null title or URL becomes the text "null" in the key.
        String cacheKey = s.getTitle() + cover;
        File cacheFile = cacheUtils.getFile(cacheKey, ".jpg");
        if (!cacheFile.exists()) {
            // bind coverImage
            File coverFile = ImageLoader.getInstance().getDownloadFile(cover);
            if (coverFile == null) {
                if (TextUtils.isEmpty(cover)) {
                    Log.e(CoverShareBase.TAG, "specialCoverPic is Empty");
                }
                // A throw inside the Single.create callback reaches the subscriber as onError;
                // once disposed, the emitter ignores onSuccess(""), and the return stops the copy.
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_img_download_fail));
                }
                emitter.onSuccess("");
                return;
            }
            // start save to file
            cacheFile = new File(CacheFiles.getTempDir(), cacheKey.hashCode() + ".jpg");
            FileUtils.copy(coverFile, cacheFile);
            // flush to cache
            cacheUtils.putFile(cacheKey, ".jpg", cacheFile);
            cacheFile = cacheUtils.getFile(cacheKey, ".jpg");
        }

        emitter.onSuccess(cacheFile.getAbsolutePath());
    }
}
