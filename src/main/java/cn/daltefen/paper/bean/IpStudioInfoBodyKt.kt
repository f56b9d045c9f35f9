/*
 * Builds an IpStudioInfoBody from a StreamBody.
 */
@file:JvmName("IpStudioInfoBodyKt")

package cn.daltefen.paper.bean

import cn.daltefen.network.response.body.home.StreamBody

/**
 * Uses topPic when pic is null, and uses 0 when mobForwardType is null.
 */
fun StreamBody.toIpStudioInfoBody() = IpStudioInfoBody(
    contId = this.contId,
    name = this.name,
    pic = this.pic ?: this.topPic,
    summary = this.summary,
    isOrder = this.isOrder,
    isUpdateNotify = this.isUpdateNotify,
    forwardType = this.forwardType,
    mobForwardType = this.mobForwardType ?: 0L,
)
