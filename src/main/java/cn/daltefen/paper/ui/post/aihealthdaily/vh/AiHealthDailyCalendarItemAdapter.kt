/*
 * The inner list adapter of a group card. It shows a growing list of streams with one card holder
 * each, and hands every holder the audio click listener given by the group card.
 */
package cn.daltefen.paper.ui.post.aihealthdaily.vh

import android.view.View
import android.view.ViewGroup
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.base.AbsRAdapter
import com.calnolor.paper.R

class AiHealthDailyCalendarItemAdapter(private val audioClickListener: ((View, Int, StreamBody?) -> Unit)?) : AbsRAdapter<AiHealthDailyItemCardVH>() {

    private val streams = ArrayList<StreamBody>()

    override fun getItemCount(): Int {
        return streams.size
    }

    override fun onBindViewHolder(
        holder: AiHealthDailyItemCardVH,
        position: Int
    ) {
        holder.bindData(streams[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): AiHealthDailyItemCardVH {
        return AiHealthDailyItemCardVH(R.layout.u6, parent, audioClickListener)
    }

    /**
     * Adds to the streams already held and never clears them.
     */
    fun appendStreams(streamBodies: ArrayList<StreamBody>) {
        streams.addAll(streamBodies)
        notifyDataSetChanged()

    }

}
