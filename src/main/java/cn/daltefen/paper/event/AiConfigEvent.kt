/*
 * Event carrying one optional content string, null by default.
 */
package cn.daltefen.paper.event

import androidx.annotation.Keep

@Keep
data class AiConfigEvent(val content:String? = null)
