/*
 * The event code is "A_key_" inside the home fragment and "_key_", with no letter, anywhere else.
 */
package cn.daltefen.paper.logger.home

import cn.daltefen.paper.lib.tracker.LogListener

class FollowLogger(listener: LogListener) : AbsHomeProxyLogger(listener) {

    override fun getEventCode(): String {
        return "${if (this.isInHomeFragment) "A" else ""}_${getPageKey()}_"
    }
}
