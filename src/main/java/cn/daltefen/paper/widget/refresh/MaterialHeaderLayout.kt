/*
 * Pull-to-refresh header that inflates the translation header layout into itself, stays hidden
 * while idle and reacts to SmartRefreshLayout state changes. onStateChanged is the hub: it toggles
 * the root's visibility, starts or stops the icon's frame animation, and hands the state to
 * setLastUpdateTime. setLastUpdateTime reads or writes a last-refresh timestamp in
 * SharedPreferences and renders it as elapsed text in the title. Drag progress from onMoving is
 * passed on to a lazily built set of RefreshListener objects, which is emptied when the view
 * leaves the window.
 */
package cn.daltefen.paper.widget.refresh

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import cn.daltefen.paper.lib.log.Logger

import com.google.common.collect.Sets
import com.scwang.smart.refresh.header.classics.R as ClassicsR
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.calnolor.paper.R
import com.calnolor.paper.databinding.LayoutTranslationHeaderBinding

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import cn.daltefen.paper.lib.ext.setMarginTop

@SuppressLint("RestrictedApi")
class MaterialHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(
    context, attrs, defStyleAttr
),
    RefreshHeader {

    companion object

    private val sharedPrefs by lazy { context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE) }
    /**
     * The key ends with the runtime class name of the context, so headers hosted by the same
     * context class share one timestamp, including TranslationHeaderLayout, which uses the same
     * file and key scheme.
     */
    private val sharedKey by lazy { "LAST_UPDATE_TIME" + context.javaClass.name }
    private var showTime = true//是否显示时间

    var topMarginSize = 0
        set(value) {
            field = value

            // The value is applied at once as the icon's top margin.
            binding.iconView.setMarginTop(value)
        }

    private val listeners by lazy { createListenerSet() }

    /**
     * Inflated and attached to this view here, above the init block that reads it, because
     * property initializers and init blocks run in source order.
     */
    private val binding =
        LayoutTranslationHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 创建背后RefreshListener集合容器
     */
    private fun createListenerSet(): HashSet<RefreshListener> {
        return Sets.newHashSetWithExpectedSize(3)
    }

    /**
     * 设置间监听器
     */
    fun setOnFinishListener(listener: FinishListener) {

    }

    interface FinishListener

    init {
        setId(android.R.id.widget_frame)

        //noinspection RestrictedApi
        val ta = context.obtainStyledAttributes(attrs, ClassicsR.styleable.ClassicsHeader)
        // The attribute's integer is used as an index into SpinnerStyle.values, falling back to
        // the Scale ordinal when the attribute is absent.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(ClassicsR.styleable.ClassicsHeader_srlClassicsSpinnerStyle, SpinnerStyle.Scale.ordinal)]
        showTime = ta.getBoolean(ClassicsR.styleable.ClassicsHeader_srlEnableLastTime, showTime)
        ta.recycle()

        //设置显示时间
        if (showTime) {
            binding.titleView.setVisibility(View.VISIBLE)
        }

        // Starts hidden; onStateChanged shows it on PullDownToRefresh or Refreshing and hides it
        // on RefreshFinish, None or Loading.
        binding.root.visibility = GONE
    }

    private fun setLastUpdateTime(newState: RefreshState) {
        Logger.log("setLastUpdateTime ,newState:$newState")
        val currentTimeMillis = System.currentTimeMillis()
        if (newState == RefreshState.PullDownToRefresh) {
            val lastTime = sharedPrefs.getLong(sharedKey, 0)
            val strRefreshTime = when {
                // 0 is the getLong default, meaning nothing has been saved under this key yet.
                lastTime == 0L -> {
                    Logger.tag("ClassicsHeaderLayout").log("lastTime == 0 ")
                    resources.getString(R.string.last_update_never)
                }

                else -> {
                    (currentTimeMillis / 1000 - lastTime / 1000).let {
                        // Both times are cut to whole seconds before subtracting; for example, now
                        // 1,000,150,000 ms and last 1,000,000,000 ms give 150 s, which shows 150 /
                        // 60 = 2 with the minutes suffix, while 7,300 s would show 2 with the
                        // hours suffix.
                        when {
                            it < 60 -> {
                                Logger.tag("ClassicsHeaderLayout").log("lastTime == 间隔小于1分钟 ")
                                resources.getString(R.string.last_update_just_now)
                            }

                            it >= 60 && it < 3600 -> {
                                Logger.tag("ClassicsHeaderLayout")
                                    .log("lastTime == 间隔在1分钟到60分钟之间 ")
                                "${it / 60}${resources.getString(R.string.last_update_minutes_ago)}"
                            }

                            it >= 3600 -> {
                                Logger.tag("ClassicsHeaderLayout").log("lastTime == 间隔在1小时以上 ")
                                "${it / 3600}${resources.getString(R.string.last_update_hours_ago)}"
                            }

                            else -> ""
                        }
                    }
                }
            }
            Logger.tag("ClassicsHeaderLayout").log("lastTime == strRefreshTime:$strRefreshTime ")
            binding.titleView.text = strRefreshTime
        } else if (newState == RefreshState.None) {
            // Each move to None stamps the current time, so the next pull measures from when the
            // header last returned to idle.
            sharedPrefs.edit().putLong(sharedKey, currentTimeMillis).apply()
        } else if (newState == RefreshState.ReleaseToRefresh) {
            // ReleaseToRefresh arrives through onStateChanged's else branch and replaces the
            // elapsed text with a fixed label.
            binding.titleView.text = "正在刷新"
        }
    }

    @SuppressLint("RestrictedApi", "SwitchIntDef")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        Logger.tag("ClassicsHeaderLayout").log("newState:name: ${newState.name}")
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                binding.root.visibility = VISIBLE
                //显示上次刷新时间
                setLastUpdateTime(newState)
            }

            // The animation only starts if the icon's drawable is an AnimationDrawable; otherwise
            // the as? cast yields null.
            RefreshState.Refreshing -> {
                binding.root.visibility = VISIBLE
                (binding.iconView.drawable as? AnimationDrawable)?.start()
            }

            RefreshState.RefreshFinish -> {
                binding.root.visibility = GONE
            }

            RefreshState.None -> {
                binding.root.visibility = GONE
                setLastUpdateTime(newState)
            }

            RefreshState.Loading -> {
                binding.root.visibility = GONE
            }

            else -> {
                (binding.iconView.drawable as? AnimationDrawable)?.stop()
                // Every other state lands here; setLastUpdateTime only changes the title for
                // ReleaseToRefresh and only logs for the rest.
                setLastUpdateTime(newState)
            }
        }
    }


    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return super.onFinish(refreshLayout, success)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)

        // Each listener receives the drag values unchanged, tagged as the HEADER side.
        if (listeners.isNotEmpty()) {
            listeners.iterator().forEach {
                it.onRefreshMoving(
                    RefreshListener.RefreshSide.HEADER,
                    isDragging,
                    percent,
                    offset,
                    height,
                    maxDragHeight
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (listeners.isNotEmpty()) {
            listeners.clear()
        }
    }

}
