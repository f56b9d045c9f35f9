/*
 * Lays out six data-less pages, one per guide video, whose only job is to react to taps. A tap on
 * the last page looks up that position's player in the shared GuidePlayPool. While that player is
 * playing, the tap is ignored. Otherwise MainActivity starts, the guide is marked finished and the
 * hosting activity finishes.
 */
package cn.daltefen.paper.ui.splash.guide.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.main.MainActivity
import cn.daltefen.paper.ui.splash.GuidePlayPool
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig

class GuideVideoControlAdapter(
    private val playPool: GuidePlayPool
) : RecyclerView.Adapter<ItemGuideVideoControlHolder>() {

    companion object {
        /**
         * Only the size is used here. The last-page check reads GuideVideoAdapter's list, so both
         * lists must keep the same length.
         */
        private val videoFiles = arrayOf(
            "boot1.mp4",
            "boot2.mp4",
            "boot3.mp4",
            "boot4.mp4",
            "boot5.mp4",
            "boot6.mp4"
        )
    }

    override fun onBindViewHolder(holder: ItemGuideVideoControlHolder, position: Int) {}

    override fun getItemCount(): Int {
        return videoFiles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemGuideVideoControlHolder {
        return ItemGuideVideoControlHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.zb, parent, false)
        ).also {
            // Set once per created holder. The position is read at click time, so a recycled
            // holder still checks its current page.
            it.itemView.setOnClickListener { v ->
                if (it.absoluteAdapterPosition == GuideVideoAdapter.getVideoFiles().size - 1) {
                    // goto main
                    val player = playPool.getPlayer(it.absoluteAdapterPosition)
                    if (player != null && player.isPlaying) {
                        return@setOnClickListener
                    } else {
                        val intent = Intent()
                        intent.setClass(v.context as Activity, MainActivity::class.java)
                        (it.itemView.context as? Activity)?.startActivity(intent)
                        AppConfig.markGuideFinished(10)
                        (it.itemView.context as? Activity)?.finish()
                    }
                }
            }
        }
    }
}
