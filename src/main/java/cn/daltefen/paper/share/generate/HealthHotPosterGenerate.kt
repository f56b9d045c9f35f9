/*
 * Builds a shareable image of a health hot-list poster on the IO dispatcher.
 * generateHealthHotPoster inflates the poster layout and fills its header texts. It shows the
 * cached big picture and tints the card with a color sampled from that picture. It then appends
 * one ranked row per stream item, using addCoefficientItem for forward type "135" and
 * addHours24Item (at most nine rows) otherwise. The filled view, the QR code view and the URL go
 * to PosterGenerator, which renders and returns the file, and any exception along the way turns
 * into a null result.
 */
package cn.daltefen.paper.share.generate

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.isVisible
import androidx.palette.graphics.Palette
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardHealthCoefficientShareBinding
import com.calnolor.paper.databinding.ItemCardHealthHours24ShareBinding
import com.calnolor.paper.databinding.ShareHealthHotPosterBinding
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.util.cache2.CacheUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cn.daltefen.paper.lib.user.UserUtils
import com.blankj.utilcode.util.StringUtils
import cn.daltefen.paper.util.ViewUtils

/**
 * Inflates one row straight into layout, so rows appear in call order. The avatar is set only when
 * ImageLoader already holds a cached file, and nothing is downloaded here. rank is zero-based: 0
 * shows "NO.1" on its own badge, 1 and 2 share a second badge, and higher ranks use a third.
 */
private fun addHours24Item(layout: LinearLayout, streamBody: StreamBody, rank: Int) {
    val inflate = ItemCardHealthHours24ShareBinding.inflate(
        LayoutInflater.from(layout.context),
        layout,
        true
    )
    val authorInfo = streamBody.authorInfo
    ImageLoader.getInstance().getCacheFile(authorInfo?.pic)?.let {
        inflate.leftImage.setImageDrawable(
            RoundedBitmapDrawableFactory.create(layout.context.resources, it.path)
                .apply {
                    isCircular = true
                })
    }

    inflate.dinBoldText.text = "NO.${rank + 1}"

    when (rank) {
        0 -> inflate.dinBoldText.setBackgroundResource(R.drawable.i)
        1, 2 -> inflate.dinBoldText.setBackgroundResource(R.drawable.j)
        else -> inflate.dinBoldText.setBackgroundResource(R.drawable.k)
    }

    inflate.songYaText.text = authorInfo?.sname
    inflate.songText.text = streamBody.name
    // With no author info, isAuthorized receives null; the badge shows only when it returns true.
    if (UserUtils.isAuthorized(authorInfo?.isAuth())) {
        inflate.rightImage.visibility = View.VISIBLE
    } else {
        inflate.rightImage.visibility = View.GONE
    }
}

/**
 * Appends one coefficient row to viewGroup. It uses the same rank badges and cached-avatar rule as
 * addHours24Item, but also colors the label by rank and shows the item's sparkerIndex. isLast
 * hides the divider under the final row.
 */
fun addCoefficientItem(
    viewGroup: ViewGroup,
    body: StreamBody,
    rank: Int,
    isLast: Boolean,
) {
    val binding = ItemCardHealthCoefficientShareBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        true
    )
    val context = binding.root.context

    // Converts the zero-based rank to a place: rank 0 is place 1, and ranks 1 and 2 are places 2
    // and 3.
    when (rank.plus(1)) {
        1 -> {
            binding.valueText.setBackgroundResource(R.drawable.i)
            binding.labelText.setTextColor(context.getColor(R.color.t))
        }

        2, 3 -> {
            binding.valueText.setBackgroundResource(R.drawable.j)
            binding.labelText.setTextColor(context.getColor(R.color.S0))
        }

        else -> {
            binding.valueText.setBackgroundResource(R.drawable.k)
            binding.labelText.setTextColor(context.getColor(R.color.v0))
        }
    }
    binding.valueText.text = "NO.${rank.plus(1)}"
    val authorInfo = body.authorInfo
    ImageLoader.getInstance().getCacheFile(authorInfo?.pic)?.let {
        binding.iconImage.setImageDrawable(
            RoundedBitmapDrawableFactory.create(viewGroup.context.resources, it.path)
                .apply {
                    isCircular = true
                })
    }

    binding.unitText.text = authorInfo?.sname
    if (UserUtils.isAuthorized(authorInfo?.isAuth())) {
        binding.badgeImage.visibility = View.VISIBLE
    } else {
        binding.badgeImage.visibility = View.GONE
    }
    // A null sparkerIndex gives a null label text.
    binding.labelText.text = body.sparkerIndex?.toString()
    binding.line.isVisible = !isLast
}

/**
 * Returns null when the body has no shareInfo or when any step inside the try throws. All views
 * are inflated from the application context and filled off the main thread.
 */
