package cn.daltefen.paper.ui.main.content.fragment.home.channel.live

import cn.daltefen.paper.bean.AdInfo

/**
 * A live-channel list entry: its view type, the ad address it carries and the ad loaded for it.
 */
interface AdInfoHolder {
    val itemType: Int

    val advertisingUri: String?

    var adInfo: AdInfo?
        get() = null
        set(value) {}
}
