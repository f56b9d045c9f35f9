/*
 * Declares a concrete adapter for a normal home channel that takes the same constructor arguments
 * as HomeBaseContAdapter, passes every one of them on unchanged, and adds no members of its own.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.normal.adapter

import android.content.Context
import androidx.lifecycle.Lifecycle
import cn.daltefen.paper.bean.ChannelContList
import cn.daltefen.paper.bean.NodeObject
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.HomeBaseContAdapter

class HomeNormContAdapter(context: Context?, channelContList: ChannelContList?, nodeObject: NodeObject?,
                          position: Int, inHomeTab: Boolean, lifecycle: Lifecycle) :
	HomeBaseContAdapter(context, channelContList, nodeObject, position, inHomeTab, lifecycle)
