/*
 * Passes its three arguments to AbsPPHCardAdapter and adds nothing, so cards and ads behave
 * exactly as there.
 */
package cn.daltefen.paper.ui.main.pph.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import cn.daltefen.network.response.body.home.NodeBody

class PaiKeBarPPHCardAdapter(
    mNodeBody: NodeBody?,
    lifecycleOwner: LifecycleOwner,
    layoutManager: LinearLayoutManager,
) : AbsPPHCardAdapter(mNodeBody, lifecycleOwner, layoutManager)
