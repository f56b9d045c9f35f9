/*
 * Builds a copy of the base log object for a course video, fills in the pay type, price and
 * chapter id, and attaches it to the video object. It uses the same fixed event code and empty
 * refer source as the audio catalog logger.
 */
package cn.daltefen.paper.ui.post.course.audio.content.catalog.newbigdata

import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.paper.logger.proxy.AbsProxyLogger
import com.bratetia.player.source.PPVideoObject
import cn.daltefen.paper.lib.tracker.LogListener
import cn.daltefen.paper.lib.tracker.LogExtra
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.user.UserUtils

class CourseVideoCatalogLoggerHelper(listener: LogListener) : AbsProxyLogger(listener) {


    override fun getEventCode(): String {
        return  "N_dkc"
    }

    override fun getReferSource(refer: String?) = ""


    fun logCatalogVideo(courseInfo: CourseBody?, videoObject: PPVideoObject?) {
        val newLogObject = LogCopier.copy(onCreate())
        newLogObject.event_code = getEventCode()
        newLogObject.objectInfo = courseInfo?.objectInfo
        val extraInfo = newLogObject.extraInfo
        if (courseInfo != null) {
            // The first matching check wins, in the order free, pay, trial; if none matches,
            // pay_type keeps whatever the copied object held.
            when {
                UserUtils.isPayFree(courseInfo) -> {
                    extraInfo.pay_type = "free"
                }

                UserUtils.isVersionPay(courseInfo) -> {
                    extraInfo.pay_type = "pay"
                }

                UserUtils.isTrial(courseInfo) -> {
                    extraInfo.pay_type = "trail"
                }

            }
            extraInfo.pay_value = courseInfo.price
        }
        extraInfo.act_object_id = videoObject?.chapterId
        LogExtra.attachObjectInfo(newLogObject.objectInfo, newLogObject)
        // When videoObject is null, the built log object is not stored anywhere.
        videoObject?.newLogObject = newLogObject
    }
}
