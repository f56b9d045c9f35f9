/*
 * Fills one catalog row from a CourseBody: a zero-padded index, the title, a formatted duration,
 * the last-listen text and a cover icon. The index and the title are each written into both views
 * of a pair. The when block then picks which view of each pair is visible. Every branch sets all
 * four of those visibilities, so a recycled row keeps nothing from its previous entry.
 */
package cn.daltefen.paper.ui.post.course.vedio.catalog.adapter.holder

import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.image.ImageLoader
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.CourseBody
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCourseCatalogVideoBinding
import cn.daltefen.paper.lib.activity.ActivityUtils
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.util.number.NumberParser

class CourseVideoCatalogViewHolder(layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemCourseCatalogVideoBinding, CourseBody>(layoutId, parent) {


    override fun getBindingClass() = ItemCourseCatalogVideoBinding::class.java

    fun bindData(body: CourseBody?) {
        // setBody runs before the null check, and a null body returns without touching any view.
        super.setBody(body)

        if (body == null) {
            return
        }

        // A null index shows as 00.
        val itemIndex = (body.index?.toInt() ?: 0)
        val itemTitle = body.title
        val itemDuration = body.duration
        val lastListen = body.lastListen
        val playState = body.playState

        binding?.run {
            // Indexes below 10 get a leading zero, e.g. 7 becomes "07" while 12 stays "12".
            if (itemIndex < 10) {
                fifthText.text = "0$itemIndex"
                secondDescription.text = "0$itemIndex"
            } else {
                fifthText.text = "$itemIndex"
                secondDescription.text = "$itemIndex"
            }
            // An empty title clears both title views.
            if (TextUtils.isEmpty(itemTitle).not()) {
                firstText.text = itemTitle
                firstDescription.text = itemTitle
            } else {
                firstText.text = ""
                firstDescription.text = ""
            }

            if (TextUtils.isEmpty(itemDuration).not()) {
                // The parsed value is multiplied by 1000 and truncated to Int before formatting,
                // e.g. "90" becomes 90000.
                val duration = (NumberParser.parseNumber(itemDuration) * 1000).toInt()
                thirdText.text = ActivityUtils.formatTime(duration.toLong())
            } else {
                thirdText.text = ""
            }

            // An empty last-listen value hides the view rather than clearing it, so a non-empty
            // value must make it visible again on a recycled row.
            if (TextUtils.isEmpty(lastListen).not()) {
                fourthText.text = lastListen
                fourthText.isVisible = true
            } else {
                fourthText.isGone = true
            }

            when {
                // 已购
                UserUtils.isBought(body.paymentStatus) -> {
                    // Bought is tested first, so a bought entry ignores its play state; it gets
                    // the d4 cover with index and title in the text views.
                    ImageLoader.instance().load(R.drawable.d4, imageCover)
                    firstText.isVisible = true
                    firstDescription.isGone = true
                    fifthText.isVisible = true
                    secondDescription.isGone = true
                }
                // State 3 is the only one that uses the f4 cover; it shows index and title in the
                // description views.
                playState == 3 -> {
                    ImageLoader.instance().load(R.drawable.f4, imageCover)
                    fifthText.isGone = true
                    secondDescription.isVisible = true
                    firstText.isGone = true
                    firstDescription.isVisible = true
                }

                // States 2 and 5 share this layout: the e4 cover with the description views shown.
                playState == 2 -> {
                    ImageLoader.instance().load(R.drawable.e4, imageCover)
                    fifthText.isGone = true
                    secondDescription.isVisible = true
                    firstText.isGone = true
                    firstDescription.isVisible = true
                }

                // States 4 and 1 and the fallback share this layout: the e4 cover with the text
                // views, the same as bought except for the icon.
                playState == 4 -> {
                    ImageLoader.instance().load(R.drawable.e4, imageCover)
                    secondDescription.isGone = true
                    fifthText.isVisible = true
                    firstDescription.isGone = true
                    firstText.isVisible = true
                }

                // Identical to state 2.
                playState == 5 -> {
                    ImageLoader.instance().load(R.drawable.e4, imageCover)
                    fifthText.isGone = true
                    secondDescription.isVisible = true
                    firstText.isGone = true
                    firstDescription.isVisible = true
                }

                playState == 1 -> {
                    ImageLoader.instance().load(R.drawable.e4, imageCover)
                    secondDescription.isGone = true
                    fifthText.isVisible = true
                    firstDescription.isGone = true
                    firstText.isVisible = true
                }

                else -> {    // 默认样式
                    // Any unlisted play state gets the same layout as states 1 and 4.
                    ImageLoader.instance().load(R.drawable.e4, imageCover)
                    secondDescription.isGone = true
                    fifthText.isVisible = true
                    firstDescription.isGone = true
                    firstText.isVisible = true
                }

            }
        }
    }
}
