/*
 * Builds a shareable poster from a StreamBody by inflating the hot-poster layout into the caller's
 * container and filling in the header, date, big picture, item rows and QR code. A poster key is
 * derived from the share fields and passed both to PosterGenerator and to PosterBitmapSaver. The
 * big picture loads asynchronously through PosterImageTarget, which also colours the background.
 * PosterBitmapSaver waits a second on the main thread, then draws the root to a JPEG. Only after
 * that does the callback get its file. The container is emptied before inflating and again after
 * the callback, so it holds the poster only while generatePoster runs.
 */
package cn.daltefen.paper.share.helper

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.share.generate.PosterGenerator
import com.calnolor.paper.databinding.ItemCardCoefficientHeaderShareBinding
import com.calnolor.paper.databinding.SharePengpaiHotPosterBinding
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.image.ImageLoader
import java.io.File
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.util.cache2.CacheUtils
import cn.daltefen.paper.util.QRCodeUtils

class HighQualityPosterHelper {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 一步完成：传入容器 View + 数据 + 回调
     */
    suspend fun generatePoster(
        container: ViewGroup,
        streamBody: StreamBody,
        isList: Boolean,
        callback: (File) -> Unit,
    ) {
        // Without share info, nothing is inflated and the callback is never invoked, so the caller
        // gets no file.
        val shareInfo = streamBody.shareInfo ?: return

        // 海报 key
        val key = "peng_pai_high_quality" + CacheUtils.md5(shareInfo.title + shareInfo.bigPic + shareInfo.pubTimeLong + shareInfo.qrCodeShareUrl + streamBody.sparkerNodeName)

        // ------------------- 创建 Generator -------------------
        val generator = PosterGenerator()
        // The key hashes the title, big picture, publish time, QR URL and node name together, so
        // any change in one of these fields yields a different key and therefore a different saved
        // file name.
        generator.setKey(key)

        // ------------------- 填充海报模板 -------------------
        val binding = SharePengpaiHotPosterBinding.inflate(LayoutInflater.from(App.get()))
        binding.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Any earlier poster is removed first, so the container holds only this root until the
        // cleanup at the end.
        container.removeAllViews()
        container.addView(binding.root)

        // 设置文字
        val file = generator.build().getFile()
        // List posters take their header from the stream's node name; other posters take it from
        // the share info's list name.
        val title = if (isList) streamBody.sparkerNodeName else shareInfo.listName
        val titleSpan = SpannableStringBuilder().apply {
            // A title longer than four characters keeps its first four and gets a smaller 50px
            // ellipsis; for example, a six-character name shows four characters plus "...".
            if (title.orEmpty().length > 4) {
                append(title?.substring(0, 4))
                append("...", AbsoluteSizeSpan(50), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                append(title)
            }
        }
        binding.tvNodeName.text = titleSpan

        // 日期
        Calendar.getInstance(Locale.CHINA)

        binding.tvYear.text = shareInfo.titleLargeYear
        binding.tvName1.visibility = View.GONE
        binding.tvYear.setTextSize(TypedValue.COMPLEX_UNIT_PX, 75f)

        val titleFormatter = SpannableStringBuilder().apply {
            // When a month is present, it is followed by the month character at 78px in the
            // FontUtils typeface, while the view's own size is 162px, so the number is drawn
            // larger than its suffix.
            if (!shareInfo.titleLargeMonth.isNullOrEmpty()) {
                append(shareInfo.titleLargeMonth)
                append("月", object : AbsoluteSizeSpan(78) {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.typeface = FontUtils.getTypeface()
                    }
                }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.tvMonth.text = titleFormatter
        binding.tvMonth.setTextSize(TypedValue.COMPLEX_UNIT_PX, 162f)

        binding.tvTitleSmall.text = shareInfo.titleSmallFont
        binding.tvName1.text = shareInfo.titleLargeFont
        // tvName1 was hidden above and is shown again only when the large-font title has text.
        binding.tvName1.visibility =
            if (shareInfo.titleLargeFont.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 加载大图（异步）
        val bigPic = shareInfo.bigPic ?: throw Exception("bigPic is null")

        // 使用带回调的 Glide 加载，判空后加载图片
        ImageLoader.with(binding.ivBigPic)
            .asBitmap()
            .load(bigPic)
            .into(PosterImageTarget(binding, binding.ivBigPic))

        // ------------------- 填充内容 -------------------
        binding.llContainer.removeAllViews()
        // List mode renders at most nine entries and gives a separator to the last one rendered;
        // with 12 entries, indexes 0 to 8 render, index 8 (totalIndex 9) gets the separator, and
        // the loop breaks.
        if (isList) {
            val fullList = streamBody.serializeStreamBodyList()
            // totalIndex always equals index + 1 at the check, so the nine-item cap counts
            // rendered entries.
            var totalIndex = 0
            for (index in fullList.indices) {
                val stream = fullList[index]
                totalIndex++
                // 最后一项或第 9 个
                val needSeparatorAfter = (index == fullList.size - 1) || (totalIndex >= 9)
                binding.llContainer.addPosterItem(stream, index, needSeparatorAfter)
                Logger.log("totalIndex ====== " + totalIndex)
                if (totalIndex >= 9) break
            }
        } else {
            // Otherwise, each child stream adds a header row with its node name followed by all of
            // its entries, with no cap. Only each group's last entry gets a bottom divider.
            shareInfo.childList?.forEach { childStream ->
                val item = ItemCardCoefficientHeaderShareBinding.inflate(
                    LayoutInflater.from(binding.llContainer.context),
                    binding.llContainer, true
                )
                item.shareSongYaText.text = childStream.sparkerNodeName
                val childList = childStream.serializeStreamBodyList()
                var childIndex = 0
                childList.forEach { child ->
                    val showDividerBottom = (childIndex == childList.size - 1)
                    binding.llContainer.addPosterItem(child, childIndex, showDividerBottom)
                    childIndex++
                }
            }
        }

        // ------------------- 组装其他配置 -------------------
        generator.setContentView(binding.root)
        generator.setQrCodeView(binding.ivQrCode)
        generator.setQrCodeUrl(shareInfo.qrCodeShareUrl)
        generator.setWidth(1125)
        generator.setBackgroundColor(Color.WHITE)

        // ------------------- 设置二维码 -------------------
        binding.ivQrCode.setImageBitmap(
            QRCodeUtils.createQrCode(
                shareInfo.qrCodeShareUrl,
                210, 210,
                "UTF-8", "H", "0", Color.BLACK, Color.TRANSPARENT
            )
        )

        // ------------------- 保存 Bitmap（协程版）-------------------
        withContext(Dispatchers.Main) {
            // This runs on Main because the saver draws views, and withContext resumes
            // generatePoster only after the delay and the JPEG write have finished.
            val saver = PosterBitmapSaver(binding, key)
            saver.save()
        }

        // ------------------- 回调生成的文件 -------------------
        callback.invoke(file)

        // ------------------ 清理 -------------------------------
        container.removeAllViews()
    }
}
