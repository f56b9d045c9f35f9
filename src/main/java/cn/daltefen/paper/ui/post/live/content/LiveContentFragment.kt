package cn.daltefen.paper.ui.post.live.content

import android.os.Bundle
import cn.daltefen.paper.base.BaseFragment
import cn.daltefen.paper.bean.LiveDetailPage

/**
 * One live of the live page's vertical pager (not in the tree), written from its callers: the pager's adapter
 * makes it for a live and its position and tells it when it is selected or left; the page's logs read its play
 * speed (normal speed: it holds no player of its own).
 */
class LiveContentFragment : BaseFragment() {

    var liveDetailPage: LiveDetailPage? = null
        private set

    var isPageSelected = false
        private set

    override fun getLayoutId(): Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        liveDetailPage = arguments?.getParcelable("key_cont_data")
    }

    fun getSpeed(): Float = 1f

    fun onPageSelected() {
        isPageSelected = true
    }

    fun onPageUnselected() {
        isPageSelected = false
    }

    companion object {
        fun newInstance(liveDetailPage: LiveDetailPage, position: Int): LiveContentFragment {
            val fragment = LiveContentFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("key_cont_data", liveDetailPage)
                putInt("key_position", position)
            }
            return fragment
        }
    }
}
