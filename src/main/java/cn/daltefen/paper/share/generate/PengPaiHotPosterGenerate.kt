/*
 * Builds a shareable poster image for a ranked stream list. generatePengPai24HotPoster runs on the
 * IO dispatcher and inflates the poster layout with no parent. It fills the header text and the
 * cover image, appends one row per child entry through bindHours24Item or bindCoefficientItem,
 * then hands the root view to PosterGenerator. Each row binder inflates its row straight into the
 * container it is given, so the order of calls sets the order of rows. A forwardType of "119"
 * selects the coefficient rows with optional group headers, any other value selects the 24-hour
 * list, and every exception turns into a null result.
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
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.palette.graphics.Palette
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.network.response.body.ShareBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.app.App
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCardCoefficientHeaderShareBinding
import com.calnolor.paper.databinding.ItemCardCoefficientShareBinding
import com.calnolor.paper.databinding.ItemCardHours24ShareBinding
import com.calnolor.paper.databinding.SharePengpaiHotPosterBinding
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.util.cache2.CacheUtils
import cn.daltefen.paper.lib.image.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cn.daltefen.paper.lib.log.Logger
import com.blankj.utilcode.util.StringUtils
import java.util.Calendar
import java.util.Locale

/**
 * Appends one 24-hour row to layout, because attachToRoot is true, so each call lands below the
 * previous one; index is zero-based and drives both the rank label and its background.
 */
private fun bindHours24Item(
    layout: LinearLayout,
    body: StreamBody,
    index: Int,
) {
    val binding =
        ItemCardHours24ShareBinding.inflate(
            LayoutInflater.from(layout.context),
            layout,
            true,
        )
    // The avatar is set only when the loader already holds a cached file, since nothing is fetched
    // here; an uncached avatar leaves the image view as inflated.
    ImageLoader.getInstance()
        .getCachedFile(body.authorInfo?.pic)
        ?.let { file ->
            binding.leftImage.setImageDrawable(
                RoundedBitmapDrawableFactory
                    .create(
                        layout.context.resources,
                        file.path,
                    ).apply {
                        isCircular = true
                    },
            )
        }
    // Index 0 shows "NO.1" with the first-place background, indexes 1 and 2 get the second style,
    // and index 3 onward gets the other style.
    binding.shareDinText.text = "NO.${index + 1}"
    when (index) {
        0 -> binding.shareDinText.setBackgroundResource(R.drawable.bg_rank_first)
        1, 2 -> binding.shareDinText.setBackgroundResource(R.drawable.bg_rank_second)
        else -> binding.shareDinText.setBackgroundResource(R.drawable.bg_rank_other)
    }
    binding.shareSongYaText.text = body.authorInfo?.sname
    binding.shareSongText.text = body.name
    // The badge is shown only when UserUtils.isAuthorized accepts the possibly null flag; GONE
    // rather than INVISIBLE, so a hidden badge takes no space in the row.
    if (
        UserUtils.isAuthorized(
            body.authorInfo?.isAuth(),
        )
    ) {
        binding.rightImage.visibility = ViewGroup.VISIBLE
    } else {
        binding.rightImage.visibility = ViewGroup.GONE
    }
}

/**
 * Appends one coefficient row to viewGroup. rank is index + 1, so rank 1 gets the first-place
 * background and text color, ranks 2 and 3 the second, and all later ranks the other style; isLast
 * hides the row's bottom separator line.
 */
