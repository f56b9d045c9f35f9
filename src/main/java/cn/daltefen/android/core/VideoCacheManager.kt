package cn.daltefen.android.core

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

/**
 * Builds the media sources of the video views. The ExoPlayer build on the class path has no disk
 * cache, so a source asked to be cached is read like any other.
 */
class VideoCacheManager private constructor(context: Context) {

    private val appContext = context.applicationContext

    fun createMediaSource(
        url: String,
        headers: Map<String, String>?,
        contentType: Int,
        isCache: Boolean
    ): MediaSource {
        val uri = Uri.parse(url)
        val factory = DataSource.Factory { UrlDataSource(uri) }
        return ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
    }

    /** A source that names its URL; the player opens it. */
    private class UrlDataSource(private val uri: Uri) : DataSource {
        override fun getUri(): Uri = uri

        override fun close() {
        }
    }

    companion object {
        @Volatile
        private var instance: VideoCacheManager? = null

        @JvmStatic
        fun get(context: Context): VideoCacheManager =
            instance ?: synchronized(this) {
                instance ?: VideoCacheManager(context).also { instance = it }
            }
    }
}
