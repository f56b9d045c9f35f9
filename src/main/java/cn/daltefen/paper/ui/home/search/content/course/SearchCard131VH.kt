/*
 * Binds one course result card in the search list and handles taps on it. A tap converts the bound
 * course into a stream body, opens it, records a click and then forwards the tap to an optional
 * listener. Binding loads the picture, highlights the title and summary, and chooses the label
 * text from the card mode.
 */
package cn.daltefen.paper.ui.home.search.content.course

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.paper.app.App
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemSearchCard131Binding
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentUtils
import cn.daltefen.paper.lib.user.UserUtils
import cn.daltefen.paper.lib.text.KeywordHighlighter
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.lib.tracker.ChannelTracker

class SearchCard131VH(@LayoutRes layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<ItemSearchCard131Binding, CourseBody>(layoutId, parent) {

    /**
     * Optional. It receives the tapped view and the holder's adapter position, after navigation
     * and tracking have run.
     */
    private var onItemClickListener: ((View, Int) -> Unit)? = null

    /**
     * The click listener is attached once, when the holder is created, and reads whichever body is
     * bound at tap time.
     */
    init {
        binding?.run {
            container.setOnClickListener {
                onViewClicked(it)
            }
        }
    }

    /**
     * The order is fixed: navigate, track the same stream body, then notify the listener.
     */
    private fun onViewClicked(view: View) {
        val streamBody = ContentUtils.toStreamBody(body)
        ContentJumper.jump(streamBody)
        ChannelTracker.trackClick(streamBody)
        onItemClickListener?.invoke(view, absoluteAdapterPosition)
    }

    override fun bindData(body: CourseBody?) {
        super.bindData(body)
        // If either the binding or the body is missing, the method returns and leaves the views
        // unchanged.
        val binding = this.binding ?: return
        body ?: return
        ImageLoader.getInstance().load(body.pic, binding.image)
        // An empty title or summary is skipped rather than highlighted, so that text view is not
        // set in this call.
        if (!body.title.isNullOrEmpty()) {
            KeywordHighlighter.highlight(binding.title, body.title)
        }
        if (!body.summary.isNullOrEmpty()) {
            KeywordHighlighter.highlight(binding.subtitle, body.summary)
        }
        // The card mode decides between the two label strings, which are read through the
        // application context.
        binding.label.text = if (UserUtils.isCourseCardMode(body.cardMode)) {
            App.get().getString(R.string.search_course_mode_label)
        } else {
            App.get().getString(R.string.search_course_default_label)
        }
    }
    override fun getBindingClass(): Class<ItemSearchCard131Binding> {
        return ItemSearchCard131Binding::class.java
    }

    fun setOnItemClickListener(onItemClickListener: ((View, Int) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }
}
