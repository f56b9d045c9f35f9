/*
 * Acts as a news card adapter fixed to data source 1 and forwards the node, lifecycle owner,
 * layout manager, fragment manager and both click callbacks unchanged to AbsNewsCardAdapter. It
 * adds no behaviour of its own, so all card logic lives in that base class.
 */
package cn.daltefen.paper.ui.main.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody

class HomeFirstNewsCardAdapter(
    body: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    onNodeClick: ((NodeBody?) -> Unit)?,
    onAudioClick: ((View, Int, StreamBody?) -> Unit)?
) : AbsNewsCardAdapter(1, body, lifecycleOwner, layoutManager, fragmentManager, onNodeClick, onAudioClick)
