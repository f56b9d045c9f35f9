/*
 * Acts as a news card adapter whose data source value comes from the caller, unlike the first-news
 * variant, which fixes it at 1. All other arguments, including the optional node and audio click
 * callbacks, pass unchanged to AbsNewsCardAdapter.
 */
package cn.daltefen.paper.ui.main.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody

class HomeNormalNewsCardAdapter(
    dataSource: Int,
    body: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
    fragmentManager: FragmentManager,
    onNodeClick: ((NodeBody?) -> Unit)?,
    onAudioClick: ((View, Int, StreamBody?) -> Unit)?
) : AbsNewsCardAdapter(dataSource, body, lifecycleOwner, layoutManager, fragmentManager, onNodeClick, onAudioClick)
