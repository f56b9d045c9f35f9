package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.daltefen.paper.bean.ImageObject
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.util.ContentJumper
import com.calnolor.paper.databinding.ItemPyqUserTopBinding

// Shared parts of the friends-circle card holders (PyqCard60ViewHolder, PyqCard62ViewHolder).
object PyqHelper {
    /** The card's own detail page, where taps on the card do not open it again. */
    @JvmStatic
    fun isSpecialPage(pageType: String?): Boolean = PageTypeUtils.isTopicPage(pageType)

    /** On the detail page a tap on the card body opens its comments. */
    @JvmStatic
    fun handleSpecialClick(view: View?, body: PyqCardBody?) {
        val contId = body?.contIdToString ?: return
        ContentJumper.jumpToComment(contId, "0")
    }

    /** The "copy" menu entry. */
    @JvmStatic
    fun handleMenuItem(textView: TextView?, body: PyqCardBody?) = PyqActions.handleTextAction(textView, body)

    @JvmStatic
    fun bindUser(binding: ItemPyqUserTopBinding, body: PyqCardBody, simpleStyle: Boolean, pageType: String?, onClick: () -> Unit) =
        PyqUserHelper.bindUserTop(binding, body, simpleStyle, pageType, onClick)

    @JvmStatic
    fun bindUserTop(binding: ItemPyqUserTopBinding, body: PyqCardBody, inPyqRec: Boolean, pageType: String?, onClick: () -> Unit) =
        PyqUserHelper.bindUserTop(binding, body, false, pageType, onClick)

    /** One picture of a card; the recommend feed shows covers without fade. */
    @JvmStatic
    fun loadSingleImage(imageView: ImageView, image: ImageObject?, inPyqRec: Boolean, onClick: (View) -> Unit) {
        val options = if (inPyqRec) ImageLoader.noFadePicOptions() else ImageLoader.defaultPicOptions()
        ImageLoader.instance().display(image?.url, imageView, options)
        imageView.setOnClickListener { onClick(it) }
    }
}
