/*
 * Shows a floating video window that is added straight to the WindowManager rather than to a view
 * hierarchy. Its size comes from a 264dp base, and one shared layoutParams object holds its
 * position. Dragging, edge snapping, attachToWindow and detachFromWindow all change that object. A
 * move past the touch slop is taken from child controls and turns into a drag that updates the
 * window position. On release, an animation moves the window back inside the screen bounds.
 * initWindowParams runs in init because windowManager and layoutParams are lateinit and every
 * other method uses them.
 */
package cn.daltefen.paper.lib.pip.videoview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import cn.daltefen.android.BasePlayControlView
import cn.daltefen.android.BasePlayView
import cn.daltefen.paper.lib.pip.videoview.controller.PIPVideoPlayControlView
import com.calnolor.paper.R
import cn.daltefen.android.core.VideoDimensions
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils
import kotlin.math.abs

class PIPWindowVideoView @JvmOverloads constructor(
    private val mContext: Context,
	attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePlayView(mContext, attrs, defStyleAttr) {
	private val  tag = " WindowVideoView"

	/**
	 * downX and downY are the finger's offset inside the view at press time and are used to place
	 * the window. The raw values are screen coordinates used only for the slop test.
	 */
	private var downX = 0f
	private var downRawX = 0f

	private var downY = 0f
	private var downRawY = 0f

	private lateinit var windowManager: WindowManager
	private lateinit var layoutParams: WindowManager.LayoutParams

	var animator: ValueAnimator = ValueAnimator()

	private val baseSize = 264

	/**
	 * This is the distance in pixels a finger must move before the gesture counts as a drag rather
	 * than a tap on a child control.
	 */
	private val touchSlop: Int = ViewConfiguration.get(mContext).scaledTouchSlop

	private val screenWidth: Int
	private val screenHeight: Int

    private val windowWidth: Int
    private val windowHeight: Int

    private var currentWidth = 0

    private val edgeMargin: Int

	init {
		val screenSize = ScreenUtils.getScreenSize(mContext.applicationContext)
		screenWidth = screenSize[0]
		screenHeight = screenSize[1]

		windowWidth = AutoSizeUtils.dp2px(mContext, baseSize.toFloat())
		// By default the window is square, but windowHeight is used as a fixed height only for
		// portrait video in attachToWindow.
		windowHeight = windowWidth

		currentWidth = windowWidth

        edgeMargin = AutoSizeUtils.dp2px(mContext, 10f)

		initWindowParams()
	}

	override fun createControlView(): BasePlayControlView {
		return PIPVideoPlayControlView(context)
	}

	override fun getLayoutId(): Int {
		return R.layout.Vd
	}



	/**
	 * ACTION_DOWN is never intercepted, so taps still reach the child controls. A move beyond
	 * touchSlop on either axis returns true, and the gesture then goes to onTouchEvent as a drag.
	 */
	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		return when (ev.action) {
			MotionEvent.ACTION_DOWN -> {
				downRawX = ev.rawX
				downRawY = ev.rawY

				downX = ev.x
				downY = ev.y

				false
			}
			MotionEvent.ACTION_MOVE -> {
				(abs(ev.rawX - downRawX) > touchSlop || abs(ev.rawY - downRawY) > touchSlop)
			}
			else -> {
				false
			}
		}
	}



	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		when(event.action){
			MotionEvent.ACTION_DOWN -> {
				if(animator.isRunning){
					animator.cancel()
				}
			}
			MotionEvent.ACTION_MOVE -> {
				val nextRawX = event.rawX
				val nextRawY = event.rawY

				// The window origin is the finger's screen position minus the offset captured at
				// down, so the grabbed point stays under the finger. For example, rawX 500 with a
				// press 40 px from the left edge gives x 460.
				val tx = (nextRawX - downX).toInt()
				val ty = (nextRawY - downY).toInt()

				if(layoutParams.x != tx || layoutParams.y != ty){
					layoutParams.x = tx
					layoutParams.y = ty
					windowManager.updateViewLayout(this, layoutParams)
				}
			}
			MotionEvent.ACTION_CANCEL,
			MotionEvent.ACTION_UP -> {
				snapToEdge()
			}
		}
		// Every event is consumed so the drag sequence keeps arriving here.
		return true
	}

	// Animates the window back inside the screen when it was dragged past an edge
	private fun snapToEdge(){
		if(animator.isRunning){
			animator.cancel()
		}

		val tx = layoutParams.x
		val ty = layoutParams.y

        // The allowed x range is from edgeMargin to cright, and the allowed y range is from 0 to
        // cbottom, with no margin at the top or bottom.
        val cright = screenWidth - measuredWidth - edgeMargin
        val cbottom = screenHeight - measuredHeight

		// The animation runs only when a coordinate lies outside its range; a window already
		// inside stays where it was dropped.
		if(tx > cright || tx < edgeMargin || ty > cbottom || ty < 0){
			// The fraction falls from 1 to 0, so each coordinate that is out of range moves
			// linearly to its nearest bound. With edgeMargin 30 and tx -100, x goes from -100 to
			// -35 at halfway and ends at 30.
			animator.setFloatValues(1F, 0F)
			// Listeners from an earlier snap are removed so they cannot write their old targets
			// during this animation.
			animator.removeAllUpdateListeners()
			animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener{

				var currentX = 0
				var currentY = 0
				override fun onAnimationUpdate(animation: ValueAnimator) {
					val fraction = animation.animatedValue as Float

					if(tx < edgeMargin){
						currentX = ((tx - edgeMargin) * fraction + edgeMargin).toInt()
						layoutParams.x = currentX
					}else if(tx > cright){
						currentX = ((tx - cright) * fraction + cright).toInt()
						layoutParams.x = currentX
					}

					if(ty < 0){
						currentY = (ty * fraction).toInt()
						layoutParams.y = currentY
					}else if(ty > cbottom){
						currentY = ((ty - cbottom) * fraction + cbottom).toInt()
						layoutParams.y = currentY
					}
					windowManager.updateViewLayout(this@PIPWindowVideoView, layoutParams)
				}
			})
			animator.duration = 200
			animator.start()
		}
	}

	private fun initWindowParams(){
		windowManager = mContext.applicationContext.getSystemService(Context.WINDOW_SERVICE)
				as WindowManager

		layoutParams = WindowManager.LayoutParams()

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
			layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
		}else{
			layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
		}

		layoutParams.windowAnimations = R.style.b

		// FLAG_NOT_FOCUSABLE leaves input focus with the app underneath. FLAG_LAYOUT_NO_LIMITS
		// lets a drag place the window partly off screen, which snapToEdge then corrects.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

		layoutParams.format = PixelFormat.TRANSLUCENT

		layoutParams.gravity = Gravity.TOP or Gravity.START

		layoutParams.width = windowWidth
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

		// This x puts the window's right edge edgeMargin from the screen's right edge, and y keeps
		// its default of 0, the top.
		layoutParams.x = screenWidth - currentWidth - edgeMargin
	}

	fun attachToWindow(videoSize: VideoDimensions): Boolean {
		// The view is first removed from any ViewGroup parent, because WindowManager.addView
		// throws for a view that already has a parent.
		if (parent is ViewGroup) {
			(parent as ViewGroup).removeView(this)
		}
		if (!isAttachedToWindow) {
		    val width = videoSize.width
		    val height = videoSize.height
		    // For portrait video the height is fixed and the width is scaled with integer
		    // division. For example, 720x1280 with a height of 792 gives a width of 445. Otherwise
		    // the width resets and the height wraps its content.
		    if(width > 0 && height > 0 && height > width) {
                val nextHeight = windowHeight
                val nextWidth = nextHeight * width / height
                layoutParams.height = nextHeight
                layoutParams.width = nextWidth
                currentWidth = nextWidth
            }else{
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                layoutParams.width = windowWidth
                currentWidth = windowWidth
            }
			// x is recomputed from the new width so a narrower portrait window still sits
			// edgeMargin from the right edge.
			layoutParams.x = screenWidth - currentWidth - edgeMargin
			windowManager.addView(this, layoutParams)
			// This returns true only when the view was added here, and false when it was already
			// attached.
			return true
		}
		return false
	}

	fun detachFromWindow() {
		if (isAttachedToWindow) {
			if (animator.isRunning) {
				animator.cancel()
			}
			// The position is reset to the top right before removal, so the next attach does not
			// start where the last drag left the window.
			layoutParams.x = screenWidth - currentWidth - edgeMargin
            layoutParams.y = 0
			windowManager.removeView(this)
		}
	}
}
