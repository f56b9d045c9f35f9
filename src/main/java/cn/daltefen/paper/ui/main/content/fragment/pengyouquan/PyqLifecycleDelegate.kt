package cn.daltefen.paper.ui.main.content.fragment.pengyouquan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.data.api2.ApiClient
import cn.daltefen.paper.event.VoteEvent
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

// PengYouQuanRecommendFragment: sends a vote cast on a card of the list; the request is dropped
// when the owner's view is destroyed. Events without a vote (id and option) are ignored.
class PyqLifecycleDelegate(owner: LifecycleOwner) : LifecycleEventObserver {
    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(this)
    }

    fun handleVote(event: Any?) {
        val vote = event as? VoteEvent ?: return
        if (vote.voteId.isNullOrEmpty() || vote.optionId.isNullOrEmpty()) return
        disposables.add(
            ApiClient.getInstance().addContentNoteVote(vote.voteId, vote.optionId)
                .compose(RxCacheUtils.ioToMain())
                .subscribe({}, {})
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposables.clear()
            source.lifecycle.removeObserver(this)
        }
    }
}
