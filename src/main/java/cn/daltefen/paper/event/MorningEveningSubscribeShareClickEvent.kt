package cn.daltefen.paper.event

import androidx.annotation.Keep
import vote.VoteEventFactory

/**
 * It adds no members, so all behavior comes from VoteEventFactory.
 */
@Keep
class MorningEveningSubscribeShareClickEvent: VoteEventFactory()
