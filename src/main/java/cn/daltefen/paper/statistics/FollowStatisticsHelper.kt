package cn.daltefen.paper.statistics

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.FollowStatisticsBody
import cn.daltefen.paper.bean.AttentionCountList
import cn.daltefen.paper.data.remote2.RemoteDataSource
import io.reactivex.disposables.CompositeDisposable

// Serves MyFollowActivity: the followed counts per kind, from the user's attention count list.
// A failed request leaves the callback uncalled, so the page keeps its first tab.
class FollowStatisticsHelper(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun fetchStatistics(callback: (ArrayList<FollowStatisticsBody>) -> Unit) {
        disposables.add(RemoteDataSource.getInstance().userAttentionCount
            .subscribe({ counts: AttentionCountList ->
                if (TextUtils.equals("1", counts.resultCode)) {
                    val list = ArrayList<FollowStatisticsBody>()
                    counts.countList?.forEach { list.add(FollowStatisticsBody(name = it.name, count = it.count)) }
                    callback(list)
                }
            }, { }))
    }
}
