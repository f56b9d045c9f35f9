package cn.daltefen.paper.ui.main.adapter

import callback.AudioClickCallback
import callback.ErrorCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.NodeBody

/**
 * Same as HomeNewsAdapter, except that the caller passes the data source instead of the fixed 1.
 */
class HomeNormalNewsAdapter(
    dataSource: Int,
    node: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    onNodeClick: ErrorCallback?,
    onAudioClick: AudioClickCallback?
) : INewsAdapter(
    dataSource,
    node,
    lifecycleOwner,
    layoutManager,
    fragmentManager,
    onNodeClick,
    onAudioClick
)
