/*
 * Renders one letter row, with its body text, its time, the sender's avatar and its title. The
 * time is hidden when it matches the previous row's time. A tap on the row opens one of three
 * screens depending on fields of the bound letter: the privacy policy, a linked page, or the
 * letter's details.
 */
package cn.daltefen.paper.ui.mine.message.letter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.LetterBody
import cn.daltefen.paper.lib.link.LinkHelper.LinkData
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemPersonalLetterContentBinding
import cn.daltefen.paper.util.PageRouter
import cn.daltefen.paper.util.number.NumberParser
import cn.daltefen.paper.lib.click.ClickUtils

class LetterContentVH(layoutId: Int, parent: ViewGroup) : VBWrapperVH<ItemPersonalLetterContentBinding, LetterBody>(layoutId, parent) {
    /**
     * Always false.
     */
    val isEnableLazyBind: Boolean
        get() = false

    override fun getBindingClass(): Class<ItemPersonalLetterContentBinding> =
        ItemPersonalLetterContentBinding::class.java

    /**
     * The listener is set once per holder and reads body when tapped, so it follows whatever
     * letter was last bound.
     */
    init {
        binding?.root?.setOnClickListener { onItemClick(it) }
    }

    private fun onItemClick(view: View) {
        if (ClickUtils.isFastClick(view.id)) {
            return
        }
        body?.run {
            // A policy letter ("1") takes priority and never opens a link or the details page.
            if (TextUtils.equals(this.isPolicy, "1")) {
                PageRouter.openPrivacyPolicy(false, null, null, false)
                return@run
            }
            // Any nonzero linkType is routed with linkType 4, passing the letter's link as the
            // content id and its own linkType as the content type.
            if (NumberParser.toInt(this.linkType) != 0) {
                PageRouter.handleLinkStart(
                    LinkData().apply {
                        linkType = 4
                        contId = this@run.link
                        contType = this@run.linkType
                    },
                    ""
                )
                return@run
            }
            // Reached only for letters that are not policy letters and have a linkType of zero.
            PageRouter.openLetterDetails(body?.letterId)
        }

    }

    fun bind(body: LetterBody?, old: LetterBody?) {
        bindData(body)
        // bindData still receives a null body; only the view updates below are skipped.
        body ?: return
        binding?.let { view ->
            view.titleText.text = body.detail
            // The time is shown only when it differs from the previous letter
            val sameTime = TextUtils.equals(body.pubTime, old?.pubTime)
            view.subtitleText.visibility = if (sameTime) View.GONE else View.VISIBLE
            view.subtitleText.text = body.pubTime
            ImageLoader.getInstance().load(body.userInfo?.pic, view.iconImage, ImageLoader.avatarOptions())
            // The title goes into timeText, which is hidden when the title is empty.
            view.timeText.visibility = if (TextUtils.isEmpty(body.title)) View.GONE else View.VISIBLE
            view.timeText.text = body.title
        }
    }
}
