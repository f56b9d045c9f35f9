/*
 * Implements the classic pull-to-refresh header: an inflated layout whose arrow animation and
 * texts follow the refresh state, plus a last-update label kept in private SharedPreferences.
 * Every state change is first forwarded through the base class. Then Refreshing starts the arrow
 * animation, PullDownToRefresh shows the time elapsed since the stored timestamp, and any change
 * into None stores the current time. Movement is forwarded and reported to listeners tagged as the
 * header side, and the listeners are cleared when the view leaves its window.
 */
package cn.daltefen.paper.widget.refresh

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import skin.support.content.res.SkinCompatResources
import com.google.common.collect.Sets
import com.scwang.smart.refresh.header.classics.R.styleable
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.calnolor.paper.R
import com.calnolor.paper.databinding.LayoutClassicsHeaderBinding
import cn.daltefen.paper.lib.log.Logger

/**
 * 经典Header
 * */
class ClassicsHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClassicsComponent(context, attrs, defStyleAttr), RefreshHeader{

    companion object {

        /**
         * Preference文件名称
         */
        private const val KEY_SHARED_PREFERENCES_NAME = "ClassicsHeader"
    }

    /**
     * Inflated without a parent and added as the only child in init.
     */
    private val binding = LayoutClassicsHeaderBinding.inflate(LayoutInflater.from(context))

