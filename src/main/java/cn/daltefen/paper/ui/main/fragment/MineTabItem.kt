/*
 * Gives the tracker a fixed page id, "my", and a fixed page name for the mine tab.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.lib.tracker.LogListener

private const val MINE_TAB_ID = "my"
private const val MINE_TAB_NAME = ""

class MineTabItem internal constructor() : LogListener {
    override fun getPageId(): String {
        return MINE_TAB_ID
    }

    override fun getPageName(): String {
        return MINE_TAB_NAME
    }
}
