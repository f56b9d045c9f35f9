/*
 * Event carrying a single flag that is false unless set.
 */
package cn.daltefen.paper.event

import androidx.annotation.Keep

@Keep
data class LiveCommentScrollerEvent(val canScroller:Boolean = false)
