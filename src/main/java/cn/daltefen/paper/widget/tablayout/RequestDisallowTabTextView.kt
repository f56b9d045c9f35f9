/*
 * A tab label built in code around a single centred TextView. It colours a selected tab from its
 * node and stops an enclosing DrawerLayout from intercepting touches that do not move. bindNode
 * stores the node, shows its name and sets selection, and dispatchSetSelected then runs applySkin
 * and loads one of two font assets. On each touch event the view walks up its parents to find the
 * drawer. The view is registered with DayNightSkinManager between attach and detach.
 */
package cn.daltefen.paper.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.drawerlayout.widget.DrawerLayout
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.util.ui.ColorUtils
import com.calnolor.paper.R
import cn.daltefen.paper.lib.font.FontUtils
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable

class RequestDisallowTabTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val textView: TextView

    private var nodeBody: NodeBody? = null

    init {
        textView = TextView(context)
        textView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
        textView.gravity = Gravity.CENTER
        textView.textSize = 15f
        // These params make the view wrap its width and fill its height. A parent that adds the
        // view with its own params replaces them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(textView)
        dispatchSetSelected(false)
    }

    override fun applySkin() {
        if (this.isSelected) {
            // Passes the node's colour string, together with the skinned selected colour, to
            // ColorUtils.parseColor. Before any node is bound, that string is null.
            textView.setTextColor(
                ColorUtils.parseColor(
                    nodeBody?.color,
                    SkinCompatResources.getColor(context, R.color.node_tab_text_selected)
                )
            )
        } else {
            // Unselected tabs always use the skinned colour and ignore the node's colour.
            textView.setTextColor(SkinCompatResources.getColor(context, R.color.node_tab_text_unselected))
        }
    }

    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        applySkin()
        val fontAssetPath = if (selected) {
            "fonts/FZCYSJW.TTF"
        } else {
            "fonts/FZBIAOYSK.TTF"
        }
        FontUtils.setFont(textView, fontAssetPath)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DayNightSkinManager.getInstance().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DayNightSkinManager.getInstance().unregister(this)
    }

    // The drawer may intercept only while the finger moves
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_MOVE) {
            // Move events let the drawer intercept, so a drag can still open or close it. Down,
            // up, cancel and a null event all block interception.
            getDrawerLayout()?.requestDisallowInterceptTouchEvent(false)
        } else {
            getDrawerLayout()?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun bindNode(nodeBody: NodeBody?, isSelected: Boolean) {
        this.nodeBody = nodeBody
        val title = nodeBody?.name.orEmpty()
        setText(title)
        // setSelected triggers dispatchSetSelected only when the state actually changes. The extra
        // applySkin still recolours the text when the state stays the same but the new node
        // carries a different colour.
        setSelected(isSelected)
        applySkin()
    }

    private fun getDrawerLayout(): DrawerLayout? {
        var view: View? = this.parent as? View
        // The loop stops at the first DrawerLayout ancestor. If there is none, it ends at a parent
        // that is not a View, such as the view root, and returns null, so the touch calls above do
        // nothing.
        while (view != null && view !is DrawerLayout) {
            view = view.parent as? View
        }
        return view as? DrawerLayout
    }
}
