/*
 * Adds duration, cover, orientation, play-info and description fields to the player's
 * PPVideoObject, each readable from outside and given a default.
 */
package cn.daltefen.network.response.body

import androidx.annotation.Keep

import com.bratetia.player.source.PPVideoObject

@Keep
class VideoBody : PPVideoObject() {

    val duration: String? = ""

    val coverUrl: String? = ""

    val verticalCoverUrl: String? = ""

    /**
     * With a private setter, this field and playInfos can be changed only by code inside this
     * class.
     */
    var verticalVideo: Boolean = false
        private set

    var playInfos: Any? = null
        private set

    val bytes: String? = ""

    val hdBytes: String? = ""

    val coverUrlFirstFrame: String? = ""

    val durationNum: Int = -1

    val videoDes: String? = ""
}
