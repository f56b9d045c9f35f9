/*
 * Shows one tab label inside a frame that follows the day-night skin and changes font with its
 * selected state. The constructor inflates a layout into the frame, keeps its UnSkinTextView and
 * forces the unselected look. After that, each change of the frame's selected state goes through
 * dispatchSetSelected, which picks the font, marks the text selected and reapplies the skin colour
 * and background. The frame is registered for skin changes only while it is attached to a window.
 */
package cn.daltefen.paper.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.skin.text.UnSkinTextView
import com.calnolor.paper.R
import cn.daltefen.paper.lib.font.FontUtils
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable
import skin.support.content.res.SkinCompatResources

class SmallTabTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), SkinCompatSupportable {
    companion object {
        private fun createTintHelper(view: SmallTabTextView) = SkinCompatBackgroundHelper(view)
    }

    /**
     * Last body passed to setCustomText; only its name reaches the screen.
     */
    private var customBody: NodeBody? = null

    private val backgroundTintHelper by lazy { createTintHelper(this) }

    private val textView: UnSkinTextView

    init {
        backgroundTintHelper.loadFromAttributes(attrs, 0)
        // This must come before the dispatchSetSelected call below, which reads textView.
        textView = View.inflate(context, R.layout.ul, this).requireViewById<UnSkinTextView>(R.id.iJ)
        dispatchSetSelected(false)
    }

    override fun applySkin() {
        textView.setTextColor(SkinCompatResources.getColor(context, R.color.q1))
        backgroundTintHelper.applySkin()
    }

    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        FontUtils.applyFont(textView, if (selected) "fonts/FZCYSJW.TTF" else "fonts/FZBIAOYSK.TTF")
        textView.isSelected = selected
        applySkin()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DayNightSkinManager.instance.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DayNightSkinManager.instance.get().unregister(this)
    }

    fun setCustomText(mNodeBody: NodeBody?) {
        customBody = mNodeBody
        // A null body sets null text, which TextView shows as empty.
        textView.text = mNodeBody?.name
    }
}
