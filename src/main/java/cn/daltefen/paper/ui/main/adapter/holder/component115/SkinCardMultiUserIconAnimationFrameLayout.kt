/*
 * Shows a stack of avatars, one per comment author, and loops through the comments with a timed
 * animation. bind loads the comments, derives the users, rebuilds the views and posts
 * cycleRunnable. Each cycle runs scaleOut, which starts the avatar pulse and the indicator move,
 * then posts slideOut a third of the scale duration later. slideOut's end calls onCycleEnd, which
 * advances cycleCount and posts the next cycle. cycleCount is the shared state: index and every
 * comment position come from it, and it changes only between cycles.
 */
package cn.daltefen.paper.ui.main.adapter.holder.component115

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import io.reactivex.disposables.Disposable
import cn.daltefen.network.response.body.UserBody
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.network.response.body.CommentBody
import cn.daltefen.paper.lib.image.ImageLoader
import com.calnolor.paper.R
import cn.daltefen.paper.lib.display.DensityUtils
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable
import cn.daltefen.paper.lib.task.TimerScheduler

/**
 * Background skinning goes through skinHelper. Everything else is driven from bind, and cycles
 * animate only while more than one user is present.
 */
class SkinCardMultiUserIconAnimationFrameLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr),
    SkinCompatSupportable {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    /*
    * 状态变量
    * */

    private var multiUser: Boolean = false
    /**
     * Stays true until the first onCycleEnd. While it is set, the text, slide and pulse-down
     * updates leave the views as bind left them, so the first cycle only spends its time.
     */
    private var firstCycle: Boolean = true

    /**
     * These fields keep the most recently built animators so that bind can cancel any that are
     * still running. Each cycle builds new instances and replaces the old ones.
     */
    private var heightAnimator: ValueAnimator? = null
    private var scaleOutAnimator: ValueAnimator? = null
    private var holdAnimator: ValueAnimator? = null
    private var scaleUpAnimator: ValueAnimator? = null
    private var scaleDownAnimator: ValueAnimator? = null
    private var slideAnimator: ValueAnimator? = null
    private var loopAnimator: ValueAnimator? = null
    private var fadeOutAnimator: ValueAnimator? = null
    private var fadeInAnimator: ValueAnimator? = null
    /**
     * Holds the 200 ms first-cycle delay started in startAvatarCycle, so that bind can dispose it.
     */
    private var scheduledTask: Disposable? = null

    /**
     * Loads background attributes in init and reapplies them when the skin changes.
     */
    private val skinHelper = SkinCompatBackgroundHelper(this)
    /**
     * Filled by getUserList with one entry per comment, in comment order, so after bind its size
     * equals comments.size.
     */
    private val users: MutableList<UserBody> = ArrayList()
    /**
     * Runs parallel to users: position i holds the ImageView built for users[i], which is what
     * index and the pulse animators address.
     */
    private val avatarViews: MutableList<View> = ArrayList()


    /**
     * Counts the cycles finished since bind. index is cycleCount modulo users.size, and the texts
     * use positions cycleCount and cycleCount - 1.
     */
    private var cycleCount: Int = 0

    /**
     * Set by scaleOut and cleared by onCycleEnd. scheduleNext posts nothing while it is true.
     */
    private var animating: Boolean = false

    private var comments: MutableList<CommentBody> = ArrayList()

    /** 样式参数 */
    private var cycleInterval: Long = 3000L
    /**
     * Also sets the avatar pulse and indicator slide durations, and half of it is used for each
     * indicator fade.
     */
    private var scaleDuration: Int = 600
    private var slideDuration: Int = 600

    /**
     * 容器视图，文本区域
     */
    private var textContainer: ViewGroup? = null
    /**
     * primaryText shows the outgoing comment as it shrinks. secondaryText shows the incoming
     * comment as it slides up.
     */
    private var primaryText: TextView? = null
    private var secondaryText: TextView? = null

    /**
     * The indicator built by buildAvatars. It starts fully transparent and is moved along the
     * avatar row by startAvatarCycle.
     */
    private var overlayView: View? = null

    /** 初始延迟 */
    private var initialDelay: Long = 0L

    /** 循环调度入口 */
    private val cycleRunnable = Runnable { runScaleOut() }

    /** 延迟上滑入口 */
    private val slideRunnable = Runnable { slideOut() }

    /** 处理 attributes */
    init {
        // Reads the background attributes once, at construction.
        skinHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    /**
     * 执行上滑文字复位
     */
    private fun slideOut() {
        if (!multiUser) return
        val container = textContainer ?: return
        // Animates y from the container's height down to 0.
        val fromY = container.height
        if (secondaryText == null) return
        val animator: ValueAnimator = ValueAnimator.ofInt(fromY, 0)
        // On the first cycle the secondary text stays invisible, as bind left it.
        animator.addUpdateListener { va ->
            if (!firstCycle) {
                secondaryText?.let {
                    it.visibility = VISIBLE
                    it.y = (va.animatedValue as Int).toFloat()
                }
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Binds the comment at cycleCount. Users and comments have equal sizes, so this is
                // the comment whose author the pulse highlights in the same cycle.
                bindComment(secondaryText, cycleCount)
            }

            override fun onAnimationEnd(animation: Animator) {
                // The slide's end, not the scale's, closes the cycle. With the 600 ms defaults the
                // slide starts at 200 ms and ends at 800 ms, after the scale and the pulse have
                // finished.
                onCycleEnd()
            }
        })
        animator.interpolator = AccelerateInterpolator()
        animator.duration = slideDuration.toLong()
        heightAnimator = animator
        animator.start()
    }

    /**
     * 执行主文本缩小消失
     */
    private fun scaleOut() {
        if (!multiUser) return
        // Stays true until onCycleEnd, which keeps scheduleNext from posting another cycle in the
        // meantime.
        animating = true
        val animator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener { valueAnimator ->
            if (!firstCycle) {
                val value: Float = valueAnimator.animatedValue as Float
                primaryText?.let {
                    it.scaleY = value
                    it.alpha = value
                }
            }
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                val scaleTextView = primaryText!!
                // With the pivot at the top, scaleY collapses the text toward its top edge.
                scaleTextView.pivotY = 0f
                if (!firstCycle) {
                    // cycleCount is at least 1 here, because firstCycle turns false only in
                    // onCycleEnd. So the shrinking text shows the comment the previous slide
                    // brought in.
                    bindComment(primaryText, cycleCount - 1)
                }
                startScalePulse()
                startAvatarCycle()
                // slideOut starts one third of the way into the scale. bind removes this runnable
                // if it is still pending.
                postDelayed(
                    slideRunnable,
                    (scaleDuration / 3).toLong()
                )
            }
        })
        animator.interpolator = AccelerateInterpolator()
        animator.duration = scaleDuration.toLong()
        scaleOutAnimator = animator
        animator.start()
    }

    /**
     * 设置指定位置评论文本
     */
    private fun bindComment(textView: TextView?, position: Int) {
        // The size of 1 for an empty list only avoids a zero modulus. For example, with 5
        // comments, position 7 maps to index 2.
        val size: Int = if (comments.isEmpty()) 1 else comments.size
        val safeIndex: Int = position % size
        textView?.text = comments[safeIndex].content
    }

    /**
     * 构建头像堆叠视图
     */
    private fun buildAvatars() {
        // Rebuilds the view from scratch on each bind. When there are no users, the view stays
        // empty.
        removeAllViews()
        if (users.isNotEmpty()) {
            avatarViews.clear()
            val root: FrameLayout = LayoutInflater.from(context).inflate(R.layout.layout_multi_user_icon_group, this, false) as FrameLayout
            val total: Int = users.size
            for (index: Int in 0..<total) {
                // Gives earlier avatars a higher z. With 3 users the z values are 3, 2 and 1, so
                // the first avatar draws on top.
                val stackIndex: Int = total - index
                val el: UserBody = users[index]
                val imageView: ImageView = LayoutInflater.from(context).inflate(R.layout.item_multi_user_icon, this, false) as ImageView
                val params: LayoutParams = imageView.layoutParams as LayoutParams
                // Left margins are 3 dp for the first avatar and index × 20 dp after that, so 3
                // users sit at 3, 20 and 40 dp. Only the last avatar gets the 7 dp right margin.
                if (index == 0) {
                    params.leftMargin = DensityUtils.dp2px(3f, imageView.context)
                } else {
                    val offset = index * 20
                    params.leftMargin = DensityUtils.dp2px(offset.toFloat(), imageView.context)
                    if (index == total - 1) {
                        params.rightMargin = DensityUtils.dp2px(7f, imageView.context)
                    }
                }
                params.topMargin = DensityUtils.dp2px(3f, imageView.context)
                imageView.layoutParams = params
                imageView.z =  stackIndex.toFloat()
                // The tag keeps the stack z so the pulse can restore it after raising the avatar
                // to 100.
                imageView.tag = stackIndex
                ImageLoader.getInstance().displayImage(el.pic, imageView, ImageLoader.avatarOptions())
                root.addView(imageView)
                avatarViews.add(imageView)
            }
            val overlay: View = LayoutInflater.from(context).inflate(R.layout.layout_multi_user_icon_indicator, this, false)
            val overlayParams: LayoutParams = overlay.layoutParams as LayoutParams
            overlayParams.leftMargin = 0
            overlayParams.topMargin = 0
            overlay.layoutParams = overlayParams
            // 300 keeps the indicator above every avatar, including a pulsed one at z 100.
            overlay.z = 300f
            overlay.alpha = 0f
            overlayView = overlay
            root.addView(overlay)
            // textContainer must already be set, which is why bind assigns it before calling this.
            textContainer?.let { vg ->
                primaryText = vg.findViewById(R.id.comment_primary)
                secondaryText = vg.findViewById(R.id.comment_secondary)
            }
            val rootParams: LayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            rootParams.gravity = Gravity.BOTTOM
            root.layoutParams = rootParams
            addView(root)
        }
    }

    /**
     * 触发缩出动画
     */
    private fun runScaleOut() {
        scaleOut()
    }

    /**
     * 子项上浮并改变层级
     */
    fun startScalePulse() {
        // Enlarges the current avatar to 1.2. Once the value passes 1.01, its z rises to 100,
        // above the stack.
        val up: ValueAnimator = ValueAnimator.ofFloat(1f, 1.2f)
        up.addUpdateListener(AnimatorUpdateListener { valueAnimator ->
            val avatarView: View = avatarViews[index]
            avatarView.isSelected = true
            val scale: Float = valueAnimator.animatedValue as Float
            avatarView.scaleX = scale
            avatarView.scaleY = scale
            if (avatarView.z < 99f) {
                val progress: Float = valueAnimator.animatedValue as Float
                if (progress > 1.01f) {
                    avatarView.z = 100f
                }
            }
        })
        up.duration = scaleDuration.toLong()
        scaleUpAnimator = up
        up.start()
        val down: ValueAnimator = ValueAnimator.ofFloat(1.2f, 1f)
        down.addUpdateListener(AnimatorUpdateListener { valueAnimator ->
            if (!firstCycle) {
                // Targets the previous avatar, wrapping around. With 3 avatars and index 0, that
                // is avatarViews[2].
                val avatarView: View = if (index == 0) {
                    avatarViews[avatarViews.size - 1]
                } else {
                    avatarViews[index - 1]
                }
                avatarView.isSelected = false
                val scale: Float = valueAnimator.animatedValue as Float
                avatarView.scaleX = scale
                avatarView.scaleY = scale
                if (avatarView.z > 99f) {
                    val progress: Float = valueAnimator.animatedValue as Float
                    // Values run from 1.2 down to 1, so this check holds on every frame and the
                    // stack z is restored on the first update.
                    if (progress < 1.3f) {
                        avatarView.z = avatarView.tag as Int * 1f
                    }
                }
            }
        })
        down.duration = scaleDuration.toLong()
        scaleDownAnimator = down
        down.start()
    }

    /**
     * 应用皮肤资源
     */
    override fun applySkin() {
        skinHelper.applySkin()
    }


    /**
     * 获取当前显示索引
     */
    val index: Int
        get() = cycleCount % users.size

    /**
     * 设置背景资源
     */
    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        skinHelper.onSetBackgroundResource(resId)
    }

    /**
     * 应用动画时长
     */
    fun setDuration(duration: Int) {
        // For example, 4000 gives cycleInterval 3080 and scale and slide durations of 690. These
        // values apply to animators built afterward and to the next scheduleNext.
        val base: Double = duration.toDouble()
        // 循环间隔取总时长的 77%，缩放与上滑时长取总时长 23% 的 75%
        this.cycleInterval = (base * 0.77).toLong()
        this.scaleDuration = (base * 0.23 * 0.75).toInt()
        this.slideDuration = scaleDuration
    }

    /**
     * 启动头像循环切换动画
     */
    fun startAvatarCycle() {
        // Matches the 20 dp step between the avatars' left margins.
        val unit = DensityUtils.dp2px(20f, this.context)
        // Moves the indicator from the previous avatar's slot to the current one. With index 2 it
        // slides from 20 dp to 40 dp.
        val slide = ValueAnimator.ofFloat(((index - 1) * unit).toFloat(), (index * unit).toFloat())
        slide.addUpdateListener { valueAnimator ->
            val overlay = overlayView
            if (overlay != null) {
                overlay.alpha = 1f
                overlay.x = valueAnimator.animatedValue as Float
            }
        }
        slide.duration = scaleDuration.toLong()
        slideAnimator = slide

        // Runs for 1 ms and ends with the indicator at x 2. Its end starts fadeIn.
        val pause = ValueAnimator.ofFloat(2f)
        pause.addUpdateListener { va ->
            val overlay = overlayView
            if (overlay != null) {
                overlay.x = va.animatedValue as Float
            }
        }
        pause.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                fadeInAnimator?.start()
            }
        })
        pause.duration = 1
        loopAnimator = pause

        // Used when wrapping back to the first avatar. The indicator fades out, jumps through the
        // pause animator and then fades back in.
        val fadeOut = ValueAnimator.ofFloat(1f, 0f)
        fadeOut.addUpdateListener { va ->
            val overlay = overlayView
            if (overlay != null) {
                overlay.alpha = va.animatedValue as Float
            }
        }
        fadeOut.duration = (scaleDuration / 2).toLong()
        fadeOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                overlayView?.let {
                    it.alpha = 0f
                }
                loopAnimator?.start()
            }
        })
        fadeOutAnimator = fadeOut

        val fadeIn = ValueAnimator.ofFloat(0f, 1f)
        fadeIn.addUpdateListener { va ->
            val overlay = overlayView
            if (overlay != null) {
                overlay.alpha = va.animatedValue as Float
            }
        }
        fadeIn.duration = (scaleDuration / 2).toLong()
        fadeIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                overlayView?.let {
                    it.alpha = 1f
                }
            }
        })
        fadeInAnimator = fadeIn

        // A non-zero index is a step to the next slot. Index 0 means the first avatar, reached
        // either on the first cycle or by wrapping around.
        if (index != 0) {
            slideAnimator?.start()
        } else {
            if (firstCycle) {
                // 首轮延迟 200ms 后复位指示器并启动循环
                scheduledTask = TimerScheduler.delay(200L) {
                    prepareLoop()
                }
            } else {
                fadeOutAnimator?.start()
            }
        }
    }

    /**
     * 完成一次循环后的状态切换
     */
    fun onCycleEnd() {
        // animating must be cleared before scheduleNext, which returns early while it is true.
        animating = false
        firstCycle = false
        cycleCount += 1
        scheduleNext()
    }

    /**
     * 外部绑定入口：设置数据与容器
     */
    fun bind(streamBody: StreamBody, textContainer: ViewGroup?) {
        // Assigned first so that buildAvatars can find the two text views in the new container.
        this.textContainer = textContainer
        cancelScheduled()
        removeCallbacks(slideRunnable)
        // Cancelling a running slide fires its end listener, which calls onCycleEnd and posts a
        // cycle. That is why the counters are reset after these cancels and scheduleNext removes
        // the post.
        heightAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        scaleOutAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        holdAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        scaleUpAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        scaleDownAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        slideAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        loopAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        fadeOutAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        fadeInAnimator?.let {
            if (it.isRunning) it.cancel()
        }
        scheduledTask?.let {
            if (!it.isDisposed()) it.dispose()
        }
        firstCycle = true
        animating = false
        cycleCount = 0
        if (comments.isNotEmpty()) {
            comments.clear()
        }
        //评论信息
        streamBody.commentList?.let {
            comments.addAll(it)
        }
        // Must run before buildAvatars, which builds one avatar per entry in users.
        getUserList()
        //用户信息
        buildAvatars()

        primaryText?.let {
            it.scaleY = 1f
            it.alpha = 1f
        }
        secondaryText?.visibility = INVISIBLE
        if (users.isNotEmpty() && comments.isNotEmpty()) {
            bindComment(primaryText, 0)
        }
        //动画显示内容
        if (users.size > 1 && comments.size > 1) {
            secondaryText?.visibility = INVISIBLE
            bindComment(secondaryText, 1)
        }
        //动画控制
        multiUser = users.size > 1
        scheduleNext()
    }

    /**
     * 调度下一次循环
     */
    fun scheduleNext() {
        // Removing the pending runnable first keeps at most one cycle posted.
        cancelScheduled()
        if (animating) return
        // The first cycle waits initialDelay, which is 0 here. Later cycles wait cycleInterval,
        // which is 3000 ms by default.
        val delay: Long = if (firstCycle) initialDelay else cycleInterval
        postDelayed(cycleRunnable, delay)
    }

    /**
     * 取消已调度的循环
     */
    fun cancelScheduled() {
        removeCallbacks(cycleRunnable)
    }

    /**
     * 从评论中收集用户信息
     */
    private fun getUserList() {
        users.clear()
        comments.forEach {
            // A comment without userInfo gets an empty UserBody, so users stays index-aligned with
            // comments.
            users.add(it.userInfo ?: UserBody())
        }
    }

    /**
     * 隐藏指示器并启动循环动画
     */
    private fun prepareLoop() {
        // Hides the indicator, then the loop places it at x 2 and fades it in.
        overlayView?.let { it.alpha = 0f }
        loopAnimator?.start()
    }
}
