/*
 * A tab label that inflates an UnSkinTextView and changes its font with selection, while its text
 * colour comes from one resource in both states. dispatchSetSelected refreshes the colour through
 * applySkin and then loads one of two font assets. applySkin reads the colour from the app
 * resources when no skin is loaded and through SkinCompatResources otherwise. Registration with
 * DayNightSkinManager lasts from attach to detach, so skin changes reach applySkin only while the
 * view is attached. getTextPaint and getTextView expose the inner view to callers that measure or
 * style it.
 */
package cn.daltefen.paper.widget.tablayout

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.skin.text.UnSkinTextView
import com.calnolor.paper.R
import cn.daltefen.paper.lib.font.FontUtils
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class NormalTabTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val backgroundTintHelper: SkinCompatBackgroundHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    private val textView: UnSkinTextView

    private var nodeBody: NodeBody? = null

    init {
        backgroundTintHelper.loadFromAttributes(attrs, 0)

        val view = inflate(context, R.layout.item_normal_tab_text, this)
        textView = view.requireViewById<UnSkinTextView>(R.id.tab_text_view)
        // textView is assigned above because dispatchSetSelected calls applySkin, which sets its
        // colour.
        dispatchSetSelected(false)
    }

    /**
     * The default skin reads the color straight from the app resources; any other skin resolves it
     * through SkinCompatResources. The same color resource is used in both selection states.
     */
    override fun applySkin() {
        if (!SkinManager.getInstance().hasSkin()) {
            textView.setTextColor(ResourcesCompat.getColor(resources, R.color.tab_text, null))
        } else {
            textView.setTextColor(SkinCompatResources.getColor(context, R.color.tab_text))
        }
        backgroundTintHelper.applySkin()
    }

    fun getTextPaint(): TextPaint {
        // The paint belongs to the inner view, so changes made through it affect the text that is
        // shown.
        return textView.paint
    }

    fun getTextView(): TextView {
        return textView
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

        textView.isSelected = selected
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

    fun setCustomText(name: String?) {
        textView.text = name
    }

    fun setCustomText(nodeBody: NodeBody?) {
        // Stores the node and shows its name; a null node leaves the text null.
        this.nodeBody = nodeBody
        textView.text = nodeBody?.name
    }

    fun setTextColor(@ColorRes color: Int) {
        // A colour set here is replaced by the next applySkin, which runs on each selection change
        // or skin switch.
        textView.setTextColor(SkinCompatResources.getColor(context, color))
    }

    fun setTextSize(size: Float) {
        textView.textSize = size
    }
}
