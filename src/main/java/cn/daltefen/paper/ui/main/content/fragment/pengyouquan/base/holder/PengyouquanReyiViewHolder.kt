/*
 * Shows at most four topic words from a PyqBody as tags in a flow layout, and handles taps on them
 * and on two dismiss buttons. The constructor looks up the views and wires the expand and close
 * buttons. bindBody stores the body, trims the word list and installs a TagAdapter, which inflates
 * one tag view per word and styles it by topic type. Tapping a tag reports analytics, opens that
 * topic word and tracks the click. Both buttons run dismissReyi, which records an event, switches
 * the section off through ContentJumper and tracks the close.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.bean.TopicWordBody

import com.calnolor.paper.R
import com.zhy.view.flowlayout.PengyouquanFlowLayout
import com.zhy.view.flowlayout.PengyouquanTagFlowLayout

import cn.daltefen.paper.lib.analytics.Analytics

import cn.daltefen.paper.lib.tracker.ChannelTracker

import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.user.UserUtils

class PengyouquanReyiViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private var tagContainer: ViewGroup? = null
    private var tagLayout: PengyouquanTagFlowLayout? = null
    private var expandView: View? = null
    private var closeView: View? = null

    private var tagAdapter: TagAdapter? = null
    private var topicWords: ArrayList<TopicWordBody>? = null
    private var body: PyqBody? = null

    init {
        bindViews(itemView)
    }

    fun bindBody(
        body: PyqBody,
        adapterPosition: Int,
    ) {
        // A null or empty word list returns before anything is stored, so a reused holder keeps
        // its previous body, words and adapter.
        if (body.topicWordList.isNullOrEmpty()) return

        this.body = body

        // At most the first four topic words are shown
        topicWords =
            body.topicWordList!!.let {
                // Six words become a new list of indices 0–3; fewer than four keep the original
                // list instance.
                if (it.size >= 4) ArrayList(it.subList(0, 4)) else it
            }
        tagAdapter = TagAdapter(topicWords)
        tagLayout!!.setAdapter(tagAdapter, 2)
        tagLayout!!.setOnTagClickListener { v, position, parent ->
            onTagClick(v, position, parent)
        }
    }

    fun bindViews(bindSource: View) {
        tagContainer = bindSource.findViewById(R.id.U4)
        tagLayout = bindSource.findViewById(R.id.ED)
        expandView = bindSource.findViewById(R.id.D0)
        closeView = bindSource.findViewById(R.id.Hv)
        // Expand and close lead to the same dismissReyi call.
        expandView?.setOnClickListener {
            onExpandClick(it)
        }
        closeView?.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onExpandClick(view: View) {
        dismissReyi()
    }

    private fun onCloseClick(view: View) {
        dismissReyi()
    }

    /**
     * body is null until bindBody has stored one, in which case a null log object is passed to
     * trackReyiClose.
     */
    private fun dismissReyi() {
        Analytics.trackEvent("403")
        ContentJumper.setShowPyqReyi(false)
        ChannelTracker.trackReyiClose(body?.newLogObject, "")
    }

    /**
     * position indexes topicWords, the same list handed to TagAdapter, so tag positions and words
     * line up. A missing word makes toString() yield the text "null" for the analytics id and the
     * jump.
     */
    private fun onTagClick(v: View?, position: Int, parent: com.zhy.view.flowlayout.FlowLayout?): Boolean {
        val topicMap = HashMap<String, String>()
        topicMap["topicid"] = topicWords?.get(position)?.wordId.toString()
        Analytics.trackEventWithParams("367", topicMap)

        ContentJumper.jumpToTopicWord(topicWords?.get(position)?.wordId.toString())
        ChannelTracker.trackTopicWordClick(
            topicWords?.get(position)?.newLogObject,
            topicWords?.get(position)?.wordId?.toString(),
        )
        return true
    }

    class TagAdapter(data: ArrayList<TopicWordBody>?) :
        com.zhy.view.flowlayout.TagAdapter<TopicWordBody>(data) {
        override fun getView(
            parent: PengyouquanFlowLayout?,
            position: Int,
            topicWordBody: TopicWordBody,
        ): View {
            return createTagView(parent, position, topicWordBody)
        }

        private fun createTagView(
            parent: PengyouquanFlowLayout?,
            position: Int,
            ptw: TopicWordBody,
        ): View {
            // parent!! throws if the layout passes null; attachToRoot is false, so the flow layout
            // itself adds the returned view.
            val inflater = LayoutInflater.from(parent!!.context)
            val containerView =
                inflater.inflate(
                    R.layout.sj,
                    parent,
                    false,
                )

            val tagWrapper: ViewGroup = containerView.findViewById<ViewGroup>(R.id.bL)!!
            val tagTv = containerView.findViewById<TextView>(R.id.XK)!!
            tagTv.text = ptw.word

            val userAuthView = containerView.findViewById<ImageView>(R.id.bh)!!
            // The view's tag carries the word id.
            containerView.tag = ptw.wordId
            // Hot type is checked first, so a type that UserUtils treats as both hot and new gets
            // the hot icon and background.
            if (UserUtils.isHotTopicType(ptw.type)) {
                userAuthView.visibility = View.VISIBLE
                userAuthView.setImageResource(R.drawable.y1)
                tagWrapper.setBackgroundResource(R.drawable.U8)
            } else if (UserUtils.isNewTopicType(ptw.type)) {
                userAuthView.visibility = View.VISIBLE
                userAuthView.setImageResource(R.drawable.D7)
                tagWrapper.setBackgroundResource(R.drawable.V8)
            } else {
                userAuthView.visibility = View.GONE
                tagWrapper.setBackgroundResource(R.drawable.W8)
            }

            return containerView
        }
    }
}
