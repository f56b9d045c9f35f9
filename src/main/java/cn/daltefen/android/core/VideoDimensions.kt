package cn.daltefen.android.core

import com.google.android.exoplayer2.video.VideoSize

/** The size of the playing video in pixels; 0 while unknown. */
class VideoDimensions @JvmOverloads constructor(var width: Int = 0, var height: Int = 0) {

    /** Takes the size the player reported. */
    fun update(videoSize: VideoSize) {
        width = videoSize.width
        height = videoSize.height
    }
}
