package cn.daltefen.paper.ui.main

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.HomeConfigBody

/** The first home channel's config request (HomeChildFirstFragment), see [HomeConfigHelper]. */
class HomeFeedHelper(owner: LifecycleOwner) : HomeConfigHelper(owner) {

    fun requestHomeConfig(callback: (HomeConfigBody) -> Unit) = request(callback)
}
