package cn.daltefen.paper.logger.home

import homelog.HomeProxyListener

class HomeChildFirstLogger(listener: HomeProxyListener) :
    AbsHomeProxyLogger(listener) {
    /**
     * The key is wrapped as "A_" + key + "_", so key "x" gives "A_x_".
     */
    override fun getLogPrefix(): String = "A_" + getLogKey() + "_"
}
