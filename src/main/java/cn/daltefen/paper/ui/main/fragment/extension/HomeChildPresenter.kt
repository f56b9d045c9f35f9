package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.logger.proxy.AbsProxyLogger

/** A home channel's feed (HomeChildNormalFragment), see [HomeFeedLoader]. */
class HomeChildPresenter(logger: AbsProxyLogger, node: NodeBody?, owner: LifecycleOwner) :
    HomeFeedLoader(logger, node, owner)
