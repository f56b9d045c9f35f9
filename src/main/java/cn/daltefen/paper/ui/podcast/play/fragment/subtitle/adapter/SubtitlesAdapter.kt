/*
 * Holds the subtitle lines and tracks which one matches the playback time, so that row is drawn
 * highlighted. findPositionForTime either resets the selection or runs updateSelection, then
 * returns the selected row for the fragment to scroll to.
 */
package cn.daltefen.paper.ui.podcast.play.fragment.subtitle.adapter

import android.view.ViewGroup
import cn.daltefen.paper.lib.log.Logger
import cn.daltefen.paper.base.AbsRAdapter
import cn.daltefen.paper.bean.SrtBody
import com.calnolor.paper.R

class SubtitlesAdapter constructor(
    private val clickCallback: (Int, SrtBody?) -> Unit
) : AbsRAdapter<SubtitlesViewHolder>() {

    private var selectedIndex = -1
    private var selectedBody: SrtBody? = null
    private val subtitles = ArrayList<SrtBody>()

    fun findPositionForTime(time: Long): Int {
        // -1 means other content is playing: the selection goes to row 0 and the body is cleared
        // so the next real time forces a fresh search; no rows are redrawn here.
        if (time == -1L) {
            selectedIndex = 0
            selectedBody = null
        } else updateSelection(time)
        return selectedIndex
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitlesViewHolder {
        return SubtitlesViewHolder(R.layout.item_podcast_play_subtitles, parent, clickCallback)
    }

    override fun onBindViewHolder(holder: SubtitlesViewHolder, position: Int) {
        val subtitles = subtitles[position]
        holder.bindSubtitle(subtitles, selectedIndex == position)
    }

    override fun getItemCount(): Int {
        return subtitles.size
    }

    fun setSubtitles(subtitles: List<SrtBody>) {
        if (this.subtitles.isNotEmpty()) this.subtitles.clear()
        if (subtitles.isNotEmpty()) this.subtitles.addAll(subtitles)
        notifyDataSetChanged()
    }

    private fun updateSelection(position: Long) {
        // A search runs only when the time leaves the selected line's inclusive range: with a line
        // from 1000 to 3000, time 2000 keeps it without scanning.
        val isNeedFilter =
            selectedBody == null || position < selectedBody!!.startTime || position > selectedBody!!.endTime
        Logger.tag("SubtitlesAdapter")
            .log("playPosition :$position , isNeedFilter :$isNeedFilter ,lastSelectBody :$selectedBody")
        val lastSelectPosition = selectedIndex
        if (isNeedFilter) {
            // The first line whose range contains the time wins; a time in a gap between lines
            // matches none and leaves the selection as it was.
            val currentPosition = subtitles.indexOfFirst {
                position >= it.startTime && position <= it.endTime
            }
            Logger.tag("SubtitlesAdapter").log("position :$currentPosition")
            if (currentPosition >= 0) {
                selectedIndex = currentPosition
                selectedBody = subtitles[selectedIndex]
                if (lastSelectPosition >= 0) notifyItemChanged(lastSelectPosition)
                notifyItemChanged(selectedIndex)
            }
        }
    }

}
