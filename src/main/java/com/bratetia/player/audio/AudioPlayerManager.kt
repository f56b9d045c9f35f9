package com.bratetia.player.audio

import cn.daltefen.network.response.body.home.StreamBody

/**
 * Stand-in for the player module's audio playlist manager (not in the tree): the feed cards tell it which item
 * was tapped before the item opens. This build has no audio renderer, so nothing plays; it keeps the last item
 * handed to it.
 */
object AudioPlayerManager {

    var lastItem: StreamBody? = null
        private set

    @JvmStatic
    fun handleItemClick(holder: Any?, item: StreamBody?) {
        lastItem = item
    }

    @JvmStatic
    fun playStream(holder: Any?, item: StreamBody?) {
        lastItem = item
    }
}
