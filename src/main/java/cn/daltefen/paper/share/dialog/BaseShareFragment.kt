/*
 * A base for bottom-sheet share dialogs that holds the caller's ShareBuilder and requires hooks to
 * update one poster or the poster list.
 */
package cn.daltefen.paper.share.dialog

import cn.daltefen.paper.share.body.SharePosterBody
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseShareFragment : BottomSheetDialogFragment() {

    var shareBuilder: ShareBuilder? = null

    abstract fun updatePoster(body: SharePosterBody)

    abstract fun updatePosterList(list: ArrayList<SharePosterBody>)
}
