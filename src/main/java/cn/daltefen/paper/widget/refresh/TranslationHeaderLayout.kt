/*
 * Pull-to-refresh header built on ClassicsComponent that adds an inflated header layout as its
 * child and keeps a last-refresh time in SharedPreferences. The init block applies styled
 * attributes and, outside the layout preview, the skin. onStateChanged then starts the icon
 * animation while refreshing, stops it otherwise, and routes states to setLastUpdateTime.
 * setLastUpdateTime shows the elapsed time when a pull begins and saves the time when the layout
 * returns to None. Drag progress from onMoving is passed on to a lazily created RefreshListener
 * set that is cleared on detach.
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
import com.calnolor.paper.R
import com.calnolor.paper.databinding.LayoutTranslationHeaderBinding

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

import cn.daltefen.paper.lib.ext.setMarginTop

@SuppressLint("RestrictedApi")
class TranslationHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClassicsComponent(
    context, attrs, defStyleAttr
),
    RefreshHeader {

    companion object

    /**
     * Inflated without a parent, so it is only attached when init calls addView; it is declared
     * above init because property initializers and init blocks run in source order.
     */
    private val binding = LayoutTranslationHeaderBinding.inflate(LayoutInflater.from(context))

    private val sharedPrefs by lazy { context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE) }
    /**
     * Uses the same preferences file and key scheme as MaterialHeaderLayout, so both header types
     * hosted in one context class share a single timestamp.
     */
    private val sharedKey by lazy { "LAST_UPDATE_TIME" + context.javaClass.name }
    private var showTime = true//是否显示时间

    var topMarginSize = 0
        set(value) {
            field = value

            // The value is applied as the icon's top margin as soon as it is set.
            binding.iconView.setMarginTop(value)
        }

    private val listeners by lazy { createListenerSet() }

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
        addView(binding.root)

        val ta = context.obtainStyledAttributes(attrs, ClassicsR.styleable.ClassicsHeader)
        // When the finish-duration attribute is missing, srlFinishDuration is set to 0.
        srlFinishDuration = ta.getInt(ClassicsR.styleable.ClassicsHeader_srlFinishDuration, 0)
        // Indexes SpinnerStyle.values with the attribute, defaulting to the Translate ordinal.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(ClassicsR.styleable.ClassicsHeader_srlClassicsSpinnerStyle, SpinnerStyle.Translate.ordinal)]
        showTime = ta.getBoolean(ClassicsR.styleable.ClassicsHeader_srlEnableLastTime, showTime)
        ta.recycle()

        //设置显示时间
        if (showTime) {
            binding.titleView.setVisibility(View.VISIBLE)
        }

        // isInEditMode is true in the layout preview, where applySkin is skipped.
        if (!isInEditMode) {
            applySkin()
        }
    }

    private fun setLastUpdateTime(newState: RefreshState) {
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
                        // Whole seconds are compared: a gap of 59 gives the just-now text, 3,599
                        // gives 59 with the minutes suffix, and 3,600 gives 1 with the hours
                        // suffix.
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
            // Only None writes here; other states passed in from onStateChanged's else branch
            // leave both the title and the preferences untouched.
            sharedPrefs.edit().putLong(sharedKey, currentTimeMillis).apply()
        }
    }

    override fun applySkin() {
        super.applySkin()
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
                //显示上次刷新时间
                setLastUpdateTime(newState)
            }

            // Only an AnimationDrawable icon is started; any other drawable makes the as? cast
            // null.
            RefreshState.Refreshing -> {
                (binding.iconView.drawable as? AnimationDrawable)?.start()
            }

            else -> {
                (binding.iconView.drawable as? AnimationDrawable)?.stop()
                //保存刷新时间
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

        // Each listener gets the drag values unchanged, tagged as the HEADER side.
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
            // Emptying the set on detach releases the listeners it holds.
            listeners.clear()
        }
    }

}
