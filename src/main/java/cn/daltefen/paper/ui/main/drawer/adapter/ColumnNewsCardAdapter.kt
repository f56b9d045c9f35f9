/*
 * Reuses the shared news card adapter for the column view unchanged. Every constructor argument is
 * passed to AbsNewsCardAdapter in the same order, so card binding and node and audio clicks all
 * come from that base class.
 */
package cn.daltefen.paper.ui.main.drawer.adapter

import cn.daltefen.network.response.body.home.StreamBody

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.ui.main.adapter.AbsNewsCardAdapter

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
)
