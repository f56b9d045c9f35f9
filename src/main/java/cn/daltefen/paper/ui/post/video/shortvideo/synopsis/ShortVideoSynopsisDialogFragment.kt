/*
 * Bottom-sheet dialog that shows one series' cover, name and summary, then a six-column grid of
 * its episodes numbered from 1. setData stores the detail and selected position and rebinds.
 * bindData returns early while the binding is absent, and initView calls it again once the grid is
 * set up, so data set before the view exists still appears. The inner adapter reads the dialog's
 * detail and selectedPosition directly, so a change needs only a field update and a notify. A tap
 * passes the episode's adapter position to the listener from setOnEpisodeClick.
 */
package cn.daltefen.paper.ui.post.video.shortvideo.synopsis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bratetia.android.viewbinding.dialog.VBCompatBottomSheetDialog
import cn.daltefen.network.response.body.ShortVideoDetailBody
import cn.daltefen.network.response.body.VideoDetailBody
import cn.daltefen.paper.lib.click.ClickUtil
import cn.daltefen.paper.lib.image.ImageLoader
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentDialogShortVideoSynopsisBinding
import com.calnolor.paper.databinding.ItemShortVideoEpisodesBinding

/**
 * 短剧简介与选集：the series' cover, name and synopsis, then its episodes; a tap on one hands its
 * position to [setOnEpisodeClick]. Locked episodes show the lock, the one playing is marked.
 */
class ShortVideoSynopsisDialogFragment :
    VBCompatBottomSheetDialog<FragmentDialogShortVideoSynopsisBinding>() {

    /**
     * Null until setOnEpisodeClick is called; taps before that do nothing.
     */
    private var onEpisodeClick: ((Int) -> Unit)? = null
    private var detail: ShortVideoDetailBody? = null
    /**
     * Index into programList of the episode drawn as selected. It is not range-checked, so a value
     * outside the list marks no episode.
     */
    private var selectedPosition = 0
    private val episodesAdapter = EpisodesAdapter()

    fun setOnEpisodeClick(listener: (Int) -> Unit) {
        onEpisodeClick = listener
    }

    fun setData(detail: ShortVideoDetailBody?, position: Int) {
        this.detail = detail
        selectedPosition = position
        bindData()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds the whole grid so both the old and the new selection redraw.
        episodesAdapter.notifyDataSetChanged()
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // The tag is the class's simple name.
        super.show(fragmentManager, ShortVideoSynopsisDialogFragment::class.java.simpleName)
    }

    override fun layoutId(): Int = R.layout.q3

    override fun getBindingClass(): Class<FragmentDialogShortVideoSynopsisBinding> =
        FragmentDialogShortVideoSynopsisBinding::class.java

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.firstList?.run {
            // Six episodes per grid row.
            layoutManager = GridLayoutManager(context, 6)
            adapter = episodesAdapter
        }
        // Applies data given through setData before the view existed.
        bindData()
    }

    private fun bindData() {
        val bd = binding ?: return
        val content = detail?.contentDetail
        ImageLoader.getInstance().load(content?.pic, bd.coverImage)
        bd.titleText.text = content?.name
        bd.firstText.text = content?.summary
        // The count is programList's size, or 0 when the detail or its list is null.
        bd.secondText.text = "全${detail?.programList?.size ?: 0}集"
        episodesAdapter.notifyDataSetChanged()
    }

    private inner class EpisodesAdapter : RecyclerView.Adapter<EpisodeHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeHolder =
            EpisodeHolder(ItemShortVideoEpisodesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Same source as the header count, so the grid and the count text agree.
         */
        override fun getItemCount(): Int = detail?.programList?.size ?: 0

        override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
            holder.bind(detail?.programList?.get(position), position)
        }
    }

    private inner class EpisodeHolder(private val bd: ItemShortVideoEpisodesBinding) :
        RecyclerView.ViewHolder(bd.root) {

        init {
            bd.root.setOnClickListener {
                // Taps that ClickUtil.isFastClick reports as too quick are dropped.
                if (ClickUtil.isFastClick(it)) return@setOnClickListener
                // Read at tap time, so it gives the row's current place rather than the position
                // it was bound with.
                onEpisodeClick?.invoke(bindingAdapterPosition)
            }
        }

        fun bind(episode: VideoDetailBody?, position: Int) {
            // One-based label: position 0 shows 1.
            bd.titleText.text = "${position + 1}"
            // Locked while the episode is paid for and not bought, as the episode card shows it.
            bd.image.isVisible = episode?.paywalled == true && !episode.userPaymentFlag
            // The frame and the animation both follow selectedPosition, so only the selected row
            // is marked.
            bd.frame.isSelected = position == selectedPosition
            bd.animationView.isVisible = position == selectedPosition
        }
    }
}
