/*
 * Shows one topic match in search results and handles taps on it. The adapter sets the
 * landing-page flag, the search word and the callback, then binds the body. A tap always logs
 * event "382" with the tab, word, position and page name. It then either hands the body to the
 * callback or opens the topic page and reports the click with the body's log object.
 */
package cn.daltefen.paper.ui.home.search.content.topic.viewholder

import cn.daltefen.paper.lib.analytics.Analytics
import android.view.View
import android.view.ViewGroup
import cn.daltefen.paper.bean.PyqTopicWordBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.SearchTopicItemViewBinding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.lib.channel.ForwardTypeMapper
import cn.daltefen.paper.util.PageRouter
import cn.daltefen.paper.lib.text.KeywordHighlighter

class SearchContTopicViewHolder(layoutId: Int, parent: ViewGroup) :
    VBWrapperVH<SearchTopicItemViewBinding, PyqTopicWordBody>(layoutId, parent) {

    private var word: String? = null
    private var isHomeLandingPage: Boolean = false
    private var onSearchTopicClickListener: ((PyqTopicWordBody?) -> Unit)? = null

    /**
     * The click listener is set only on tagContainer, and only when a binding exists, so other
     * parts of the row do not react to taps.
     */
    init {
        binding?.tagContainer?.setOnClickListener {
            onItemClick(it)
        }
    }

    private fun onItemClick(view: View) {
        val map = hashMapOf<String, String>()
        map["tab"] = "话题"
        // A null search word is logged as an empty string.
        map["word"] = word ?: ""
        // position is zero-based, so the first row logs "1".
        map["position"] = (position + 1).toString()
        map["page"] = ForwardTypeMapper.getPageName(absoluteAdapterPosition)
        Analytics.logEventWithParams("382", map)
        // In landing-page mode a null listener means nothing happens after the event is logged.
        if (isHomeLandingPage) {
            onSearchTopicClickListener?.invoke(body)
        } else {
            PageRouter.openTopic(body?.wordId)
            ChannelTracker.reportTopicClick(body?.newLogObject, body?.wordId)
        }
    }

    override fun bindData(data: PyqTopicWordBody?) {
        // updateData runs before the null checks, so it also receives null. When the binding or
        // data is null, the topic text is not updated and keeps what the reused row showed before.
        super.updateData(data)
        binding ?: return
        data ?: return
        KeywordHighlighter.setText(binding!!.topicText, data.word)
    }

    fun setHomeLandingPage(isHomeLandingPage: Boolean) {
        this.isHomeLandingPage = isHomeLandingPage
    }

    fun setCallback(listener: ((PyqTopicWordBody?) -> Unit)?) {
        onSearchTopicClickListener = listener
    }

    fun setWord(word: String?) {
        this.word = word
    }

    override fun getViewBindingClass(): Class<SearchTopicItemViewBinding> {
        return SearchTopicItemViewBinding::class.java
    }
}
