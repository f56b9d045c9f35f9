package cn.daltefen.paper.event

import androidx.annotation.Keep

/**
 * It adds no members, so all behavior comes from EventFactory.
 */
@Keep
class MorningEveningSubscribeShareClickEvent: EventFactory()
