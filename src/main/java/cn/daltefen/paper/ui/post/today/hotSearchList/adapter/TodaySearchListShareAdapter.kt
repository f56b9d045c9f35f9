/*
 * Binds rows of a hot-search share list: each row shows the search word, an optional tag badge
 * chosen by tagType, a divider that is hidden on the last row, and a rank label. Ranks 1 to 3 use
 * a padded badge TextView with their own backgrounds, and ranks from 4 on switch to a plain text
 * view.
 */
package cn.daltefen.paper.ui.post.today.hotSearchList.adapter

import android.text.TextUtils
import android.widget.TextView
import cn.daltefen.network.response.body.TodaySearchListBody
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnolor.paper.R

class TodaySearchListShareAdapter(data: MutableList<TodaySearchListBody>?) :
    BaseQuickAdapter<TodaySearchListBody, BaseViewHolder>(R.layout.Qe, data) {
    override fun convert(helper: BaseViewHolder, item: TodaySearchListBody) {
        helper.setText(R.id.Cg, item.overtWord)
        // Hide the tag first so a recycled holder never keeps an old badge; only tagType "1", "2"
        // or "3" shows it again, and any other value or null leaves it hidden.
        helper.setVisible(R.id.Bg, false)
        if (TextUtils.equals(item.tagType, "1")) {
            helper.setVisible(R.id.Bg, true)
            helper.setBackgroundRes(R.id.Bg, R.drawable.ma)
        } else if (TextUtils.equals(item.tagType, "2")) {
            helper.setVisible(R.id.Bg, true)
            helper.setBackgroundRes(R.id.Bg, R.drawable.na)
        } else if (TextUtils.equals(item.tagType, "3")) {
            helper.setVisible(R.id.Bg, true)
            helper.setBackgroundRes(R.id.Bg, R.drawable.oa)
        }
        val index = helper.absoluteAdapterPosition
        // The divider is hidden only on the last row; with 10 items, index 9 hides it and indexes
        // 0 to 8 show it.
        helper.setVisible(R.id.ol, index != itemCount - 1)
        val refView = helper.getView<TextView>(R.id.nz)
        // The rank is index + 1. Index 0 gives rank 1 with its own background, ranks 2 and 3 share
        // a second one, and index 3 or later gives rank 4+ on the other view.
        when (index + 1) {
            1 -> {
                refView?.setPadding(0, 12, 0, 0)
                helper.setVisible(R.id.mz, false)
                helper.setVisible(R.id.nz, true)
                helper.setText(R.id.nz, (index + 1).toString())
                helper.setBackgroundRes(R.id.nz, R.drawable.ra)
            }

            2, 3 -> {
                refView?.setPadding(0, 12, 0, 0)
                helper.setVisible(R.id.mz, false)
                helper.setVisible(R.id.nz, true)
                helper.setText(R.id.nz, (index + 1).toString())
                helper.setBackgroundRes(R.id.nz, R.drawable.pa)
            }

            else -> {
                // Reset the padding because a recycled view may still carry the 12 px top padding
                // from a top-three row.
                refView?.setPadding(0, 0, 0, 0)
                helper.setVisible(R.id.mz, true)
                helper.setVisible(R.id.nz, false)
                helper.setText(R.id.mz, (index + 1).toString())
            }
        }
    }
}
