/*
 * Shows one recommended user as a card: avatar, name, a description or a praise/fans line, and a
 * follow-state view. The click listeners are attached once, in the constructor. They read the
 * `userBody` field that `bindUser` sets, so a tap always opens whichever user was bound last. A
 * tap before any bind passes null to `ContentJumper.jumpToUser`. Margins, text and visibility are
 * all reset on each bind, which keeps recycled holders from showing stale state.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.UserBody
import com.calnolor.paper.R
import com.calnolor.paper.databinding.PengyouquanAttentionItemViewBinding
import cn.daltefen.paper.lib.display.DensityUtils
import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.click.ClickUtil

class PengyouquanAttentionItemViewHolder(private val binding: PengyouquanAttentionItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Runs before the `userBody` initializer below, which is harmless because the listeners
        // only read the field when tapped.
        bindViews(itemView)
    }

    private var userBody: UserBody? = null

    fun bindViews(bindSource: View) {
        binding.avatar.setOnClickListener { v -> onItemClick(v) }
        binding.subText.setOnClickListener { v -> onItemClick(v) }
    }

    private fun onItemClick(view: View) {
        // Repeated taps that `ClickUtil.isFastClick` reports for this view id are dropped, so they
        // do not open the profile twice.
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        ContentJumper.jumpToUser(userBody)
    }

    fun bindUser(userBody: UserBody, position: Int) {
        // Even positions get a 9dp start margin and a 12dp end margin, and odd ones get the
        // mirror. For example, position 3 gets 12dp start and 9dp end.
        val isLeft = position % 2 == 0
        binding.leftFrame.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.marginStart = DensityUtils.dp2px(if (isLeft) 9f else 12f, itemView.context)
                it.marginEnd = DensityUtils.dp2px(if (isLeft) 12f else 9f, itemView.context)
                // Assigning the params back makes the frame apply the changed margins; it is
                // skipped if the params carry no margins.
                binding.leftFrame.layoutParams = it
            }
        }
        this.userBody = userBody
        ImageLoader.instance().load(userBody.pic, binding.avatar, ImageLoader.options())
        binding.subText.text = userBody.sname
        // With an empty `userType` the icon and `perDesc` are shown. An empty description is
        // hidden as INVISIBLE, so it keeps its space. Otherwise the praise and fan counts are
        // formatted into a string resource.
        if (TextUtils.isEmpty(userBody.userType)) {
            binding.icon.visibility = View.VISIBLE
            binding.tvDesc.text = userBody.perDesc
            val per = userBody.perDesc
            binding.tvDesc.visibility = if (per.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        } else {
            binding.icon.visibility = View.INVISIBLE
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvDesc.text = itemView.context.getString(
                R.string.r8, userBody.praiseNumStr, userBody.fansNumStr
            )
        }

        val isSpecialUser = UserUtils.isSpecialUser(userBody.isSpecial)
        // Special users get no follow view. GONE also removes its space, yet the state, page type
        // and listener below are still set.
        binding.userOrderView.visibility = if (isSpecialUser) View.GONE else View.VISIBLE
        binding.userOrderView.setOrderState(userBody)
        binding.userOrderView.setPageType(11)
        binding.userOrderView.setOnCardOrderListener {
            // The follow listener only records an analytics event.
            Analytics.track("375", "关注为空-推荐列表")
        }
    }
}
