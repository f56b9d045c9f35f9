/*
 * Sends each vote through RemoteDataSource and ties the pending requests to the owner's lifecycle,
 * clearing them on ON_DESTROY.
 */
package cn.daltefen.paper.ui.pyq.label.content

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.event.VoteEvent
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// Sends the votes cast on a label page, cancelling what is still pending when the view goes away (LabelDetailContFragment).
class LifecycleHelper(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        // clear keeps the composite usable, whereas dispose would cancel at once any vote added
        // afterwards.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun handleVoteEvent(voteEvent: VoteEvent?) {
        // A null event is ignored, and the reply and any error are both discarded.
        val event = voteEvent ?: return
        disposables.add(
            RemoteDataSource.getInstance().addContentNoteVote(event.voteId, event.optionId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe({ }, { })
        )
    }
}
