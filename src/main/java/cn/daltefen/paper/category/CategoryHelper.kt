/*
 * Loads a node list from the remote source and turns it into CategoryBody items, passed to a
 * caller-given success or error callback. Subscriptions are held in a CompositeDisposable that the
 * owner's ON_DESTROY clears, so a load still in flight when the owner is destroyed never calls
 * back.
 */
package cn.daltefen.paper.category

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.AllNodes
import cn.daltefen.paper.bean.CategoryBody
import cn.daltefen.paper.data.remote2.RemoteDataSource
import cn.daltefen.paper.data.source.remote.net.observer.ApiException
import cn.daltefen.paper.data.source.remote.net.observer.toApiException
import io.reactivex.disposables.CompositeDisposable

// Serves ChangeClassificationFragment: the complaint categories, from the complain category node list
// (a node's id is the category type, its name the type name).
class CategoryHelper(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        // clear disposes the held subscriptions but leaves the container usable, unlike dispose.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun load(onSuccess: (ArrayList<CategoryBody>?) -> Unit, onError: (ApiException) -> Unit) {
        disposables.add(RemoteDataSource.getInstance().complainCategory
            .subscribe({ nodes: AllNodes ->
                if (TextUtils.equals("1", nodes.resultCode)) {
                    val list = ArrayList<CategoryBody>()
                    nodes.nodeList?.forEach {
                        // A missing or non-numeric nodeId becomes type 0. For example, "12" gives
                        // 12 and "abc" gives 0.
                        list.add(CategoryBody(it.nodeId?.toIntOrNull() ?: 0, it.name))
                    }
                    // An absent nodeList gives an empty list, not null.
                    onSuccess(list)
                } else {
                    // A non-numeric or null code falls back to ApiException.UNKNOWN_ERROR, with
                    // resultMsg kept as the message.
                    onError(ApiException(nodes.resultCode?.toIntOrNull() ?: ApiException.UNKNOWN_ERROR, nodes.resultMsg))
                }
            }, { error -> onError(error.toApiException()) }))
    }
}
