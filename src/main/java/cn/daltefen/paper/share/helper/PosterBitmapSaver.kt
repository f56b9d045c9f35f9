/*
 * Captures the poster root as a bitmap one second after save is called and writes it as a
 * quality-100 JPEG into the temp cache directory. The file is named by the key's hash code, so a
 * repeated key reuses the same path.
 */
package cn.daltefen.paper.share.helper

import android.graphics.Bitmap
import com.calnolor.paper.databinding.SharePengpaiHotPosterBinding
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.delay
import cn.daltefen.paper.util.cache2.CacheFiles
import com.blankj.utilcode.util.ImageUtils

/**
 * 延迟后将海报 View 生成图片并保存为 JPEG 文件
 */
class PosterBitmapSaver(
    private val binding: SharePengpaiHotPosterBinding,
    private val key: String,
) {

    suspend fun save() {
        delay(1000)
        val bitmap = ImageUtils.view2Bitmap(binding.root)
        val file = File(CacheFiles.getTempDir(), "${key.hashCode()}.jpg")
        // A file already at that path is deleted and recreated before writing, so it is replaced
        // rather than appended to.
        if (file.exists()) file.delete()
        file.createNewFile()
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        }
        // The bitmap is recycled once written and must not be used afterwards.
        bitmap.recycle()
    }
}
