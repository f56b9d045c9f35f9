/*
 * Lists topics on the personal home page, one row per TopicInfoBody from the list passed to the
 * constructor. Each row's view holder sets up its bindings and click listeners once when created,
 * then bindTopic stores the current topic and fills the row. A tap on the info layout opens the
 * topic and a tap on the title opens its detail page, and each records a tracking event from the
 * stored topic. Rows with an empty title hide the info layout.
 */
package cn.daltefen.paper.ui.mine.personHome.child.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.network.response.body.TopicInfoBody
import com.calnolor.paper.R
import com.calnolor.paper.databinding.ItemPersonalHomeTitleWenbaViewBinding
import cn.daltefen.paper.lib.tracker.ChannelTracker
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.PyqBinder
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.content.ContentConverter

class PersonalHomeTopicListChildAdapter(
    private val context: Context,
    private val topicList: ArrayList<TopicInfoBody>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with the context given to the constructor, not the parent's context.
        val view = LayoutInflater.from(context).inflate(R.layout.item_personal_home_title_wenba_view, parent, false)
        return ItemViewHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder, position)
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        val data = topicList[position]
        holder.bindTopic(data)
    }



    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set by bindTopic; before the first bind, clicks pass null topic ids and log objects.
         */
        private var topicBody: TopicInfoBody? = null
        private var binding: ItemPersonalHomeTitleWenbaViewBinding? = null

        /**
         * Listeners are set once here and read topicBody when tapped, so a recycled row acts for
         * the topic it was last bound to.
         */
        init {
            bindViews(itemView)
        }

        fun bindViews(view: View) {
            binding = ItemPersonalHomeTitleWenbaViewBinding.bind(view)
            binding?.infoLayout?.setOnClickListener { v -> forwardTopicClick(this, v) }
            binding?.titleText?.setOnClickListener { v -> forwardActionClick(this, v) }
        }

        private fun forwardTopicClick(holder: ItemViewHolder, v: View) {
            holder.onTopicClick(v)
        }

        private fun onTopicClick(v: View) {
            // A quick repeat tap on the same view id is ignored, skipping both the navigation and
            // the tracking call.
            if (ClickUtil.isFastClick(v.id)) {
                return
            }
            ContentJumper.openTopic(topicBody?.getTopicIdToString())
            ChannelTracker.trackTopicClick(
                topicBody?.newLogObject,
                topicBody?.getTopicIdToString()
            )
        }

        private fun forwardActionClick(holder: ItemViewHolder, v: View) {
            holder.onActionClick(v)
        }

        private fun onActionClick(v: View) {
            if (ClickUtil.isFastClick(v.id)) {
                return
            }
            ContentJumper.openTopicDetail(topicBody?.getTopicIdToString(),true)
            ChannelTracker.trackTopicAction(topicBody)
        }


        fun bindTopic(topicBody: TopicInfoBody?) {
            this.topicBody = topicBody
            // The exposure layout is bound even when the title is empty and the info layout is
            // hidden.
            binding?.exposureLayout?.bindListContObject(ContentConverter.toListContObject(topicBody),true)
            // A null or empty title hides the info layout; otherwise it is shown and the title
            // views are filled from the topic.
            if (TextUtils.isEmpty(this.topicBody?.title)) {
                binding?.infoLayout?.visibility = View.GONE
            } else {
                binding?.infoLayout?.visibility = View.VISIBLE
                PyqBinder.bindTitle(
                    binding?.rightIcon,
                    binding?.subtitleText,
                    binding?.titleText,
                    binding?.leftIcon,
                    topicBody,
                    false
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return topicList.size
    }

}
