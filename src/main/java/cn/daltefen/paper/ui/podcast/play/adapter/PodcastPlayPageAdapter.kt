/*
 * Feeds the podcast play pager: setPageData replaces the list with one entry for the about page
 * and adds a second entry for the subtitle page only when the content has subtitles, so the count
 * is 1 or 2.
 */
package cn.daltefen.paper.ui.podcast.play.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import cn.daltefen.paper.base.AbsFSAdapter
import cn.daltefen.paper.bean.ContDetailPage
import cn.daltefen.paper.ui.podcast.play.fragment.about.PodcastPlayAboutFragment
import cn.daltefen.paper.ui.podcast.play.fragment.subtitle.PodcastPlaySubtitleFragment

class PodcastPlayPageAdapter constructor(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : AbsFSAdapter(fragmentManager, lifecycle) {

    private val dataList = ArrayList<ContDetailPage>()

    /**
     * Both entries hold the same object; index 0 is always the about page and any other index is
     * the subtitle page.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            PodcastPlayAboutFragment.newInstance(dataList[position])
        } else PodcastPlaySubtitleFragment.newInstance(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setPageData(data: ContDetailPage) {

        this.dataList.clear()
        this.dataList.add(data)

        val hasSrtList = !data.srtList.isNullOrEmpty()
        if (hasSrtList) this.dataList.add(data)

        notifyDataSetChanged()
    }

}
