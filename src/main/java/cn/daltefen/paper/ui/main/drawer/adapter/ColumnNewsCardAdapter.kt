package cn.daltefen.paper.ui.main.drawer.adapter

import cn.daltefen.network.response.body.home.StreamBody

import android.view.View

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.lib.audio.AudioTypeRegistry
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.adapter.AbsNewsCardAdapter
import cn.daltefen.paper.ui.main.adapter.holder.Card134VH
import com.calnolor.paper.R

class ColumnNewsCardAdapter(
    dataSource: Int,
    nodeBody: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    nodeClick: ((NodeBody) -> Unit)?,
    onAudioClick: ((View, Int, StreamBody?) -> Unit)?
) : AbsNewsCardAdapter(
    dataSource, nodeBody, lifecycleOwner, layoutManager,
    fragmentManager, nodeClick, onAudioClick
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only for data sources with audio enabled: view types -102 and -101 use Card134VH, built
        // with a null final callback. Every other type is created by the base adapter.
        if (AudioTypeRegistry.isEnableAudioType(dataSource) && viewType in arrayOf(-102, -101)) {
            return Card134VH(R.layout.u7, parent, nodeBody, fragmentManager, dataSource, null)
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
