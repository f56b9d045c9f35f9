/*
 * Adds a search-user type label to each log record built by the parent SearchContLogger.
 * setUserType maps "2" to "auth" and "3" to "pph". Any other value, null included, maps to "all".
 * Both onBeforeSend and onBeforeEnd run the parent hook first and then write the stored label into
 * extraInfo. They skip that write when extraInfo is null.
 */
package cn.daltefen.paper.ui.home.search.content.user.newbigdata

import android.text.TextUtils
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.ui.home.search.content.SearchContLogger
import cn.daltefen.paper.lib.tracker.LogListener

class SearchContUserLogger(logListener: LogListener) : SearchContLogger(logListener) {
    /**
     * This stays "all" until setUserType is called.
     */
    private var searchUserType = "all"

    fun setUserType(type: String?) {
        searchUserType = if (TextUtils.equals("2", type)) {
            "auth"
        } else if (TextUtils.equals("3", type)) {
            "pph"
        } else {
            "all"
        }
    }


    override fun onBeforeSend(baseInfo: NewLogObject) {
        super.onBeforeSend(baseInfo)

        baseInfo.extraInfo?.apply {
            search_user_type = searchUserType
        }
    }

    override fun onBeforeEnd(baseInfo: NewLogObject) {
        super.onBeforeEnd(baseInfo)
        baseInfo.extraInfo?.apply {
            search_user_type = searchUserType
        }
    }
}
