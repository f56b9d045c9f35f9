/*
 * Implements the classic load-more footer: an inflated layout whose title text and arrow animation
 * follow the load states. Other state changes, movement and release go on through the base class's
 * forwarding. Attributes set the finish duration and the spinner style at construction, and skin
 * colors are applied then and on later applySkin calls. Listeners added with addListener receive
 * each movement tagged as the footer side until the view leaves its window, which clears them.
 */
package cn.daltefen.paper.widget.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import skin.support.content.res.SkinCompatResources
import com.google.common.collect.Sets
import com.scwang.smart.refresh.footer.classics.R.styleable
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.calnolor.paper.R
import com.calnolor.paper.databinding.LayoutClassicsFooterBinding
import cn.daltefen.paper.lib.log.Logger

class ClassicsFooterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ClassicsComponent(context, attrs, defStyleAttr), RefreshFooter{

    companion object {

    }

    /**
     * Inflated without a parent; init adds its root as this view's only child.
     */
    private val binding = LayoutClassicsFooterBinding.inflate(LayoutInflater.from(context))
    /**
     * Called on finger release, before the release is forwarded to the wrapped component.
     */
    var onReleased: (() -> Unit)? = null

    /**
     * 所有刷新监听器
     */
    private val mListeners: HashSet<RefreshListener> by lazy { Sets.newHashSetWithExpectedSize<RefreshListener>(3) }

    init {
        id = android.R.id.widget_frame
        addView(binding.root)
        // The attribute value indexes SpinnerStyle.values directly, with SpinnerStyle.Translate.ordinal as the index
        // when unset. The typed array is recycled right after reading.
        context.obtainStyledAttributes(attrs, styleable.ClassicsFooter).apply {
            this@ClassicsFooterLayout.srlFinishDuration = getInt(styleable.ClassicsFooter_srlFinishDuration,0)
            this@ClassicsFooterLayout.mSpinnerStyle = SpinnerStyle.values[getInt(styleable.ClassicsFooter_srlClassicsSpinnerStyle,
                SpinnerStyle.Translate.ordinal)]
        }.recycle()
        if (!isInEditMode) {
            applySkin()
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Resolved through SkinCompatResources, so the title follows the active skin whenever
        // applySkin runs again.
        binding.titleText.setTextColor(SkinCompatResources.getColor(context, R.color.k))
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        Logger.tag("ClassicsFooterLayout").log("oldState:${oldState}, newState:${newState}")
        // The three load states set the title and are handled only here, not forwarded. Every
        // other state stops the arrow animation and goes to the base forwarding. The as? cast
        // turns start and stop into no-ops when the arrow drawable is not an AnimationDrawable.
        when (newState) {
            RefreshState.Loading -> {
                (binding.arrowImage.drawable as? AnimationDrawable)?.start()
                binding.titleText.text = resources.getString(R.string.f3)
            }

            RefreshState.PullUpToLoad -> {
                binding.titleText.text = resources.getString(R.string.g3)
            }

            RefreshState.ReleaseToLoad -> {
                binding.titleText.text = resources.getString(R.string.h3)
            }

            else -> {
                (binding.arrowImage.drawable as? AnimationDrawable)?.stop()
                super.onStateChanged(refreshLayout, oldState, newState)
            }
        }
    }

    override fun onReleased(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
        onReleased?.invoke()
        super.onReleased(refreshLayout, height, maxDragHeight)
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Forwards first, then notifies every listener with the FOOTER side and the same values.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        mListeners.forEach {
            it.onRefreshMoving(
                RefreshListener.RefreshSide.FOOTER,
                isDragging,
                percent,
                offset,
                height,
                maxDragHeight
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners do not survive detachment, so a reattached footer needs addListener again.
        if (mListeners.isNotEmpty()) {
            mListeners.clear()
        }
    }

    /**
     * 添加刷新监听器
     * @param listener [RefreshListener]
     */
    fun addListener(listener: RefreshListener) {
        // Removes any equal listener before adding, so the passed instance replaces an equal one
        // already present instead of being dropped, as add alone would do.
        if (mListeners.isNotEmpty()) {
            mListeners.removeAll { it == listener }
        }
        mListeners.add(listener)
    }



}
