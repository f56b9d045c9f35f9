package cn.daltefen.paper.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.HomeConfigBody
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.util.cache2.RxCacheUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * The home page's config (homeConfig.jsp: the solar-term skin on offer), asked for by the Kotlin home
 * pages once their ad is done (written from their calls). A failed request hands nothing; a request
 * still running when the owner is destroyed is dropped.
 */
open class HomeConfigHelper(owner: LifecycleOwner) {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    fun request(callback: (HomeConfigBody) -> Unit) {
        disposables.add(AppConfig.getApi().getHomeConfig()
            .compose(RxCacheUtils.ioToMain())
            .subscribe({ result -> result.data?.let(callback) }, { }))
    }
}
