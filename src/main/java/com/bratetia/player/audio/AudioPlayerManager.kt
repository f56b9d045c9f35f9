package com.bratetia.player.audio

import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager
import cn.daltefen.paper.stream.StreamParamsBuilder

/**
 * The player module's audio manager that the feed cards call (lost from the tree), written from those calls: a
 * tapped audio item plays in the app's global audio player (the mini-player), and a tap on the item that is
 * already playing pauses it, as the podcast page's play buttons do.
 */
object AudioPlayerManager {

    @JvmStatic
    fun handleItemClick(holder: Any?, item: StreamBody?) {
        playStream(holder, item)
    }

    @JvmStatic
    fun playStream(holder: Any?, item: StreamBody?) {
        if (item == null) return
        if (GlobalAudioManager.getInstance().isContentPlaying(item.contId)) {
            GlobalAudioManager.getInstance().pause()
            return
        }
        ActivityStackManager.getTopActivity()?.let { activity ->
            GlobalAudioManager.getInstance().playList(activity, StreamParamsBuilder.build(listOf(item), 0, 1), item.contId)
        }
    }
}
