package cn.daltefen.paper.stream

import cn.daltefen.network.response.body.MeNewsChildNodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.ContentObject
import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.util.number.NumberParser

// Serves the feed, podcast and audio-visual pages: the audio play queue GlobalAudioManager plays,
// built from a list from a start position on, keeping only items that carry audio.
object StreamParamsBuilder {

    /** Podcast lists show the podcast cover on the player. */
    const val TYPE_PODCAST = 1

    @JvmStatic
    @JvmOverloads
    fun build(list: List<*>?, start: Int, type: Int = 0): ArrayList<VoiceInfo> {
        val result = ArrayList<VoiceInfo>()
        if (list == null) return result
        for (i in start.coerceAtLeast(0) until list.size) {
            val body = list[i] as? StreamBody ?: continue
            val voice = body.voiceInfo ?: continue
            if (!voice.haveVoice()) continue
            if (voice.contId.isNullOrEmpty()) voice.setContId(body.contId)
            if (voice.title.isNullOrEmpty()) voice.setTitle(body.name)
            if (voice.imgSrc.isNullOrEmpty()) {
                val podcastPic = if (type == TYPE_PODCAST) body.podcastPic else null
                voice.imgSrc = if (podcastPic.isNullOrEmpty()) body.pic else podcastPic
            }
            result.add(voice)
        }
        return result
    }

    @JvmStatic
    fun buildList(list: List<*>?, start: Int, type: Int): ArrayList<VoiceInfo> = build(list, start, type)

    @JvmStatic
    fun buildNewsList(list: List<*>?, start: Int): ArrayList<VoiceInfo> = build(list, start)

    @JvmStatic
    fun buildAudioList(list: List<*>?, start: Int): ArrayList<VoiceInfo> = build(list, start)

    @JvmStatic
    fun buildParams(list: List<*>?, start: Int): ArrayList<VoiceInfo> = build(list, start)

    /** The queue of one group's contents (groups[groupPosition].contList) from childPosition on. */
    @JvmStatic
    fun buildParams(groups: List<MeNewsChildNodeBody>?, groupPosition: Int, childPosition: Int): ArrayList<VoiceInfo> =
        build(groups?.getOrNull(groupPosition)?.contList, childPosition)

    /** The content's first audio as a playable item; null when it has none. pageCode is the caller's page code. */
    @JvmStatic
    fun createVoiceInfo(content: ContentObject?, pageCode: String): VoiceInfo? {
        val audio = content?.audios?.firstOrNull { !it?.url.isNullOrEmpty() } ?: return null
        val voice = VoiceInfo(content.sharePic, content.name, content.contId, audio.url, null)
        voice.duration = NumberParser.parseInt(audio.duration)
        return voice
    }
}
