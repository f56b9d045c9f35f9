/*
 * Turns a press on the home video page into a 2x long-press speed-up and a downward swipe into a
 * lock toggle. It keeps all gesture state in fields of the fragment (mIsLock, mIsDrag,
 * mUpDraggingY) rather than in itself. Calls are expected in the order start, then moves, then
 * end: start records the down Y, moves recompute whether the finger is past the swipe threshold,
 * and end flips the lock if the last move was past it. While a touch lasts, ViewPager paging,
 * pull-to-refresh and a MainActivity host's bottom bar are switched off, and end turns them back
 * on.
 */
package cn.daltefen.paper.ui.main.fragment

import cn.daltefen.paper.lib.analytics.Analytics
import cn.daltefen.paper.ui.main.MainActivity
import cn.daltefen.paper.video.TimeFormatter
import cn.daltefen.paper.video.TouchSpeedListener
import com.calnolor.paper.R
import com.calnolor.paper.databinding.FragmentHomeVideoBinding
import cn.daltefen.paper.lib.toast.ToastUtil

/**
 * 视频播放页手势监听器
 *
 * 功能说明：
 * 1. 下滑锁定/解锁：根据拖拽距离判断是否切换锁定状态
 * 2. 长按触摸：未锁定时视频加速播放
 *
 * 状态变量：
 * - mIsLock: 是否处于锁定状态
 * - mIsDrag: 是否触发下滑阈值
 * - mUpDraggingY: 按下时的初始 Y 坐标
 *
 * 手势流程：
 * 1. onTouchStart - 触摸开始
 * 2. onTouchMove - 触摸移动，判断下滑阈值
 * 3. onTouchEnd - 触摸结束，根据状态恢复或切换状态
 */
