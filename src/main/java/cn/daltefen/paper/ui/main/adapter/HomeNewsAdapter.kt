/*
 * A card news adapter that fixes AbsNewsCardAdapter's data source argument at 1 and passes the
 * node, lifecycle owner, layout manager, fragment manager and both click callbacks through
 * unchanged.
 */
package cn.daltefen.paper.ui.main.adapter

import cn.daltefen.network.response.body.home.StreamBody

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.NodeBody

class HomeNewsAdapter(
    node: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    onNodeClick: ((NodeBody) -> Unit)?,
    onAudioClick: ((View, Int, StreamBody?) -> Unit)?
) : AbsNewsCardAdapter(
    1,
    node,
    lifecycleOwner,
    layoutManager,
    fragmentManager,
    onNodeClick,
    onAudioClick
)
