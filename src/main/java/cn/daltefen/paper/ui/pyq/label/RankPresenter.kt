package cn.daltefen.paper.ui.pyq.label

import android.view.View
import android.widget.TextView
import cn.daltefen.paper.bean.PyqTopicContentBody
import com.calnolor.paper.R

// The rank row of a label page: shown with the topic's rank once the page has loaded (LabelDetailFragment).
class RankPresenter(private val rankView: View?) {

    fun bind(body: PyqTopicContentBody) {
        val view = rankView ?: return
        val rank = body.hot?.rank
        if (rank.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.lld_rank_number)?.text =
            view.context.getString(R.string.topic_note_rank, rank)
    }
}
