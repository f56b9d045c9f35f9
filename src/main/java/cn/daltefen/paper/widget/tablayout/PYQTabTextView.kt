/*
 * A tab title with an optional red mark, whose text colour and font follow the view's selected
 * state. applySkin chooses the selected or unselected colour resource and then refreshes the
 * skinned background. It reads the colour from the app resources under the default day-night skin
 * and through SkinCompatResources otherwise. dispatchSetSelected runs applySkin and then loads one
 * of two font assets. The view is registered with DayNightSkinManager between attach and detach.
 */
package cn.daltefen.paper.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import com.calnolor.paper.R
import cn.daltefen.paper.lib.font.FontUtils
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class PYQTabTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val backgroundTintHelper: SkinCompatBackgroundHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    private val titleView: TextView
    /**
     * This is nullable because findViewById returns null when the layout has no mark, unlike
     * requireViewById for the title.
     */
    private var redMarkView: ImageView? = null

    init {
        backgroundTintHelper.loadFromAttributes(attrs, 0)

        inflate(context, R.layout.item_pyq_tab_text, this)

        titleView = requireViewById<TextView>(R.id.pyq_tab_title)
        redMarkView = findViewById(R.id.pyq_red_mark)

        // This sets only the starting colour. No font is set until the first dispatchSetSelected
        // call, so until then the title keeps the font from its layout.
        applySkin()
    }

    override fun applySkin() {
        // The color follows the view's own selected state. The default skin reads from the app
        // resources, and other skins go through SkinCompatResources.
        if (this.isSelected) {
            if (DayNightSkinManager.isDefaultSkin()) {
                titleView.setTextColor(ResourcesCompat.getColor(resources, R.color.tab_text_selected, null))
            } else {
                titleView.setTextColor(SkinCompatResources.getColor(context, R.color.tab_text_selected))
            }
        } else {
            if (DayNightSkinManager.isDefaultSkin()) {
                titleView.setTextColor(ResourcesCompat.getColor(resources, R.color.tab_text_unselected, null))
            } else {
                titleView.setTextColor(SkinCompatResources.getColor(context, R.color.tab_text_unselected))
            }
        }
        backgroundTintHelper.applySkin()
    }

    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        // applySkin reads isSelected rather than the parameter, so the colour follows the view's
        // own stored state.
        applySkin()
        val fontAssetPath = if (selected) {
            "fonts/FZCYSJW.TTF"
        } else {
            "fonts/FZBIAOYSK.TTF"
        }
        FontUtils.setFont(titleView, fontAssetPath)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DayNightSkinManager.getInstance().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DayNightSkinManager.getInstance().unregister(this)
    }

    override fun setBackgroundResource(backgroundResId: Int) {
        super.setBackgroundResource(backgroundResId)
        backgroundTintHelper.onSetBackgroundResource(backgroundResId)
    }

    /**
     * 是否有红点
     */
    fun setRedMarkVisible(isVisible: Boolean) {
        redMarkView?.apply {
            // INVISIBLE rather than GONE keeps the mark's space in the layout when it is hidden.
            visibility = if (isVisible) VISIBLE else INVISIBLE
        }
    }

    fun setTextSize(size: Float) {
        // The size goes to the title only and is not reset by selection or skin changes.
        titleView.textSize = size
    }

    fun setTitleText(text: CharSequence?) {
        titleView.text = text
    }
}