class DragGestureListener(
    private val binding: FragmentHomeVideoBinding,
    private val fragment: HomeVideoFragment,
) : TouchSpeedListener {


    /**
     * 判断当前 Y 坐标是否超过下滑触发阈值
     *
     * 计算公式：currentThreshold = itemBottomY - swipeThreshold
     * 即：条目底部坐标 - 触发距离
     *
     * @param nowY 当前触摸 Y 坐标
     * @param position 当前条目索引
     * @return true 表示触发下滑，false 表示未触发
     */
    private fun isDragBeyondThreshold(nowY: Float, position: Int): Boolean {
        // 当前条目的底部Y坐标
        val currentItemBottom = fragment.mAdapter.getItemBottom(position)

        // 触发阈值计算：条目底部 - 触发距离
        val currentThreshold = currentItemBottom - fragment.mSwipeThreshold

        // 满足以下任一条件即触发：
        // 1. 当前Y坐标超过阈值 && 拖动距离超过触发距离
        // 2. 当前Y坐标超过条目底部坐标
        return (nowY > currentThreshold && nowY - fragment.mUpDraggingY > fragment.mSwipeThreshold) ||
                nowY > currentItemBottom
    }

    /**
     * 触摸开始回调
     *
     * 处理逻辑：
     * 1. 记录按下时的 Y 坐标（mUpDraggingY）
     * 2. 若当前为锁定状态（mIsLock=true）：刷新条目状态
     * 3. 若当前为解锁状态（mIsLock=false）：刷新条目状态 + 加速播放
     * 4. 禁用 ViewPager 滑动，防止手势冲突
     * 5. 禁用下拉刷新，防止手势冲突
     * 6. 隐藏底部导航栏
     * 7. 上报长按埋点
     */
    override fun onTouchStart(rawX: Float, rawY: Float) {
        // 获取当前条目索引
        val position = binding.viewPager.currentItem
        // 记录按下时的 Y 坐标
        fragment.mUpDraggingY = rawY
        // 根据当前状态刷新条目
        if (fragment.mIsLock) {
            // 锁定状态
            fragment.mAdapter.updateDragState(position, false, true)
        } else {
            // 解锁状态 => 加速播放
            fragment.mAdapter.updateDragState(position, false, false)
            // Speed is raised only when unlocked; a locked item keeps the speed it already had.
            fragment.mAdapter.setSpeed(2f, position)
        }
        // 禁用 ViewPager 滑动，防止手势冲突
        binding.viewPager.isUserInputEnabled = false
        // 禁用下拉刷新，防止手势冲突
        binding.refreshLayout.setEnableRefresh(false)

        // Paired with setLongPressing(position, false) in onTouchEnd; both take the position from
        // viewPager.currentItem.
        fragment.mAdapter.setLongPressing(position, true)

        // 隐藏底部导航栏
        val mainActivity2 = fragment.activity
        // Only a MainActivity host has the bottom bar; any other activity, or a null activity on a
        // detached fragment, skips this step.
        if (mainActivity2 is MainActivity) {
            mainActivity2.setBottomViewVisible(false)
        }

        // 获取当前数据
        val currentData = fragment.mAdapter.getVideoDetail(position)
        // Only a duration above zero is formatted with the fragment's time and term names; zero or
        // less falls back to the video data's duration string, or an empty string when that is
        // null.
        val duration = fragment.mAdapter.getDuration(position)
        Analytics.onEvent("665", hashMapOf(
            "article_ID" to currentData?.contId,
            "article_title" to currentData?.name,
            "click_type" to "长按",
            "duration" to (if (duration > 0) {
                TimeFormatter.Companion.format(fragment.timeName, fragment.termName, duration)
            } else currentData?.videos?.duration ?: "")
        ))
    }

    /**
     * 触摸移动回调
     *
     * 处理逻辑：
     * 1. 判断当前Y坐标是否超过下滑阈值
     * 2. 首次超过阈值：标记已触发下滑并通知条目
     * 3. 未超过阈值：清除下滑标记
     * 4. 刷新当前条目状态
     */
    override fun onTouchMove(rawX: Float, rawY: Float) {
        val position = binding.viewPager.currentItem
        // Example: item bottom 1000 and mSwipeThreshold 200 give a threshold of 800. With a press
        // at 750, a move to 900 is past 800 but only 150 down, so it is not counted, while 960 is
        // 210 down and counts. Any Y beyond 1000 counts regardless.
        if (isDragBeyondThreshold(rawY, position) && !fragment.mIsDrag) {
            // 首次触发下滑
            fragment.mIsDrag = true
            // Fires once per crossing because mIsDrag stays true on later moves past the
            // threshold; moving back and crossing again fires it again.
            fragment.mAdapter.onDragThresholdReached(position)
        } else if (!isDragBeyondThreshold(rawY, position)) {
            // Moving back above the threshold before lifting cancels the pending lock toggle.
            fragment.mIsDrag = false
        }
        // Runs on every move, so the item shows the crossing and lock state as the finger moves.
        fragment.mAdapter.updateDragState(position, fragment.mIsDrag, fragment.mIsLock)
    }

    /**
     * Ends the gesture: it may toggle the lock, reports a new lock, restores speed unless locked,
     * and re-enables paging, refresh and the bottom bar.
     */
    override fun onTouchEnd() {
        val position = binding.viewPager.currentItem
        // Kept so the toast and analytics below run only when this touch changed the lock.
        val oldStateLock = fragment.mIsLock

        // mIsDrag keeps the value from the last move event and is cleared once read.
        if (fragment.mIsDrag) {
            // 如果之前已经触发下滑 => 切换锁定/解锁状态
            fragment.mIsLock = !fragment.mIsLock
        }
        fragment.mIsDrag = false
        if (oldStateLock != fragment.mIsLock) {
            val stateInfo = if (fragment.mIsLock) R.string.Zb else R.string.ac
            ToastUtil.show(stateInfo)
            // Only locking is reported; unlocking shows its toast but sends no event.
            if(fragment.mIsLock){
                val currentData = fragment.mAdapter.getVideoDetail(position)
                val duration = fragment.mAdapter.getDuration(position)
                Analytics.onEvent("665", hashMapOf(
                    "article_ID" to currentData?.contId,
                    "article_title" to currentData?.name,
                    "click_type" to "下滑锁定",
                    "duration" to (if (duration > 0) {
                        TimeFormatter.Companion.format(fragment.timeName, fragment.termName, duration)
                    } else currentData?.videos?.duration ?: "")
                ))
            }

        }
        // A locked end keeps the 2x speed set at start, so the speed-up persists after release
        // until a later touch ends unlocked.
        if (!fragment.mIsLock) {
            fragment.mAdapter.setSpeed(1f, position)
        }
        // 恢复 ViewPager2
        binding.viewPager.isUserInputEnabled = true
        // Refresh is re-enabled here unconditionally, whatever its setting was before the touch.
        binding.refreshLayout.setEnableRefresh(true)
        // 显示底部导航栏
        val mainActivity2 = fragment.activity
        if (mainActivity2 is MainActivity) {
            mainActivity2.setBottomViewVisible(true)
        }

        fragment.mAdapter.setLongPressing(position, false)
    }


}
