package cn.daltefen.paper.share.helper

import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.bean.ShareNodeInfo
import cn.daltefen.paper.lib.activity.ActivityStackManager
import cn.daltefen.sharesdk.content.ShareInfoShare

/**
 * Shares a column (the city report page's share icon) through the common share panel from the column's share info.
 */
class ShareNodeHelper {

    fun share(fragmentManager: FragmentManager, info: ShareNodeInfo) {
        // Without share info there is nothing to share, as on the other share entries.
        val shareInfo = info.shareInfo ?: return
        val context = ActivityStackManager.getTopActivity() ?: ActivityStackManager.getAppContext()
        ShareInfoShare(context, shareInfo) { }.showDialog(fragmentManager)
    }
}
