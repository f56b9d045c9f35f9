package cn.daltefen.paper.ui.main.adapter

import callback.AudioClickCallback
import callback.ErrorCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.NodeBody

/**
 * Fixes the data source to 1. HomeNormalNewsAdapter lets the caller choose it instead.
 */
class HomeNewsAdapter(
    node: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    onNodeClick: ErrorCallback?,
    onAudioClick: AudioClickCallback?
) : INewsAdapter(
    1,
    node,
    lifecycleOwner,
    layoutManager,
    fragmentManager,
    onNodeClick,
    onAudioClick
)
