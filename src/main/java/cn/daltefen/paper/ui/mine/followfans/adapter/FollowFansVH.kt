/*
 * Binds one user record into a follow/fans list row and opens that user's page when the row's info
 * area is tapped. bind() stores the record through bindData(), then fills the texts, badge,
 * avatar, follow control and divider. Empty texts collapse their views. The click listener is set
 * once in init and reads body at click time, so it always uses the latest bound record.
 */
package cn.daltefen.paper.ui.mine.followfans.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemFollowFansViewBinding
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class FollowFansVH(@LayoutRes layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemFollowFansViewBinding, UserBody>(layoutId, parent) {

    override fun getBindingClass(): Class<ItemFollowFansViewBinding> = ItemFollowFansViewBinding::class.java

    fun bind(data: UserBody?, isLastItem: Boolean) {
        super.bindData(data)
        // bindData runs before this null check, so body is updated even when data is null. With
        // null, the row's views are not touched.
        data ?: return
        binding?.let {
            it.descText.text = data.sname
            // INVISIBLE, not GONE, so the badge keeps its space and the row layout does not shift
            // between verified and unverified users.
            it.avatarImage.visibility = if (UserUtils.isVerified(data)) View.VISIBLE else View.INVISIBLE
            ImageLoader.getInstance().load(data.pic, it.followImage, ImageLoader.getAvatarOptions())
            // Falls back to perDesc when desc is null or empty. If both are empty, the view below
            // is hidden.
            val nameStr = if (TextUtils.isEmpty(data.desc)) data.perDesc else data.desc
            it.nameText.visibility = if (TextUtils.isEmpty(nameStr)) View.GONE else View.VISIBLE
            it.nameText.text = nameStr
            val statusStr = data.userLable
            it.statusText.visibility = if (TextUtils.isEmpty(statusStr)) View.GONE else View.VISIBLE
            it.statusText.text = statusStr
            // The follow control is hidden on the signed-in user's own row. setOrderState is only
            // called when the control is shown.
            val orderLayoutShow = !UserUtils.isCurrentUser(data)
            it.userOrderView.visibility = if (orderLayoutShow) View.VISIBLE else View.GONE
            if (orderLayoutShow) {
                it.userOrderView.setOrderState(ContentConverter.toUserInfo(data))
            }
            it.divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
        }
    }

    init {
        binding?.infoLayout?.setOnClickListener { view ->
            if (ClickUtil.isFastClick(view.id)) return@setOnClickListener
            body?.let(ContentJumper::openUserPage)
        }
    }
}
