package cn.daltefen.paper.ui.pyq.label.content

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.PyqBody
import cn.daltefen.paper.lib.newbigdata.BigDataHelper

// The page-view log of a label's content list (LabelDetailContFragment): it names the pages loaded and
// follows the page's lifecycle.
class LabelContDataLoader(contId: String?, lifecycle: Lifecycle) : BigDataHelper(contId) {

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = onVisible()
            override fun onPause(owner: LifecycleOwner) = onInvisible()
        })
    }

    fun setData(data: PyqBody) = recordListData(true, data)

    fun appendData(data: PyqBody) = recordListData(false, data)
}
