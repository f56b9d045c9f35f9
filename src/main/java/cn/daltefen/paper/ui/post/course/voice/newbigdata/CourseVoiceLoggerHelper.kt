/*
 * Builds tracking log objects for voice chapters on top of the inherited proxy logger, which it
 * gives a P and an N event code. Each log is a copy of what onCreate returns, filled in with
 * chapter data and then stored back on the voice or its chapter. buildVoiceLogs handles a whole
 * list and adds position and pay fields. logVoice handles one chapter and sets only its refer
 * page.
 */
package cn.daltefen.paper.ui.post.course.voice.newbigdata

import cn.daltefen.paper.bean.VoiceInfo
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.user.UserUtils

class CourseVoiceLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {
    override fun getPEventCode(): String {
        return "P_dkc"
    }

    override fun getEventCode(): String {
        return "N_dkc"
    }

    fun buildVoiceLogs(voiceInfos: ArrayList<VoiceInfo>) {
        // The count is incremented before use, so positions are 1-based, e.g. the third voice gets
        // pos_index "3".
        var voiceCount = 0
        voiceInfos.forEach {
            voiceCount++
            val courseLog = onCreate()
            val voiceLog = LogCopier.copy(courseLog).apply {
                objectInfo = it.chapterInfo?.objectInfo
                // Skipped when the copy has no extraInfo; if none of the three payment checks
                // matches, pay_type keeps the value copied from the base log.
                extraInfo?.apply {
                    if (UserUtils.isFree(it.paymentStatus)) {
                        pay_type = "free"
                    } else if (UserUtils.isPaid(it.paymentStatus)) {
                        pay_type = "pay"
                    } else if (UserUtils.isTrial(it.paymentStatus)) {
                        pay_type = "trail"
                    }
                    pay_value = it.chapterInfo?.price
                    act_object_id = it.chapterInfo?.chapterId
                }
                pos_index = voiceCount.toString()
                event_code = getEventCode()
            }
            // Stored on the VoiceInfo itself, whereas logVoice stores its log on the chapterInfo.
            it.newLogObject = voiceLog
        }
    }

    /**
     * Attaches a log object to the chapter of the given voice.
     */
    fun logVoice(voiceInfo: VoiceInfo?) {
        if (voiceInfo == null) return
        // A null voice or a voice without chapterInfo leaves nothing attached.
        val chapterInfo = voiceInfo.chapterInfo ?: return

        val copy = LogCopier.copy(onCreate()).apply {
            event_code = getEventCode()
            objectInfo = chapterInfo.objectInfo
            // Sets the refer page to the P event code, and no position or pay fields.
            refer_page_oneid = getPEventCode()
        }
        chapterInfo.newLogObject = copy
    }
}
