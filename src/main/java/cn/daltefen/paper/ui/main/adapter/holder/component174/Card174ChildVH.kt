/*
 * Shows one course in the card 174 list: cover, title, summary, episode text, an optional label
 * tag, price, a struck-through original price, an action button and a member badge. Purchase state
 * from PurchaseManager and member state from UserUtils decide the price text and which of two
 * action views appears. Each click turns the bound body into a course with ContentUtils and opens
 * it through ContentJumper. A row tap passes false as the second argument and also logs an event.
 * The price and buy taps pass true.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component174

import cn.daltefen.paper.lib.analytics.Analytics
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.ViewGroup
import androidx.core.view.isVisible
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemCard174ChildBinding
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.purchase.PurchaseManager
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.user.UserUtils

class Card174ChildVH(
    layoutResId: Int,
    parent: ViewGroup,
) : VBWrapperVH<ItemCard174ChildBinding, StreamBody>(layoutResId, parent) {

    init {
        binding?.apply {
            root.setOnClickListener { view ->
                if (ClickUtil.isFastClick(view)) return@setOnClickListener
                val content = ContentUtils.convertToCourse(body)
                ContentJumper.openCourse(content, false, "", "")
                Analytics.trackEvent("660")
            }
            // tvPrice and tvBuy open the course the same way; at most one of them is visible after
            // a bind.
            tvPrice.setOnClickListener { view ->
                if (ClickUtil.isFastClick(view)) return@setOnClickListener
                val content = ContentUtils.convertToCourse(body)
                ContentJumper.openCourse(content, true, "", "")
            }
            tvBuy.setOnClickListener { view ->
                if (ClickUtil.isFastClick(view)) return@setOnClickListener
                val content = ContentUtils.convertToCourse(body)
                ContentJumper.openCourse(content, true, "", "")
            }
        }
    }

    /**
     * bindData runs before the null check, so a null item leaves the previous item's views in
     * place.
     */
    fun bind(body: StreamBody?) {
        super.bindData(body)
        if (body == null) return
        binding?.apply {
            val context = root.context
            // 封面
            ImageLoader.getInstance().load(
                body.pic,
                ivImg,
                ImageLoader.courseCoverOptions()
            )
            // 标题
            tvTitle.text = body.title
            // 副标题
            tvDesc.text =
                if (body.thirdPartyPrefix.isNullOrEmpty()) {
                    // A null or empty thirdPartyPrefix shows the summary alone; otherwise the
                    // prefix and summary are combined through the third_party_summary string.
                    body.summary
                } else {
                    context.getString(R.string.third_party_summary, body.thirdPartyPrefix, body.summary)
                }
            // 当前集数
            tvNum.text = body.updateCountDesc
            // 标签
            if (body.label.isNullOrEmpty()) {
                tvTag.isVisible = false
            } else {
                tvTag.isVisible = true
                tvTag.text = body.label
                // Two characters or fewer take the short tag background, so a three-character
                // label takes the long one.
                tvTag.setBackgroundResource(if (body.label.length <= 2) com.calnolor.paper.R.drawable.bg_course_tag_short else com.calnolor.paper.R.drawable.bg_course_tag_long)
            }
            // 是否已购买该课程
            val isBuy = PurchaseManager.getInstance().isBought(body.courseId)
            val isMember = UserUtils.isMember(body)
            // 标价
            moneyView.isVisible = body.priceDesc.isNullOrEmpty().not()
            // Priority is bought, then member, then formatted price: a bought course shows the
            // purchased string even for a member, and a member sees the raw priceDesc.
            moneyView.text =
                if (isBuy) context.getString(R.string.purchased) else if (isMember) body.priceDesc else context.getString(
                    R.string.price_format,
                    body.priceDesc
                )
            // 原价
            if (isBuy || isMember || !UserUtils.hasOriginPrice(body)) {
                tvOriginMoney.isVisible = false
            } else {
                tvOriginMoney.isVisible = true
                val originPriceText = context.getString(R.string.price_format, body.originPriceDesc)
                val spannableString = SpannableStringBuilder(originPriceText)
                // The strikethrough covers the whole formatted text, from 0 to its length.
                spannableString.setSpan(
                    StrikethroughSpan(),
                    0,
                    originPriceText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvOriginMoney.text = spannableString
            }

            // An empty status hides both action views; otherwise exactly one shows the same text:
            // tvBuy for buyers or members, tvPrice for everyone else.
            if (body.paymentStatusDesc.isNullOrEmpty()) {
                tvPrice.isVisible = false
                tvBuy.isVisible = false
            } else {
                tvPrice.isVisible = (isBuy || isMember).not()
                tvPrice.text = body.paymentStatusDesc
                tvBuy.isVisible = isBuy || isMember
                tvBuy.text = body.paymentStatusDesc
            }

            //会员标记样式
            if (UserUtils.isMemberCourse(body)) {
                ivBuy.setImageResource(com.calnolor.paper.R.drawable.ic_course_member)
            } else {

                ivBuy.setImageResource(com.calnolor.paper.R.drawable.ic_course_normal)
            }
        }
    }

    override fun getBindingClass(): Class<ItemCard174ChildBinding> = ItemCard174ChildBinding::class.java
}
