/*
 * A tab label that inflates a layout holding an UnSkinTextView and changes its colour and font
 * when the tab's selection changes. Selection goes through dispatchSetSelected, which calls
 * applySkin for the colour and then picks one of two bundled font assets. applySkin takes colours
 * straight from the app resources, using the alternate tab palette when AppConfig asks for it, and
 * refreshes the skinned background. While the view is attached it is registered with
 * DayNightSkinManager, so a skin change can call applySkin again.
 */
package cn.daltefen.paper.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import cn.daltefen.paper.skin.text.UnSkinTextView
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig
import cn.daltefen.paper.lib.font.FontUtils
import cn.daltefen.paper.lib.log.Logger
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class NoSkinNormalTabTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    /**
     * This is lazy, so it is first built in init, where loadFromAttributes reads the background
     * attributes before the layout is inflated.
     */
    private val backgroundTintHelper: SkinCompatBackgroundHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    private val textView: UnSkinTextView

    private var nodeBody: NodeBody? = null

    init {
        backgroundTintHelper.loadFromAttributes(attrs, 0)

        val view = inflate(context, R.layout.item_normal_tab_text, this)
        textView = view.requireViewById<UnSkinTextView>(R.id.tab_text_view)
        // textView must be assigned before this call because applySkin reads it. The call sets the
        // unselected colour and font as the starting state.
        dispatchSetSelected(false)
    }

    override fun applySkin() {
        // The skin state only goes into the log; it plays no part in choosing the colour below.
        Logger.tag("NormalTabTextView")
            .log("textView:${textView.text}, isSelected:$isSelected, ${!SkinManager.getInstance().hasSkin()}")
        if (isSelected) {
            if (AppConfig.useAlternateTabColor()) {
                textView.setTextColor(ResourcesCompat.getColor(resources, R.color.tab_text_selected_alt, null))
            } else {
                textView.setTextColor(ResourcesCompat.getColor(resources, R.color.tab_text_selected, null))
            }
        } else {
            if (AppConfig.useAlternateTabColor()) {
                textView.setTextColor(ResourcesCompat.getColor(resources, R.color.tab_text_unselected_alt, null))
            } else {
                textView.setTextColor(ResourcesCompat.getColor(resources, R.color.tab_text_unselected, null))
            }
        }
        backgroundTintHelper.applySkin()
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
        // Unregistering here ends skin callbacks to this view until it is attached again.
        DayNightSkinManager.getInstance().unregister(this)
    }

    override fun setBackgroundResource(backgroundResId: Int) {
        super.setBackgroundResource(backgroundResId)
        // Tells the helper about the new background so that applySkin can reload it under another
        // skin.
        backgroundTintHelper.onSetBackgroundResource(backgroundResId)
    }

    fun setCustomText(name: String?) {
        textView.text = name
    }

    fun setCustomText(nodeBody: NodeBody?) {
        // Keeps the node and shows its name; a null node leaves the text null.
        this.nodeBody = nodeBody
        textView.text = nodeBody?.name
    }

    fun setTextColor(@ColorRes color: Int) {
        // This colour is resolved through SkinCompatResources. It lasts only until the next
        // applySkin or selection change, which resets it from the app resources.
        textView.setTextColor(SkinCompatResources.getColor(context, color))
    }

    fun setTextSize(size: Float) {
        textView.textSize = size
    }
}
