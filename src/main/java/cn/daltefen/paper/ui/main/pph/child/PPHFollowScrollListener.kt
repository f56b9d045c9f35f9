package cn.daltefen.paper.ui.main.pph.child

import androidx.recyclerview.widget.RecyclerView

class PPHFollowScrollListener(private val fragment: PPHFollowFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Removes itself at the first idle state, so each request triggers autoRefresh(200) exactly once.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.removeOnScrollListener(this)
            fragment.binding?.refreshLayout?.autoRefresh(200)
        }
    }

}