    /**
     * Preference
     * */
    private val mShared: SharedPreferences by lazy {
        // Opened on first use, which is the first PullDownToRefresh or None state. The file name
        // is fixed and the key comes from mSharedKey, so headers in contexts of the same class
        // share one stored time.
        context.getSharedPreferences(KEY_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 存储最后一次刷新时间的key
     * */
    private val mSharedKey: String by lazy {
        "LAST_UPDATE_TIME" + context.javaClass.name
    }

    /**
     * 是否启用最后刷新时间
     */
    private var enableLastUpdateTime = true

    /**
     * 所有刷新监听器
     */
    private val mListeners:HashSet<RefreshListener> by lazy {
        Sets.newHashSetWithExpectedSize<RefreshListener>(3)
    }

    init {
        id = android.R.id.widget_frame
        addView(binding.root)
        // The spinner style attribute is used directly as an index into SpinnerStyle.values,
        // defaulting to Translate's ordinal, and the typed array is recycled right after reading.
        context.obtainStyledAttributes(attrs,styleable.ClassicsHeader).apply {
            this@ClassicsHeaderLayout.srlFinishDuration = getInt(styleable.ClassicsHeader_srlFinishDuration,0)
            this@ClassicsHeaderLayout.mSpinnerStyle = SpinnerStyle.values[getInt(styleable.ClassicsHeader_srlClassicsSpinnerStyle, SpinnerStyle.Translate.ordinal)]
            this@ClassicsHeaderLayout.enableLastUpdateTime = getBoolean(styleable.ClassicsHeader_srlEnableLastTime,enableLastUpdateTime)
        }.recycle()
        // Only ever makes the title visible; when the attribute is false, the title keeps the
        // visibility set by the inflated layout.
        if (enableLastUpdateTime) {
            binding.titleText.visibility = VISIBLE
        }
        if (!isInEditMode) {
            applySkin()
        }
    }


    private fun setLastUpdateTime(newState: RefreshState) {
        // Only PullDownToRefresh and None do anything; any other state passes through with no
        // effect.
        val curTime = System.currentTimeMillis()
        var strRefreshTime = ""
        when {
            newState === RefreshState.PullDownToRefresh -> {
                val lastTime = mShared.getLong(mSharedKey, 0)
                // A stored 0, the default for a missing key, means no time has been stored yet,
                // and it selects a fixed string instead of an elapsed time.
                strRefreshTime = if (lastTime == 0L) {
                    Logger.tag("ClassicsHeaderLayout").log("lastTime == 0 ")
                    resources.getString(R.string.j9)
                } else {
                    // Each time is truncated to whole seconds before subtracting. For example,
                    // lastTime 10999 ms and curTime 71000 ms give 71 - 10 = 61 s, which falls in
                    // the minutes branch as 1 followed by the minutes suffix.
                    val time_span = curTime / 1000 - lastTime / 1000
                    if (time_span < 60) {
                        Logger.tag("ClassicsHeaderLayout").log("lastTime == 间隔小于1分钟 ")
                        //"间隔小于1分钟"
                        resources.getString(R.string.u4)
                    } else if (time_span >= 60 && time_span < 3600) {
                        Logger.tag("ClassicsHeaderLayout").log("lastTime == 间隔在1分钟到60分钟之间 ")
                        //"间隔在1分钟到60分钟之间"
                        "${time_span / 60}${resources.getString(R.string.B5)}"
                    } else if (time_span >= 3600) {
                        // For example, 7300 s gives 7300 / 3600 = 2. Integer division rounds both
                        // minutes and hours down.
                        Logger.tag("ClassicsHeaderLayout").log("lastTime == 间隔在1小时以上 ")
                        //"间隔在1小时以上"
                        "${time_span / 3600}${resources.getString(R.string.X3)}"
                    } else {
                        ""
                    }

                }
                Logger.tag("ClassicsHeaderLayout").log("lastTime == "+"strRefreshTime:${strRefreshTime} ")
                // Title and subtitle get the same text, so it shows in whichever is visible, for
                // example the subtitle after setTextColor hides the title.
                binding.titleText.text = strRefreshTime
                binding.subtitleText.text = strRefreshTime
            }

            newState === RefreshState.None -> {
                // apply() writes asynchronously. The stored time is the moment the header reached
                // None, which the next pull compares against.
                mShared.edit().putLong(mSharedKey, curTime).apply()
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        binding.titleText.setTextColor(SkinCompatResources.getColor(context, R.color.t1))
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState,
    ) {
        // Forwards before the local handling and, unlike the footer, forwards every state,
        // including those handled below.
        super.onStateChanged(refreshLayout, oldState, newState)
        Logger.tag("ClassicsHeaderLayout").log("newState:name: ${newState.name}")
        // Refreshing leaves the stored time alone. The else branch passes every other state to
        // setLastUpdateTime, which acts only on None.
        when (newState) {
            RefreshState.Refreshing -> {
                (binding.arrowImage.drawable as? AnimationDrawable)?.start()
            }

            RefreshState.PullDownToRefresh -> {
                setLastUpdateTime(newState)
            }

            else -> {
                (binding.arrowImage.drawable as? AnimationDrawable)?.stop()
                setLastUpdateTime(newState)
            }
        }
    }

    override fun onFinish(
        refreshLayout: RefreshLayout,
        success: Boolean,
    ): Int {
        return super.onFinish(refreshLayout, success)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int,
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        if (mListeners.isNotEmpty()) {
            mListeners.forEach {
                it.onRefreshMoving(RefreshListener.RefreshSide.HEADER, isDragging, percent, offset, height, maxDragHeight)
            }
        }
    }




    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are dropped on detach and must be added again after reattachment.
        if (mListeners.isNotEmpty()) {
            mListeners.clear()
        }
    }

    /**
     * 设置副标题文本颜色并隐藏标题
     *
     * @param colorResId 文本颜色
     */
    fun setTextColor(colorResId: Int) {
        if (binding.titleText.visibility != View.GONE) {
            binding.titleText.visibility = View.GONE
        }
        binding.subtitleText.setTextColor(colorResId)
        if (binding.subtitleText.visibility != View.VISIBLE) {
            binding.subtitleText.visibility = View.VISIBLE
        }

    }

    /**
     * 添加刷新监听器
     * @param listener [RefreshListener]
     * */
    fun addListener(listener:RefreshListener){
        // An equal listener already in the set is removed first, so the new instance takes its
        // place.
        if (mListeners.isNotEmpty()){
            mListeners.removeAll { it == listener }
        }
        mListeners.add(listener)
    }


    /**
     * @param listener [OnFinishListener]
     * */
    fun setOnFinishListener(listener: OnFinishListener) {
    }
    /**
     * 刷新结束监听
     */
    interface OnFinishListener


}
