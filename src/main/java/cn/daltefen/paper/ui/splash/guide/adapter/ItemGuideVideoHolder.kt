/*
 * Holds one guide video page whose GuideVideoPlayView receives a player at bind time. A tap on the
 * last page leaves the guide. While the attached player is playing, the tap is ignored. With no
 * player, or a player that is not playing, MainActivity starts, the guide is marked finished and
 * the activity finishes.
 */
package cn.daltefen.paper.ui.splash.guide.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.main.MainActivity
import cn.daltefen.paper.ui.splash.guide.GuideVideoPlayView
import com.google.android.exoplayer2.ExoPlayer
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig

class ItemGuideVideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val videoView = itemView.findViewById<GuideVideoPlayView>(R.id.gz)!!

    init {
        itemView.setOnClickListener {
            if (absoluteAdapterPosition == GuideVideoAdapter.getVideoFiles().size - 1) {
                // goto main
                val player = videoView.player
                if (player != null && player.isPlaying) {
                    return@setOnClickListener
                } else {
                    val intent = Intent()
                    intent.setClass(itemView.context as Activity, MainActivity::class.java)
                    (itemView.context as? Activity)?.startActivity(intent)
                    AppConfig.markGuideFinished(10)
                    (itemView.context as? Activity)?.finish()
                }
            }
        }
    }

    fun bindVideo(file: String, value: ExoPlayer?) {
        // The file argument is unused; the view shows only the passed player.
        videoView.player = value
    }
}