fun bindCoefficientItem(
    viewGroup: ViewGroup,
    body: StreamBody,
    index: Int,
    isLast: Boolean,
) {
    val binding =
        ItemCardCoefficientShareBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            true,
        )
    val context = binding.root.context
    val rank = index + 1
    when (rank) {
        1 -> {
            binding.boldText1.setBackgroundResource(R.drawable.bg_rank_first)
            binding.boldText2.setTextColor(context.getColor(R.color.rank_first_text))
        }
        2, 3 -> {
            binding.boldText1.setBackgroundResource(R.drawable.bg_rank_second)
            binding.boldText2.setTextColor(context.getColor(R.color.rank_second_text))
        }
        else -> {
            binding.boldText1.setBackgroundResource(R.drawable.bg_rank_other)
            binding.boldText2.setTextColor(context.getColor(R.color.rank_other_text))
        }
    }
    binding.boldText1.text = "NO.$rank"
    val authorInfo = body.authorInfo
    ImageLoader.getInstance()
        .getCachedFile(body.authorInfo?.pic)
        ?.let { file ->
            binding.imageView1.setImageDrawable(
                RoundedBitmapDrawableFactory
                    .create(
                        viewGroup.context.resources,
                        file.path,
                    ).apply {
                        isCircular = true
                    },
            )
        }
    binding.shareSongYaText.text = authorInfo?.sname
    if (
        UserUtils.isAuthorized(
            authorInfo?.isAuth(),
        )
    ) {
        binding.imageView2.visibility = ViewGroup.VISIBLE
    } else {
        binding.imageView2.visibility = ViewGroup.GONE
    }

    // A null sparkerIndex yields null text, which leaves the score view empty.
    binding.boldText2.text = body.sparkerIndex?.toString()
    binding.line.visibility =
        if (isLast) {
            ViewGroup.GONE
        } else {
            ViewGroup.VISIBLE
        }
}

/**
 * Returns the result of posterGenerator.generate, or null when body has no shareInfo or any step
 * inside the try throws.
 */
