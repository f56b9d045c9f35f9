package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.network.response.body.ImmerseConfigBody
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.bean.SpecialInfo

/** A channel page of the home pager: the pager hands it the home page's [Listener]. */
interface HomeChildHost {

    fun setListener(listener: Listener)

    /** What a channel page tells the home page (immersive header, scrolling, the selected node). */
    interface Listener {

        /** The page's node, its first stream and the immersive config to show. */
        fun apply(nodeBody: NodeBody?, body: StreamBody?, config: ImmerseConfigBody?)

        fun onShowingChanged(clsName: String, body: StreamBody?, config: ImmerseConfigBody?)

        fun onHeaderScrolled(clsName: String, verticalOffset: Float, totalScrollRange: Float, nodeId: String?)

        fun onChanged(mNodeId: String, changed: Boolean)

        fun onNodeShowingChanged(nodeId: String?, isShowing: Boolean)

        /** A pull of the page's refresh header or footer. */
        fun onOffsetChanged(nodeBody: NodeBody?, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int)

        fun applySubjectHeader(clsName: String, data: SpecialInfo?, position: Int, nodeId: String?)

        /** The id of the selected channel, empty when there is none. */
        fun currentNodeId(): String
    }
}
