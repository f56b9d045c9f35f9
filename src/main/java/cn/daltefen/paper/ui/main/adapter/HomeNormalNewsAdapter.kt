/*
 * A card news adapter that adds no behavior to AbsNewsCardAdapter; unlike HomeNewsAdapter, which
 * fixes the data source at 1, it lets the caller pass dataSource and forwards every other argument
 * unchanged.
 */
package cn.daltefen.paper.ui.main.adapter

import cn.daltefen.network.response.body.home.StreamBody

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.NodeBody

class HomeNormalNewsAdapter(
    dataSource: Int,
    node: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    onNodeClick: ((NodeBody) -> Unit)?,
    onAudioClick: ((View, Int, StreamBody?) -> Unit)?
) : AbsNewsCardAdapter(
    dataSource,
    node,
    lifecycleOwner,
    layoutManager,
    fragmentManager,
    onNodeClick,
    onAudioClick
)