suspend fun generateHealthHotPoster(body: StreamBody, forwardType: String): File? =
    withContext(Dispatchers.IO) {
        val shareInfo = body.shareInfo ?: return@withContext null
        val bigPic = shareInfo.bigPic
        // The name passed to PosterGenerator joins forwardType with an MD5 of title, bigPic,
        // pubTimeLong, qrCodeShareUrl and listName, falling back to body.name. A change in any of
        // these fields gives a different name.
        val md5Name = "health_24_hot_$forwardType" +
                CacheUtils.md5(shareInfo.run { "$title$bigPic$pubTimeLong$qrCodeShareUrl${listName ?: body.name}" })
        val pg = PosterGenerator()
        pg.setMd5Name(md5Name)
        val binding = ShareHealthHotPosterBinding.inflate(LayoutInflater.from(App.get()))
        // The drawer is reset before any content is set on this generator.
        pg.getDrawer().reset()
        try {
            // Names longer than four characters are cut, followed by a smaller "..."
            binding.tvListName.text = SpannableStringBuilder().apply {
                val listName = shareInfo.listName
                // For example, a six-character name shows its first four characters plus "..." at
                // 50px. A null name leaves the text empty.
                if ((listName?.length ?: 0) > 4) {
                    append(listName?.substring(0, 4))
                    append("...", AbsoluteSizeSpan(50), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else if (listName != null) {
                    append(listName)
                }
            }

            // 塞入大图
            val jpgBigPort = ImageLoader.getInstance().getCacheFile(bigPic)
                ?: throw Exception(StringUtils.getString(R.string.N1))

            // If the big picture is not cached, the exception above ends the poster with null. The
            // full bitmap is decoded here because it is both displayed and sampled below.
            val decodeFile = BitmapFactory.decodeFile(jpgBigPort.path)
            binding.ivBigPic.setImageBitmap(decodeFile)

            // The sample skips the top fifth of the picture; on a 1000px-high image, rows 200 to
            // 1000 are read. The dominant color of up to eight swatches fills the card, with white
            // as the fallback.
            val palette = Palette.from(decodeFile).setRegion(
                0, (decodeFile.height / 5f).toInt(), decodeFile.width, decodeFile.height
            ).clearFilters().maximumColorCount(8).generate()

            val colorTo = palette.getDominantColor(Color.WHITE)

            binding.layoutCard.background = GradientDrawable().apply {
                setColor(colorTo)
                cornerRadius = 72F
            }

            // 清空子View,等待塞入内容
            binding.llContainer.removeAllViews()
            // For "135", the rows come from shareInfo.childList and the month gets a "月" suffix.
            // Otherwise, the rows come from the serialized stream list, the date reads month/day,
            // and the text sizes and offsets differ.
            if (forwardType == "135") {
                binding.tvYear.text = shareInfo.titleLargeYear
                binding.tvYear.setTextSize(TypedValue.COMPLEX_UNIT_PX, 75F)
                binding.tvMonthDay.text = SpannableStringBuilder().apply {
                    if (!shareInfo.titleLargeMonth.isNullOrEmpty()) {
                        append(shareInfo.titleLargeMonth.toString())
                        // This span changes both the size and the typeface of the suffix only.
                        append("月", object : AbsoluteSizeSpan(78) {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.typeface = FontUtils.getTypeface()
                            }
                        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                binding.tvMonthDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, 162f)
                binding.tvName2.text = shareInfo.titleSmallFont
                binding.tvName1.text = shareInfo.titleLargeFont

                val myList = shareInfo.childList

                myList?.forEachIndexed { index, streamBody ->
                    val isLast: Boolean = index == (myList.size - 1)
                    addCoefficientItem(
                        viewGroup = binding.llContainer,
                        body = streamBody,
                        rank = index,
                        isLast = isLast,
                    )
                }
            } else {
                binding.tvYear.text = shareInfo.titleLargeYear
                binding.tvYear.setTextSize(TypedValue.COMPLEX_UNIT_PX, 117F)
                ViewUtils.translateCenter(binding.tvYear, -36)
                binding.tvMonthDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, 102F)
                ViewUtils.translateCenter(binding.tvMonthDay, -16)
                binding.tvName2.text = shareInfo.titleSmallFont
                binding.tvName1.text = shareInfo.titleLargeFont
                binding.tvMonthDay.text = "${shareInfo.titleLargeMonth}/${shareInfo.titleLargeDay}"
                var index = 0
                val myList = body.serializeStreamBodyList()

                // At most nine items go on the poster
                for (item in myList) {
                    index++
                    addHours24Item(binding.llContainer, item, rank = index - 1)

                    // index is incremented before the row is added, so rank index-1 stays
                    // zero-based. The loop breaks after the ninth row.
                    if (index >= 9) {
                        break
                    }
                }
            }
            // Visibility is set after every text is assigned, so empty header fields collapse in
            // both layouts.
            binding.tvMonthDay.isVisible = !binding.tvMonthDay.text.isNullOrEmpty()
            binding.tvYear.isVisible = !binding.tvYear.text.isNullOrEmpty()
            binding.tvName2.isVisible = !binding.tvName2.text.isNullOrEmpty()
            binding.tvName1.isVisible = !binding.tvName1.text.isNullOrEmpty()
            // All content, the QR code view and URL, the width and the background are set before
            // generate is called.
            pg.setContentView(binding.root)
            pg.setQrCodeView(binding.layoutQrCode)
            pg.setQrCodeUrl(shareInfo.qrCodeShareUrl)
            pg.setWidth(1125)
            pg.setBackgroundColor(Color.WHITE)
            pg.generate(1000, 2001)
        } catch (e: Exception) {
            // The null becomes the result of withContext, so callers get null instead of an
            // exception.
            e.printStackTrace()
            Logger.log("generateHealthHotPoster ," + e.message)
            null
        }
    }
