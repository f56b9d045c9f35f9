/*
 * Holds a card that shows a SpecialInfoChildListBody name on one line, cut with an ellipsis.
 * measureTitleWidth gives the width the card needs for that name, so its result reflects a name
 * only after bindData has run.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.text.TextUtils
import android.view.ViewGroup

import cn.daltefen.network.response.body.SpecialInfoChildListBody
import cn.daltefen.paper.ui.base.VBWrapperVH

import com.calnolor.paper.databinding.ItemCardSubjectDetailFlexBinding

import cn.daltefen.paper.lib.text.StringUtil

import cn.daltefen.paper.config.AppConfig

class FlexCardVH(layoutId: Int, parent: ViewGroup) : VBWrapperVH<ItemCardSubjectDetailFlexBinding, SpecialInfoChildListBody>(layoutId, parent) {

    init {
        binding?.let {
            // Set once at creation so long names end in an ellipsis instead of wrapping.
            it.normalTabTextView.getTextView().apply {
                maxLines = 1
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    override fun bindData(body: SpecialInfoChildListBody?) {
        super.bindData(body)
        // A null body leaves the previous text in place.
        body ?: return
        binding?.let {
            it.normalTabTextView.setCustomText(body.name)
        }
    }

    /**
     * 算出View最终的宽度：文字宽度加上两侧间距
     */
    fun measureTitleWidth(): Float {
        // Reads the holder's inherited body. A null body or a null name counts as empty.
        val body = (body as SpecialInfoChildListBody?)?.name ?: ""
        if (StringUtil.isBlank(body)) {
            // Blank names still reserve both paddings. For example, a padding of 12 gives 24.
            return AppConfig.getInstance().getHorizontalPadding() * 2f
        }
        // Text width from the view's own paint, plus padding on each side. Text of width 50 with
        // padding 12 gives 74. If the binding or the paint is missing, the text counts as 0.
        return (binding?.normalTabTextView?.getTextPaint()?.measureText(body)
            ?: 0f) + AppConfig.getInstance().getHorizontalPadding() * 2
    }

    override fun getBindingClass(): Class<ItemCardSubjectDetailFlexBinding> {
        return ItemCardSubjectDetailFlexBinding::class.java
    }

}
