/*
 * Shows up to two item names from a stream body as a strong and a weak line, each paired with a
 * background image. Each image is positioned against its text only after that text has been laid
 * out. bindStreamBody stores the body, fills the texts and calls alignImageToText for each shown
 * line, which hands off to adjustImagePosition through a pre-draw listener. A tap on the card goes
 * through the companion onItemClick, which reads the holder's nodeBody and currently bound body.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component106

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody

import com.calnolor.paper.databinding.ItemCard163Binding

import cn.daltefen.paper.lib.display.LineCountListener

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

import cn.daltefen.paper.lib.click.ClickUtil

class Card163VH(layoutId: Int, parent: ViewGroup, private val nodeBody: NodeBody?) :
    ViewBindingWrapperVH<ItemCard163Binding, StreamBody>(layoutId, parent) {
    init {
        // The holder itself is passed, so the static handler reads whichever body is bound at tap
        // time rather than one captured at creation.
        itemView.setOnClickListener { view: View ->
            onItemClick(
                this,
                view
            )
        }

    }

    /**
     * Shows the image at once but sets its margin only just before drawing, because the text
     * view's lineCount and height are not known until it has been laid out.
     */
    private fun alignImageToText(textView: TextView, imageView: ImageView) {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.visibility = View.VISIBLE
        textView.viewTreeObserver.addOnPreDrawListener(LineCountListener(textView){
            adjustImagePosition(textView, layoutParams, imageView)
        })
    }
    fun bindStreamBody(body: StreamBody?) {
        // Stored before the null check, so a null body still replaces the body the tap opens; the
        // views then keep their previous text.
        super.setBody(body)
        if (body == null) return

        val contList = body.serializeStreamBodyList()
        binding?.let { viewBinding ->
            when {
                // With three items, item 0 goes to strong, item 1 goes to weak and item 2 is
                // dropped.
                contList.size > 1 -> {
                    viewBinding.strong.text = contList[0].name
                    viewBinding.weak.text = contList[1].name
                    alignImageToText(viewBinding.strong, viewBinding.ivBackground)
                    alignImageToText(viewBinding.weak, viewBinding.ivBackgroundShadow)
                    viewBinding.strong.visibility = View.VISIBLE
                    viewBinding.weak.visibility = View.VISIBLE
                }

                // Exactly one item: only the weak text is hidden, and its shadow image keeps
                // whatever visibility it had.
                contList.isNotEmpty() -> {
                    viewBinding.strong.text = contList[0].name
                    alignImageToText(viewBinding.strong, viewBinding.ivBackground)
                    viewBinding.strong.visibility = View.VISIBLE
                    viewBinding.weak.visibility = View.GONE
                }

                else -> {
                    viewBinding.strong.visibility = View.GONE
                    viewBinding.weak.visibility = View.GONE
                }
            }
        }
    }

    override fun getBindingClass(): Class<*> {
        return ItemCard163Binding::class.java
    }

    companion object {
        private fun onItemClick(vh: Card163VH, v: View) {
            if (ClickUtil.isFastClick(v)) return
            if (UserUtils.isHomeNode(vh.nodeBody)) {
                Analytics.trackEvent("详情区", "24h最热")
            }
            ContentJumper.jump(vh.body)
        }
        private fun adjustImagePosition(textView: TextView, layoutParams: LinearLayout.LayoutParams, imageView: ImageView): Boolean {
            if (textView.lineCount > 1) {
                // Puts the image's center half a line above the text's middle: height 80, line
                // height 40 and image 20 give 40-20-10 = 10, so the center lands at 20, the middle
                // of the first of two lines; the result is truncated and is negative when the
                // image is taller.
                val marginTop = (textView.height * 0.5 - textView.lineHeight * 0.5 - imageView.height * 0.5).toInt()
                layoutParams.setMargins(0, marginTop, 0, 0)
            } else {
                // A single line centers the image on the whole text; height 40 and image 20 give a
                // margin of 10.
                val marginTop = (textView.height * 0.5 - imageView.height * 0.5).toInt()
                layoutParams.setMargins(0, marginTop, 0, 0)
            }
            imageView.layoutParams = layoutParams
            return true
        }
    }
}
