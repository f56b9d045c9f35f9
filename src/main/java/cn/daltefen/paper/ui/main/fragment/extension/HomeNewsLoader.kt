package cn.daltefen.paper.ui.main.fragment.extension

import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.logger.proxy.AbsProxyLogger

/** The home news page's feed (HomeNewsFragment): the node its logger reads, see [HomeFeedLoader]. */
class HomeNewsLoader(logger: AbsProxyLogger, owner: LifecycleOwner) : HomeFeedLoader(logger, null, owner)
