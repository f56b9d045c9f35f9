/*
 * Produces the share image for a special topic by copying its already downloaded cover picture
 * into the share cache. createShareImage, and getShareImage, which only delegates to it, wrap
 * renderShareImage in a Single that runs on the io scheduler and delivers the cached JPEG path on
 * the main thread. No layout is inflated or drawn in this class.
 */
package cn.daltefen.sharesdk.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.sharesdk.CoverShareBase;
import cn.daltefen.sharesdk.cover.BaseShareCover;

import cn.daltefen.paper.util.cache2.CacheUtils;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;

/**
 * 专题分享
 */
public class SpecialCommonShareViewHolder extends BaseShareCover {

    @BindView(R.id.image)
    ImageView image;

    /**
     * Gives the same result as createShareImage; the call is passed straight through.
     */
    public static Single<String> getShareImage(Context context, final ShareInfo shareInfo) {
        return createShareImage(context, shareInfo);
    }

    /**
     * 程序开始入口
     *
     * @param context   context
     * @param shareInfo shareInfo
     * @return Observable<String>  分享生成图的路径地址
     */
    public static Single<String> createShareImage(Context context, final ShareInfo shareInfo) {
        return Single
                .create((SingleOnSubscribe<String>) emitter -> renderShareImage(shareInfo, emitter))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * 直接转换一次图片返回结果
     * @param shareInfo shareInfo
     * @param emitter emitter
     * @throws Exception Exception
     */
    private static void renderShareImage(final ShareInfo shareInfo, SingleEmitter emitter) throws Exception {
        CacheUtils cacheUtils = CacheFiles.getShareCache();
        final String specialCoverPic = shareInfo.getSpecialCoverPic();
        // The cache key is the title followed by the cover URL, e.g. title "T" and cover "c" give
        // "Tc"; a null title puts "null" at the front, per Java string concatenation.
        final String rawKey = shareInfo.getTitle() + specialCoverPic;
        File cacheFile = cacheUtils.getFile(rawKey, ".jpg");
        // On a miss the downloaded cover is copied byte for byte, not re-encoded, into a temp file
        // and stored under the key; on a hit the stored file is used directly.
        if (!cacheFile.exists()) {
            File bgFile = ImageLoader.getInstance().getDownloadFile(specialCoverPic);
            if (bgFile == null) {
                if (TextUtils.isEmpty(specialCoverPic)) {
                    Log.e(CoverShareBase.TAG, "specialCoverPic is Empty");
                }
                // If emitter.isDisposed() is false this throws; otherwise "" is passed on.
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_img_download_fail));
                }
                emitter.onSuccess("");
            }
            // The temp name is the key's hashCode plus ".jpg", whatever format the downloaded
            // cover actually has.
            File file = new File(CacheFiles.getTempDir(), rawKey.hashCode() + ".jpg");
            FileUtils.copy(bgFile, file);
            cacheUtils.putFile(rawKey, ".jpg", file);
            cacheFile = cacheUtils.getFile(rawKey, ".jpg");
        }
        // Both paths emit the absolute path that the cache returns for the key.
        emitter.onSuccess(cacheFile.getAbsolutePath());
    }
}
