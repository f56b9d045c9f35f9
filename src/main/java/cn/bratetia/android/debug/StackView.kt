/*
 * A floating debug label, meant to sit in a FrameLayout, that the user drags within its parent and
 * taps to inspect the screen. onMeasure stores the parent and own sizes, and onTouchEvent uses
 * them to keep each move inside the parent. A tap builds a list of the host activity's class name
 * and its fragments, marking visible ones with "*->". The list appears in a reusable dialog
 * builder; tapping a non-header entry copies its text to the clipboard.
 */
package cn.bratetia.android.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import cn.daltefen.paper.lib.log.Logger
import kotlin.math.abs

class StackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), View.OnClickListener, View.OnLongClickListener {

    /**
     * 父布局宽度
     */
    private var parentWidth = 0
    /**
     * 父布局高度
     */
    private var parentHeight = 0
    /**
     * 上次触摸事件的X坐标
     */
    private var lastTouchX = 0f
    /**
     * 上次触摸事件的Y坐标
     */
    private var lastTouchY = 0f
    /**
     * measure 后的布局宽
     */
    private var viewWidth = 0
    /**
     * measure 后的布局高
     */
    private var viewHeight = 0
    /**
     * Item
     */
    private val items = ArrayList<String>()

    var listner: StackListener?
        get() = null
        set(value) {}

    /**
     * Dialog
     */
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        .setPositiveButton("关闭") { di, _ ->
            di?.dismiss()
        }
        .setNegativeButton("环境切换") { di, _ ->
            if (context is AppCompatActivity) {
                // 暂无环境切换处理
            }
            di?.dismiss()
        }.setNeutralButton("Token") { di, _ ->
            if (context is AppCompatActivity) {
                // 暂无 Token 处理
            }
            di?.dismiss()
        }

    /**
     * 拖动的最小距离
     */
    private val touchSlop = 10

    /**
     * 本次触摸是否已拖动
     */
    private var isDragging = false

    init {
        // Gravity END places the label at the end edge when the parent is a FrameLayout.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.END
        }
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is 32 raw pixels, not scaled sp.
        setTextSize(0, 32f)
        setPadding(10, 10, 10, 10)
        setOnClickListener(this)
        setOnLongClickListener(this)
        setTextColor(Color.parseColor("#FFFFFF"))
        setBackgroundColor(Color.parseColor("#80000000"))
    }

    private fun copyToClipboard(message: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
            // The message is used both as the clip label and as the copied text.
            val clip = ClipData.newPlainText(message, message)
            it.setPrimaryClip(clip)
            Toast.makeText(context, "'$message' copy paste", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        // The list is rebuilt on every tap, so the dialog shows the fragments as they are now.
        if (items.isNotEmpty()) items.clear()
        items.add("Activity:")
        items.add("\t${context.javaClass.simpleName}")
        if (context is AppCompatActivity) {
            items.add("Fragment:")
            // Only fragments of the activity's top-level manager are listed; child fragments
            // nested inside them are not included.
            val fragments = (context as AppCompatActivity).supportFragmentManager.fragments
            fragments.forEach {
                if (it.isVisible) {
                    items.add("*->\t${it.javaClass.simpleName} ")
                } else {
                    items.add("\t${it.javaClass.simpleName} ")
                }
            }
        }
        //对 Item 设置点击事件
        dialogBuilder.setItems(items.toTypedArray()) { _, which ->
            val item = items[which]
            // Header rows are told apart by exact text; any other row is copied as stored, with
            // its leading tab and marker.
            if (item != "Activity:" && item != "Fragment:") {
                copyToClipboard(item)
            } else {
                Logger.log("点击无效的item$item")
            }
        }
        // The builder is shared; setItems replaces the previous list, and create() makes a new
        // dialog on each tap.
        dialogBuilder.create().show()
    }

    override fun onLongClick(v: View?): Boolean {
        if (context is AppCompatActivity) {
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Requires a ViewGroup parent at measure time; otherwise the cast throws.
        val parent = parent as ViewGroup
        parentHeight = parent.measuredHeight
        parentWidth = parent.measuredWidth
        viewHeight = measuredHeight
        viewWidth = measuredWidth
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        if (isDragging && event.action == MotionEvent.ACTION_UP) {
            // After a drag, the lift is turned into a cancel so the superclass does not treat
            // dropping the label as a click.
            event.action = MotionEvent.ACTION_CANCEL
        }
        // Called for every event so press, click and long-click detection still run in the
        // superclass.
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                lastTouchX = event.x
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // event.x is relative to this view, and the view moves under the finger, so the
                // offset from the down point measures the newest step of the drag.
                val downX = event.x - lastTouchX
                val downY = event.y - lastTouchY
                // A step counts only if it exceeds 10 pixels on either axis: a 6-pixel move is
                // ignored, a 12-pixel move drags.
                if (abs(downX) > touchSlop || abs(downY) > touchSlop) {
                    isDragging = true
                    var l = (left + downX)
                    var r = l + viewWidth
                    var t = (top + downY)
                    var b = t + viewHeight
                    Logger.log(
                        "l:" + l + ", r:" + r + ", t:" + t + ", b:" + b + " ,left:" + left + ", top:" + top
                                + ", displayWidth:" + parentWidth + ", displayHeight:" + parentHeight
                    )
                    // Example: parentWidth 1080, viewWidth 200, left 900, downX 50 gives l 950 and
                    // r 1150; r exceeds 1080, so r becomes 1080 and l becomes 880.
                    if (l < 0) {
                        r = (0f + viewWidth)
                        l = 0F
                    } else if (r > parentWidth) {
                        r = parentWidth.toFloat()
                        l = (r - viewWidth)
                    }
                    // Same clamping vertically: top stops at 0 and bottom at parentHeight.
                    if (t <= 0) {
                        b = 0f + viewHeight
                        t = 0F
                    } else if (b > parentHeight) {
                        b = parentHeight.toFloat()
                        t = (b - viewHeight)
                    }

                    // Moves the view by setting its bounds directly; its layout params stay
                    // unchanged.
                    layout(l.toInt(), t.toInt(), r.toInt(), b.toInt())
                }
            }
        }
        // Returning true consumes every event, so this view keeps receiving the rest of the
        // gesture.
        return true
    }

    companion object

}
