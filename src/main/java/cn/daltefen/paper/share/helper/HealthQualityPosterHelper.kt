/*
 * Builds a shareable health poster by filling an off-screen layout from a stream body's share
 * info, capturing it as a bitmap and writing a JPEG to the temp directory. generatePoster fills
 * the text fields first, then starts the cover image load, adds the child rows, configures a
 * PosterGenerator and draws the QR code. After a fixed wait it captures the root view, compresses
 * it on the IO dispatcher and hands the generator's cache file to the callback. The content view
 * hosts the layout only while the poster is being built and is emptied on both the success and the
 * missing-image paths.
 */
package cn.daltefen.paper.share.helper

import com.bumptech.glide.request.target.ImageViewTarget

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.palette.graphics.Palette
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.share.generate.PosterGenerator
import com.calnolor.paper.databinding.ShareHealthHotPosterBinding
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.cache2.CacheFiles
import cn.daltefen.paper.util.cache2.CacheUtils
import cn.daltefen.paper.util.QRCodeUtils
import cn.daltefen.paper.util.ViewUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class HealthQualityPosterHelper {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Must be called from a coroutine, because it suspends on delay and withContext. It returns
     * without effect or callback when shareInfo is null.
     */
    suspend fun generatePoster(
        contentView: ViewGroup,
        body: StreamBody,
        callback: (File) -> Unit
    ) {
        val shareInfo = body.shareInfo ?: return
        val bigPic = shareInfo.bigPic

        // 生成posterId
        val posterId = "health_high_quality" +
                CacheUtils.md5(shareInfo.title + bigPic + shareInfo.pubTimeLong + shareInfo.qrCodeShareUrl + shareInfo.listName)

        // 初始化Generator
        val generator = PosterGenerator()
        generator.setKey(posterId)

        // 创建ViewBinding
        val binding = ShareHealthHotPosterBinding.inflate(LayoutInflater.from(App.get()))
        binding.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Clears any earlier poster so only this layout is attached to the content view.
        contentView.removeAllViews()
        contentView.addView(binding.root)

        // 获取缓存文件
        val cacheFile = generator.build().getFile()

        // 设置挂件数据
        // 超过4字截断并加省略号
        val listName = shareInfo.listName
        val ssb = SpannableStringBuilder()
        // A name longer than 4 characters keeps only its first 4; for example, 6 characters become
        // 4 characters plus a 50px "...". Null or short names are shown whole.
        if ((listName?.length ?: 0) > 4) {
            listName?.substring(0, 4)?.let { ssb.append(it) }
            ssb.append(
                "...",
                AbsoluteSizeSpan(50),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            ssb.append(listName ?: "")
        }
        binding.tvListName.text = ssb

        binding.tvYear.text = shareInfo.titleLargeYear
        binding.tvName1.visibility = View.GONE
        binding.tvYear.setTextSize(TypedValue.COMPLEX_UNIT_PX, 75f)
        binding.tvYear.visibility =
            if (binding.tvYear.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        val ssb2 = SpannableStringBuilder()
        if (!shareInfo.titleLargeMonth.isNullOrEmpty()) {
            ssb2.append(shareInfo.titleLargeMonth)
            ssb2.append("月", object : AbsoluteSizeSpan(78) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setTypeface(FontUtils.getTypeface())
                }
            }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvMonthDay.setText(ssb2)
        binding.tvMonthDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, 162f)
        binding.tvMonthDay.visibility = if (binding.tvMonthDay.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.tvName2.text = shareInfo.titleSmallFont
        // Each title view is hidden when its text is null or empty, so missing fields leave no
        // blank space.
        binding.tvName2.visibility = if (binding.tvName2.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvName1.text = shareInfo.titleLargeFont
        binding.tvName1.visibility = if (binding.tvName1.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // This throws after emptying contentView again, so the callback is not
        // invoked.
        if (bigPic == null) {
            contentView.removeAllViews()
            throw Exception("bigPic is null")
        }
        // 加载海报图片（使用Palette取色）
        ImageLoader.with(binding.ivBigPic)
            .asBitmap()
            .load(bigPic)
            .into(object : ImageViewTarget<Bitmap>(binding.ivBigPic) {
                override fun setResource(bitmap: Bitmap?) {
                    bitmap ?: return
                    binding.ivBigPic.setImageBitmap(bitmap)

                    // The palette samples from one fifth of the height down to the bottom. For a
                    // 1000px-tall image, rows 200 to 1000 are used.
                    val s = bitmap.height / 5f
                    val palette = Palette.from(bitmap)
                        .setRegion(0, s.toInt(), bitmap.width, bitmap.height)
                        .clearFilters()
                        .maximumColorCount(8)
                        .generate()
                    // White is the fallback when the palette finds no dominant swatch. The colour
                    // fills the rounded 72px-radius background behind the content.
                    val colorInt = palette.getDominantColor(Color.WHITE)
                    val drawable = GradientDrawable()
                    drawable.setColor(colorInt)
                    drawable.cornerRadius = 72f
                    binding.layoutBackground.background = drawable
                }
            })

        // 设置子条目
        binding.llContainer.removeAllViews()
        shareInfo.childList?.let {
            it.forEachIndexed { index, item ->
                val lastItem = index == it.size - 1
                // lastItem is true only for the final index; for a 3-item list that is index 2.
                PosterChildRenderer.addItemView(
                    binding.llContainer,
                    item,
                    index,
                    lastItem
                )
            }
        }

        generator.setContentView(binding.root)
        generator.setQrCodeView(binding.ivQrCode) // 二维码
        generator.setQrCodeUrl(shareInfo.qrCodeShareUrl)
        // The generator is set to a width of 1125 with a white background, and it is given the QR
        // view and URL that the code below also draws into.
        generator.setWidth(1125)
        generator.setBackgroundColor(Color.WHITE)

        // 生成二维码
        val qrBitmap = QRCodeUtils.createQrCode(
            shareInfo.qrCodeShareUrl,
            210,
            210,
            "UTF-8",
            "H",
            "0",
            Color.BLACK,
            0
        )
        binding.ivQrCode.setImageBitmap(qrBitmap)

        // 异步生成Bitmap并缓存
        // The one-second wait gives the asynchronous image load and its palette background
        // time to land before the capture.
        delay(1000)
        // The view is captured before switching to the IO dispatcher, so the view is read on the
        // caller's thread and only compression runs off it.
        val bitmap = ViewUtils.toBitmap(binding.root)
        withContext(Dispatchers.IO) {
            // The file name comes from posterId.hashCode(), so the same content reuses one path;
            // an existing file is deleted and recreated before writing.
            val outputFile = File(CacheFiles.getTempDir(), "${posterId.hashCode()}.jpg")
            if (outputFile.exists()) {
                outputFile.delete()
            }
            outputFile.createNewFile()
            FileOutputStream(outputFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
            // The bitmap is recycled once it has been compressed, because nothing reads it
            // afterwards.
            bitmap.recycle()
        }

        // The callback receives the file from generator.build(), not the JPEG written above.
        callback.invoke(cacheFile)

        // 清理视图
        contentView.removeAllViews()
    }
}
