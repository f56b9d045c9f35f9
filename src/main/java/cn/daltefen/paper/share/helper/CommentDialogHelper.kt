package cn.daltefen.paper.share.helper

import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.app.App
import cn.daltefen.paper.bean.PyqCardBody
import cn.daltefen.paper.lib.content.ContentConverter
import cn.daltefen.sharesdk.content.ShareInfoShare

// Written from its caller (PyqCard60ViewHolder's share entry): shares a friends-circle card's share info in the
// share sheet, as the other card holders share theirs; a card without share info shows nothing.
class CommentDialogHelper {

    fun show(fragmentManager: FragmentManager, body: PyqCardBody?, cardMode: Int, source: String) {
        val shareInfo = body?.shareInfo ?: return
        ShareInfoShare(App.get(), ContentConverter.toShareInfo(shareInfo), null).showDialog(fragmentManager)
    }
}
