/*
 * Supplies six guide video pages, handing each holder the player that the shared GuidePlayPool
 * returns for that position. Detaching a page asks the pool to pause the player at that page's
 * position.
 */
package cn.daltefen.paper.ui.splash.guide.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.splash.GuidePlayPool
import com.calnolor.paper.R

class GuideVideoAdapter(
    private val playPool: GuidePlayPool
) :
    RecyclerView.Adapter<ItemGuideVideoHolder>() {

    companion object {
        /**
         * Array order is page order. ItemGuideVideoHolder and GuideVideoControlAdapter compare
         * positions against this array's last index to find the final page.
         */
        private val videoFiles = arrayOf(
            "boot1.mp4",
            "boot2.mp4",
            "boot3.mp4",
            "boot4.mp4",
            "boot5.mp4",
            "boot6.mp4"
        )

        fun getVideoFiles(): Array<String> {
            return videoFiles
        }
    }

    override fun onBindViewHolder(holder: ItemGuideVideoHolder, position: Int) {
        // The file name is passed along, but the holder attaches only the pooled player to its
        // view.
        holder.bindVideo(
            videoFiles[position],
            playPool.getPlayer(position)
        )
    }

    override fun getItemCount(): Int {
        return videoFiles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemGuideVideoHolder {
        return ItemGuideVideoHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.Ab, parent, false)
        )
    }

    override fun onViewAttachedToWindow(holder: ItemGuideVideoHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ItemGuideVideoHolder) {
        super.onViewDetachedFromWindow(holder)
        // The position is read after detaching; a holder without a position yields
        // RecyclerView.NO_POSITION.
        playPool.pausePlayer(holder.absoluteAdapterPosition)
    }
}
