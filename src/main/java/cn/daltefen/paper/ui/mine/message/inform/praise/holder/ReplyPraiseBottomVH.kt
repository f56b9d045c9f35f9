/*
 * Binds the footer row of the praise list, showing the body's msg or, when msg is null or empty,
 * the reply_praise_bottom_tip string; a null body or binding leaves the view untouched.
 */
package cn.daltefen.paper.ui.mine.message.inform.praise.holder

import android.text.TextUtils
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.bean.BottomSignBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemReplyPraiseBottomViewBinding

class ReplyPraiseBottomVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup
) : VBWrapperVH<ItemReplyPraiseBottomViewBinding, BottomSignBody>(layoutId, parent) {
    fun bindBottomSign(body: BottomSignBody?) {
        super.bindData(body)
        body ?: return
        val binding = binding ?: return
        val context = binding.root.context
        // TextUtils.isEmpty treats null and empty alike, so either case falls back to the string
        // resource.
        binding.praiseText.text = if (TextUtils.isEmpty(body.msg)) {
            context.getString(R.string.reply_praise_bottom_tip)
        } else {
            body.msg
        }
    }

    override fun getBindingClass(): Class<ItemReplyPraiseBottomViewBinding> {
        return ItemReplyPraiseBottomViewBinding::class.java
    }
}
