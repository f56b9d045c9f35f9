/*
 * A recycler card holder that reports to analytics each time it becomes visible and schedules play
 * detection on its binding's refresh layout 300 ms later. It cancels that pending start if the
 * card becomes invisible first.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.adapter.holder.recList

import androidx.recyclerview.widget.RecyclerView

import cn.daltefen.paper.databinding.ItemPengyouquanRecViewBinding

import cn.daltefen.paper.lib.analytics.Analytics


class PyqCard47ViewHolder protected constructor() : RecyclerView.ViewHolder(null), VisibilityCallback {

    private lateinit var binding: ItemPengyouquanRecViewBinding

    private val playbackRunnable = Runnable { startPlayback(this@PyqCard47ViewHolder) }


    override fun onInvisible() {
        itemView.removeCallbacks(playbackRunnable)
    }

    override fun onVisible() {
        Analytics.report()
        // 开启播放工具检测
        itemView.removeCallbacks(playbackRunnable)
        // Removing any pending runnable first means repeated onVisible calls leave only one
        // pending start.
        itemView.postDelayed(playbackRunnable, 300)
    }

    private fun startPlayback(pyqItemView: PyqCard47ViewHolder) {
        pyqItemView.binding.recRefreshLayout.startPlayDetection()
    }
}