suspend fun generatePengPai24HotPoster(
    body: StreamBody,
    forwardType: String,
    isChild: Boolean,
): Any? =
    withContext(Dispatchers.IO) {
        val shareInfo: ShareBody = body.shareInfo ?: return@withContext null
        val imgUrl = shareInfo.bigPic
        // Every field that changes the poster's look is concatenated into this key, so a change in
        // any of them gives a different md5 and therefore a different cached file name.
        val title = shareInfo.title + imgUrl + shareInfo.pubTimeLong + shareInfo.qrCodeShareUrl + body.sparkerNodeName
        // For example, forwardType "119" produces "peng_pai_24_hot_119" followed by the md5 of the
        // key.
        val fileName = "peng_pai_24_hot_$forwardType${CacheUtils.md5(title)}"
        val posterGenerator = PosterGenerator()
        posterGenerator.setFileName(fileName)
        // Inflated from the application context with no parent, so the view tree exists only for
        // rendering the poster.
        val binding = SharePengpaiHotPosterBinding.inflate(LayoutInflater.from(App.get()))
        posterGenerator.getCache().clear()
        try {
            // In child mode the header shows the node name; otherwise it shows the list name from
            // shareInfo.
            val listName = if (isChild) body.sparkerNodeName else shareInfo.listName
            val ssb = SpannableStringBuilder()
            // Names longer than four characters are cut to the first four, followed by "..." at a
            // 50 px absolute size; a six-character name shows four characters plus the small
            // ellipsis, and a null name shows nothing.
            if ((listName?.length ?: 0) > 4) {
                ssb.append(listName?.substring(0, 4))
                ssb.append("...", AbsoluteSizeSpan(50), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                ssb.append(listName ?: "")
            }
            binding.songYaTextView1.text = ssb

            // 加载图片
            val file =
                ImageLoader.getInstance()
                    .getCachedFile(imgUrl)
                    ?: throw Exception(StringUtils.getString(R.string.image_load_failed))
            // The cover must already be cached; when it is missing, the line above throws with a
            // localized message, and the catch below turns that into null.
            val bitmap = BitmapFactory.decodeFile(file.path)
            binding.imageView1.setImageBitmap(bitmap)

            // 图片主色
            val palette =
                Palette
                    .from(bitmap)
                    .setRegion(0, (bitmap.height / 5f).toInt(), bitmap.width, bitmap.height)
                    .clearFilters()
                    .maximumColorCount(8)
                    .generate()
            // The palette samples only from one fifth of the height down to the bottom (a 1000 px
            // tall image is sampled from row 200), with filters cleared and at most 8 colors;
            // white is used when no dominant swatch exists.
            val dominantColor = palette.getDominantColor(Color.WHITE)
            val drawable = GradientDrawable()
            drawable.setColor(dominantColor)
            // The divider gets a rounded background with a 72 px radius, filled with the cover's
            // dominant color.
            drawable.cornerRadius = 72f
            binding.divider3.background = drawable

            // Clears any rows the layout was inflated with, so only the rows bound below appear.
            binding.llContainer.removeAllViews()
            if (forwardType != "119") {
                binding.dinBoldTextView2.text = shareInfo.titleLargeYear
                // Sizes are set in raw pixels: 39 × 3 = 117 px for the year and 34 × 3 = 102 px
                // for the date.
                binding.dinBoldTextView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 39f * 3)
                binding.dinBoldTextView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 34f * 3)
                binding.songYaTextView3.text = shareInfo.titleSmallFont
                binding.tvName1.text = shareInfo.titleLargeFont
                binding.tvName1.visibility =
                    if (shareInfo.titleLargeFont
                            .isNullOrEmpty()
                    ) {
                        ViewGroup.GONE
                    } else {
                        ViewGroup.VISIBLE
                    }
                binding.imageView2.setImageResource(R.drawable.ic_pengpai_24_hot)
                binding.dinBoldTextView1.text = "${shareInfo.titleLargeMonth}/${shareInfo.titleLargeDay}"
                // 最多显示 9 条
                val children = body.serializeStreamBodyList()
                // Only the first nine children are bound; the loop still visits the rest but does
                // nothing with them.
                children.forEachIndexed { index, streamBody ->
                    if (index < 9) {
                        bindHours24Item(binding.llContainer, streamBody, index)
                    }
                }
            } else {
                val timeInfo = Calendar.getInstance(Locale.CHINA)
                val textDp = 25f
                binding.dinBoldTextView2.text = shareInfo.titleLargeYear
                // The year is sized at 25 × 3 = 75 px in this layout.
                binding.dinBoldTextView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textDp * 3)
                val ssp = SpannableStringBuilder()

                // 月份
                if (shareInfo.titleLargeMonth.isNullOrEmpty().not()) {
                    ssp.append(shareInfo.titleLargeMonth)
                    ssp.append(
                        "月",
                        object : AbsoluteSizeSpan(78) {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.typeface = FontUtils.getSongTypeface()
                            }
                        },
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                binding.dinBoldTextView1.text = ssp
                // The date text is 54 × 3 = 162 px, which the 78 px span above overrides for the
                // "月" character.
                binding.dinBoldTextView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 54f * 3)
                binding.songYaTextView3.text = shareInfo.titleSmallFont
                binding.tvName1.text = shareInfo.titleLargeFont
                binding.tvName1.visibility =
                    if (shareInfo.titleLargeFont
                            .isNullOrEmpty()
                    ) {
                        ViewGroup.GONE
                    } else {
                        ViewGroup.VISIBLE
                    }
                // In child mode the separator is hidden on the last bound row, which is either the
                // last child or the ninth row: with 12 children, index 8 loses its line, and with
                // 5 children, index 4 does.
                if (isChild) {
                    // 最多显示 9 条，第 9 条不显示分割线
                    val children = body.serializeStreamBodyList()
                    children.forEachIndexed { index, streamBody ->
                        if (index < 9) {
                            bindCoefficientItem(
                                binding.llContainer,
                                streamBody,
                                index,
                                index == children.size - 1 || index + 1 >= 9,
                            )
                        }
                    }
                } else {
                    // In the other mode, each group gets a header row followed by all of its
                    // children with no cap; ranks restart at 1 in each group, and each group's
                    // last row hides its separator.
                    shareInfo.childList?.forEach { body ->
                        val childBinding =
                            ItemCardCoefficientHeaderShareBinding.inflate(
                                LayoutInflater.from(binding.llContainer.context),
                                binding.llContainer,
                                true,
                            )
                        childBinding.shareSongYaText.text = body.sparkerNodeName
                        val children = body.serializeStreamBodyList()
                        children.forEachIndexed { index, streamBody ->
                            bindCoefficientItem(
                                binding.llContainer,
                                streamBody,
                                index,
                                index == children.size - 1,
                            )
                        }
                    }
                }
            }
            // The generator receives the root view, the view that will hold the QR code, the URL
            // to encode, a width of 1125 and a white background before generate is called.
            posterGenerator.setContentView(binding.root)
            posterGenerator.setQrCodeView(binding.imageView3)
            posterGenerator.setQrCodeUrl(shareInfo.qrCodeShareUrl)
            posterGenerator.setWidth(1125)
            posterGenerator.setBackgroundColor(Color.WHITE)
            posterGenerator.generate(
                1000,
                2001,
            )
        } catch (e: Exception) {
            // Any exception, including a missing cached cover, is printed and logged, and the
            // block then evaluates to null.
            e.printStackTrace()
            Logger.log("generatePengPai24HotPoster ," + e.message)
            null
        }
    }
