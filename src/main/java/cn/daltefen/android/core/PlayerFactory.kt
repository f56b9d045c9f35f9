package cn.daltefen.android.core

import android.content.Context

/** Creates the player engine of a video view. */
class PlayerFactory {
    fun createPlayer(context: Context): MediaPlayer = ExoMediaPlayer(context)
}
