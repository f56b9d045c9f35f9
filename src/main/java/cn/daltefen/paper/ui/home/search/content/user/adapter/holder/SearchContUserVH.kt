/*
 * Binds one searched user into a result row and opens that user's home when the header is tapped.
 * bindUser fills the avatar, verification mark, intro line, label and highlighted name from a
 * UserBody. Each view is hidden when its source field is empty. onItemClick logs an analytics
 * event using the word stored through setSearchWord, then jumps to the bound body. The follow
 * control in the row posts a CardOrderEvent on the default EventBus whenever its listener fires.
 */
package cn.daltefen.paper.ui.home.search.content.user.adapter.holder

import cn.daltefen.paper.lib.analytics.Analytics
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.EventBus
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.SearchUserItemViewBinding
import cn.daltefen.paper.event.CardOrderEvent
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.text.KeywordHighlighter
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.lib.tracker.ChannelTracker

class SearchContUserVH(contentView: Int, parent: ViewGroup) :
    VBWrapperVH<SearchUserItemViewBinding, UserBody>(contentView, parent) {

    /**
     * Every call posts a fresh argument-less CardOrderEvent, whichever value isDelete has.
     */
    private fun postRefreshEvent(isDelete: Boolean) {
        EventBus.getDefault().post(CardOrderEvent())
    }

    override val bindingClass: Class<*>
        get() = SearchUserItemViewBinding::class.java


    /**
     * The intro line has two possible sources. A verified user gets the highlighted perDesc. Any
     * other user gets the formatted praise and fans string, but only when both counts are
     * non-empty. For example, an unverified user with praiseNum "12" and fansNum empty keeps the
     * intro hidden.
     */
    fun bindUser(data: UserBody?) {
        super.bindData(data)
        // Without a binding or without data, no view is touched.
        val binding = binding ?: return
        if (data == null) {
            return
        }
        if (!data.pic.isNullOrEmpty()) {
            binding.userIcon.visibility = View.VISIBLE
            ImageLoader.getInstance().load(data.pic, binding.userIcon, ImageLoader.avatarOptions())
        } else {
            binding.userIcon.visibility = View.GONE
        }
        // The intro line is hidden first, so it appears only when one of the branches below turns
        // it on.
        binding.userIntro.visibility = View.GONE
        if (UserUtils.isVerifiedUser(data)) {
            binding.verifyIcon.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(data.perDesc)) {
                binding.userIntro.visibility = View.VISIBLE
                KeywordHighlighter.highlight(binding.userIntro, data.perDesc)
            }
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not
            // shift between verified and unverified users.
            binding.verifyIcon.visibility = View.INVISIBLE
            if (!data.praiseNum.isNullOrEmpty() && !data.fansNum.isNullOrEmpty()) {
                binding.userIntro.visibility = View.VISIBLE
                binding.userIntro.text = itemView.context.getString(
                    R.string.search_user_praise_fans,
                    data.praiseNum,
                    data.fansNum
                )
            }
        }
        if (TextUtils.isEmpty(data.userLable)) {
            binding.nameText.visibility = View.GONE
        } else {
            binding.nameText.visibility = View.VISIBLE
            binding.nameText.text = data.userLable
        }
        // The visibility follows sname, and the highlight call below runs whether or not the text
        // is empty.
        binding.timeText.visibility = if (TextUtils.isEmpty(data.sname)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        KeywordHighlighter.highlight(binding.timeText, data.sname)

        binding.userOrderView.setOrderState(data)
        // The listener is replaced on every bind, so a recycled row never reports for a previously
        // bound user.
        binding.userOrderView.setOnCardOrderListener { isDelete -> postRefreshEvent(isDelete) }
    }

    init {
        // Only the header area is clickable, and nothing is attached when the binding is absent.
        binding?.headerLayout?.setOnClickListener { onItemClick(it) }
    }

    fun onItemClick(view: View) {
        // Repeated taps on the same view id within the fast-click window are dropped.
        if (ClickUtil.isFastClick(view.id)) {
            return
        }
        val map = HashMap<String, String>()
        map["tab"] = "用户"
        map["word"] = searchWord ?: ""
        // The logged position is one-based: adapterPosition 0 is sent as "1".
        map["position"] = (adapterPosition + 1).toString()
        map["page"] = ForwardTypeMapper.getPageName(absoluteAdapterPosition)
        Analytics.onEvent("382", map)

        // body is the value stored by bindData in bindUser.
        ContentJumper.openUserHome(body)
        ChannelTracker.trackUserClick(body)
    }

    /**
     * A null word is logged as an empty string.
     */
    private var searchWord: String? = null
    fun setSearchWord(word: String?) {
        this.searchWord = word
    }

}
