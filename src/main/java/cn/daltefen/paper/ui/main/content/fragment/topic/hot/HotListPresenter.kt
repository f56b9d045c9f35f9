package cn.daltefen.paper.ui.main.content.fragment.topic.hot

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.daltefen.network.response.body.HotTopicBody
import cn.daltefen.network.response.body.TopicNodeBody
import cn.daltefen.paper.bean.newlog.NewLogObject

// Serves HotListFragment (the topic hot list): keeps the topics the list shows, for the page's share
// log, which names the hot list's topic node. The topics are dropped when the page is destroyed.
class HotListPresenter(private val topicNode: TopicNodeBody?, lifecycle: Lifecycle) {
    private val topics = ArrayList<HotTopicBody>()

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                topics.clear()
            }
        })
    }

    fun updateTopics(list: ArrayList<HotTopicBody>) {
        topics.clear()
        topics.addAll(list)
    }

    /** The share log of the hot list: its topic node's log object, else the first shown topic's. */
    fun getShareData(): NewLogObject? = topicNode?.newLogObject ?: topics.firstOrNull()?.newLogObject
}
