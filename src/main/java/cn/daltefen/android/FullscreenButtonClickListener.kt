package cn.daltefen.android

/** Told when the player's fullscreen button is tapped; fullScreen is the mode asked for. */
fun interface FullscreenButtonClickListener {
    fun onFullscreenButtonClick(fullScreen: Boolean)
}
