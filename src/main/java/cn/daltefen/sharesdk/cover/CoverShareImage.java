package cn.daltefen.sharesdk.cover;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.sharesdk.CoverShareBase;

import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.FileUtils;

import io.a.q;
import io.a.r;
import io.a.t;

import java.io.File;

/**
 * Provides the path of a cached copy of the special cover image, to be used for sharing.
 */
public class CoverShareImage extends BaseShareCover {
    public static q<String> shareCover(Context context, ShareInfo shareInfo) {
        return loadCover(context, shareInfo);
    }

    /**
     * Produces the absolute path of the cached cover file for shareInfo.
     */
    public static q<String> loadCover(Context context, ShareInfo shareInfo) {
        return q.a((t<String>) emitter -> renderCover(shareInfo, emitter))
                .a(io.a.a.b.a_2.a()).b(io.a.h.a_2.b());
    }

    /**
     * The downloaded cover is copied byte for byte with no re-encoding, so it is stored with
     * ".jpg" whatever its real format.
     */
    private static void renderCover(ShareInfo s, r<String> emitter) throws Exception {
        CacheUtils cacheUtils = CacheFiles.getShareCache();
        String cover = s.getSpecialCoverPic();
        // Example: the title "A" and cover "b.jpg" give the key "Ab.jpg".
        String cacheKey = s.getTitle() + cover;
        File cacheFile = cacheUtils.getFile(cacheKey, ".jpg");
        if (!cacheFile.exists()) {
            // bind coverImage
            File coverFile = ImageLoader.getInstance().getDownloadFile(cover);
            if (coverFile == null) {
                if (TextUtils.isEmpty(cover)) {
                    Log.e(CoverShareBase.TAG, "specialCoverPic is Empty");
                }
                if (!emitter.b()) {
                    throw new Exception(getString(R.string.cover_share_img_download_fail));
                }
                emitter.a("");
            }
            // start save to file
            cacheFile = new File(CacheFiles.getTempDir(), cacheKey.hashCode() + ".jpg");
            FileUtils.copyFile(coverFile, cacheFile, null);
            // flush to cache
            cacheUtils.putFile(cacheKey, ".jpg", cacheFile);
            // Re-reading from the cache makes the emitted path point at the cached copy, not the
            // temp copy.
            cacheFile = cacheUtils.getFile(cacheKey, ".jpg");
        }

        emitter.a(cacheFile.getAbsolutePath());
    }
}
