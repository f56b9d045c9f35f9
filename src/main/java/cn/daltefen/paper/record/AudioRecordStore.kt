package cn.daltefen.paper.record

import cn.daltefen.paper.lib.audio.global.GlobalAudioManager

// Serves PodcastSectionHeaderVH and PodcastPlayAudioView: where a paused audio stands. Only the
// global player keeps a position, so a record exists for the content it holds paused and for no
// other.
object AudioRecordStore {

    class Record(val position: Long, val duration: Long) {
        fun position(): Long = position

        fun duration(): Long = duration
    }

    /** The paused position of [contId]; [type] names the caller's kind of audio ("podcast"). */
    @JvmStatic
    fun find(type: String?, contId: String?): Record? {
        val manager = GlobalAudioManager.getInstance()
        if (contId.isNullOrEmpty() || !manager.isContentPaused(contId)) return null
        return Record(manager.currentPosition, manager.duration)
    }

    /** The played share in percent, 0 to 100. */
    @JvmStatic
    fun toProgress(record: Record): Int {
        if (record.duration() <= 0L) return 0
        return (record.position().coerceIn(0L, record.duration()) * 100 / record.duration()).toInt()
    }

    /** [find] under the name PodcastPlayAudioView calls it by. */
    @JvmStatic
    fun getProgressCache(type: String?, contId: String?): Record? = find(type, contId)

    /** The played share on the audio bar's scale (0 to PPAudioView.PROGRESS_MAX), which PodcastPlayAudioView sets. */
    @JvmStatic
    fun getProgressPercent(record: Record): Int =
        if (record.duration() <= 0L) 0
        else (record.position().coerceIn(0L, record.duration()) * com.bratetia.player.audio.PPAudioView.PROGRESS_MAX / record.duration()).toInt()
}
