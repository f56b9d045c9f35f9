/*
 * Gives the log tracker fixed page keys for the mine page, with id "my".
 */
package cn.daltefen.paper.ui.main.mine

import cn.daltefen.paper.lib.tracker.LogListener

class MinePageKeyProvider : LogListener {
    override fun getPageId(): String {
        return "my"
    }

    override fun getPageTag(): String {
        return ""
    }
}
