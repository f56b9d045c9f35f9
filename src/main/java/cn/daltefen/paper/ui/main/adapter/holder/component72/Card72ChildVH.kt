/*
 * Renders one vote option row: its label, a height based on how many options the vote has, and,
 * once the user has voted, a percentage bar. Voting state is read from VoteStorage by vote id, so
 * the same row shows either results or a clickable choice. A click either reports an earlier vote
 * through the callback or posts optionId and voteId to the API. A successful response updates the
 * shared vote and option objects, records the vote in VoteStorage and passes the row's position to
 * the callback.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component72

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import cn.bratetia.android.widget.recyclerview.holder.ViewBindingWrapperVH
import cn.daltefen.network.response.body.VoteOptionBody
import cn.daltefen.paper.bean.VoteAddBody
import cn.daltefen.paper.bean.VoteObjectBody
import cn.daltefen.paper.util.db.VoteStorage
import com.calnolor.paper.databinding.ItemCard72ChildBinding
import cn.daltefen.paper.lib.ext.dp
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.lib.network.RequestParams
import cn.bratetia.http.subscriber.ApiSubscriber
import cn.daltefen.paper.lib.toast.ToastUtil

class Card72ChildVH(@LayoutRes layoutId: Int, parent: ViewGroup) :
    ViewBindingWrapperVH<ItemCard72ChildBinding, VoteOptionBody>(layoutId, parent) {

    private val heightForTwo: Int = 75f.dp(itemView.context)

    private val heightDefault: Int = 37f.dp(itemView.context)

    private val heightForThree: Int = 49.5f.dp(itemView.context)

    override fun getBindingClass() = ItemCard72ChildBinding::class.java

    @SuppressLint("SetTextI18n")
    fun bindData(
        voteOptionBody: VoteOptionBody?,
        parentOptionCount: Int,
        callBack: Card72ChildAdapter.SimpleCallBack?,
        voteObjectBody: VoteObjectBody?
    ) {
        setBody(voteOptionBody)
        voteOptionBody ?: return
        binding?.let { vb ->
            // text
            vb.leftCheckBox.text = voteOptionBody.name
            val layoutParams = vb.leftCheckBox.layoutParams
            // Two options give 75dp rows, three give 49.5dp, and any other count gives 37dp.
            layoutParams.height =
                if (parentOptionCount == 2) heightForTwo else if (parentOptionCount == 3) heightForThree else heightDefault
            vb.leftCheckBox.layoutParams = layoutParams
            // show divider
            vb.divider.isVisible = absoluteAdapterPosition + 1 != parentOptionCount
            // Without a vote object the row stops after label, height and divider, so no progress,
            // selection or click listener is set.
            voteObjectBody ?: return

            // voted?
            val hasVoted = VoteStorage.getInstance().hasVoted(voteObjectBody.voteId)
            vb.progressBar.max = 100
            if (hasVoted) {
                // percent
                val voteCount = if (voteObjectBody.voteNum == 0) 0 else voteOptionBody.voteCount * 100 / voteObjectBody.voteNum
                val alreadyVoted = VoteStorage.getInstance().getVotedOptionId(voteObjectBody.voteId) == voteOptionBody.optionId
                // vote data
                if (alreadyVoted) {
                    vb.progressBar.progress = voteCount
                    vb.progressBar.secondaryProgress = 0
                } else {
                    vb.progressBar.progress = 0
                    vb.progressBar.secondaryProgress = voteCount
                }
                // right check
                vb.rightCheckBox.text = "$voteCount%"
                vb.rightCheckBox.visibility = View.VISIBLE
                vb.rightCheckBox.isSelected = alreadyVoted
                // left selected
                vb.leftCheckBox.isSelected = alreadyVoted
                vb.container.isSelected = alreadyVoted
            } else {
                // Not voted yet: a max of 0, a hidden percentage and all selection flags cleared,
                // so a recycled row loses any earlier vote's look.
                vb.progressBar.max = 0
                vb.rightCheckBox.visibility = View.INVISIBLE
                vb.rightCheckBox.isSelected = false
                vb.leftCheckBox.isSelected = false
                vb.container.isSelected = false
            }

            // option click
            vb.container.setOnClickListener { v ->
                onOptionClick(
                    hasVoted,
                    callBack,
                    this,
                    voteObjectBody,
                    voteOptionBody,
                    v
                )
            }
        }
    }

    private fun requestVote(
        voteObject: VoteObjectBody,
        optionBody: VoteOptionBody,
        callBack: Card72ChildAdapter.SimpleCallBack?
    ) {
        val voteParams = RequestParams.Builder()
            .put("optionId", optionBody.optionId)
            .put("voteId", voteObject.voteId)
            .build()
        AppConfig.getApiService().addVote(voteParams)
            .subscribe(VoteRequestCallback(voteObject, optionBody, callBack, this))
    }

    class VoteRequestCallback(
        private val voteObject: VoteObjectBody,
        private val optionBody: VoteOptionBody,
        private val callBack: Card72ChildAdapter.SimpleCallBack?,
        private val vh: Card72ChildVH
    ) : ApiSubscriber<VoteAddBody?>() {

        override fun onFailure(code: Int, message: String, requestId: String, e: ApiException) {
            ToastUtil.showToast(e.message)
        }

        /**
         * A null body skips the count updates, but the vote is still saved and reported. The total
         * comes from the server, while this option's count is only raised by one locally.
         * layoutPosition is read when the response arrives, not when the click happened.
         */
        override fun onSuccess(data: VoteAddBody?, code: Int, message: String, requestId: String) {
            data?.let {
                voteObject.voteNum = it.voteNum
                optionBody.voteCount = optionBody.voteCount + 1
            }
            VoteStorage.getInstance().saveVote(voteObject.voteId, optionBody.optionId)
            callBack?.onVoteSuccess(vh.layoutPosition)
        }
    }

    companion object {
        private fun onOptionClick(
            alreadyVoted: Boolean,
            callBack: Card72ChildAdapter.SimpleCallBack?,
            vh: Card72ChildVH,
            voteObjectBody: VoteObjectBody,
            voteOptionBody: VoteOptionBody,
            v: View
        ) {
            // An earlier vote only triggers onAlreadyVoted and sends no request.
            if (alreadyVoted) {
                callBack?.onAlreadyVoted()
            } else {
                vh.requestVote(voteObjectBody, voteOptionBody, callBack)
            }
        }
    }
}
