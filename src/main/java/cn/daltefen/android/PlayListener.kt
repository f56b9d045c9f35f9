package cn.daltefen.android

/** Told each time the player of a [BasePlayView] changes its playback state (Player.STATE_*). */
fun interface PlayListener {
    fun onPlaybackStateChanged(playbackState: Int)
}
