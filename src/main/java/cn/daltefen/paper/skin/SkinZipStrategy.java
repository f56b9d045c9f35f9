/*
 * Skin loader that unpacks a named skin archive from the skin cache directory into its "sources"
 * subfolder, then asks SkinManager to apply the colours. Drawables are looked up through
 * SkinManager by id rather than read from a skin file path.
 */
package cn.daltefen.paper.skin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import cn.daltefen.paper.util.cache2.CacheFiles;

import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.io.IOException;

import skin.support.load.SkinSDCardLoader;

public class SkinZipStrategy extends SkinSDCardLoader {


    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        // 将皮肤包解压到sources文件夹
        try {


            // The archive and the target folder both sit under CacheFiles.getSkinDir(); for
            // skinName "a.zip", the archive at skinDir/a.zip is extracted into skinDir/sources.
            ZipUtils.unzipFile(new File(CacheFiles.getSkinDir(), skinName) , new File(CacheFiles.getSkinDir(), "sources"));
            // Reached only when extraction finishes without an IOException, so colours are never
            // applied from a failed unpack.
            SkinManager.getInstance().applyColors();
        } catch (IOException e) {
            e.printStackTrace();
            // 解压失败时在主线程清除皮肤
            new Handler(Looper.getMainLooper()).post(() -> resetSkin());
        }
        // Returns null whether extraction succeeded or failed; failure is reported only through
        // the posted reset.
        return null;
    }

    /**
     * Static helper posted from the failure path; clearSkin therefore runs on the main looper, not
     * on the thread that ran the unzip.
     */
    private static void resetSkin() {
        SkinManager.getInstance().clearSkin();
    }

    @Override
    public Drawable getDrawable(Context context, String skinName, int drawableId) {
        // skinName is ignored; the lookup depends only on context and drawableId.
        return SkinManager.getInstance().getDrawable(context, drawableId);
    }

    @Override
    public int getType() {
        // Fixed loader type id that this strategy reports through getType.
        return 0x7FFFFFFE;
    }

    @Override
    protected String getSkinPath(Context context, String skinName) {
        return "";
    }
}
