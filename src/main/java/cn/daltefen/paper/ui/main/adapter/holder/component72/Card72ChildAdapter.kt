/*
 * Shows the options of one vote as rows, each bound with its option, the total option count, the
 * shared click callback and the whole vote object. Callers push data through updateVoteObject,
 * which copies the option list into this adapter's own list and redraws every row. Each row then
 * works out its height, percentage and selection from those values.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component72

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.VoteOptionBody
import cn.daltefen.paper.bean.VoteObjectBody
import com.google.common.collect.Lists
import com.calnolor.paper.R

class Card72ChildAdapter : RecyclerView.Adapter<Card72ChildVH>() {

    /**
     * Copy of options.size taken on each replace. Rows use it to pick their height and to hide the
     * divider under the last row.
     */
    private var optionCount = 0

    private var callBack: SimpleCallBack? = null

    private var voteObject: VoteObjectBody? = null
    private val options = Lists.newArrayList<VoteOptionBody>()

    private fun syncVoteNum() {
        voteObject?.voteNum
    }

    private fun replaceOptions(newList: ArrayList<VoteOptionBody>) {
        if (options.isNotEmpty()) {
            options.clear()
        }
        options.addAll(newList)
        optionCount = getItemCount()
        syncVoteNum()
        notifyDataSetChanged()
    }

    /**
     * The vote object is stored even when its option list is null, but then nothing redraws and
     * false is returned. A list equal element by element to the current one also returns false, so
     * true means the rows were refreshed.
     */
    fun updateVoteObject(voteObject: VoteObjectBody?): Boolean {
        if (voteObject != null) {
            this.voteObject = voteObject
            val optionList = voteObject.optionList ?: return false
            if (optionList != options) {
                replaceOptions(optionList)
                return true
            }
        }
        return false
    }

    override fun onBindViewHolder(holder: Card72ChildVH, position: Int) {
        holder.bindData(
            options[position],
            optionCount,
            callBack,
            voteObject
        )
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Card72ChildVH {
        return Card72ChildVH(R.layout.item_card72_child, parent)
    }

    fun setCallBack(callBack: SimpleCallBack?) {
        this.callBack = callBack
    }

    abstract class SimpleCallBack {
        open fun onVoteSuccess(position: Int) {}

        open fun onAlreadyVoted() {}
    }
}
