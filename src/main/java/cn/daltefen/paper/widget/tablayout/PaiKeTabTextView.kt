/*
 * A tab that shows a node either as one of several column icons or as plain title text, with the
 * title's colour and font following selection. setNodeBody maps the node name to an icon drawable,
 * and any name it does not know becomes the title text instead. applySkin colours the title by
 * selection, from the app resources under the default day-night skin and through
 * SkinCompatResources otherwise, and then refreshes the skinned background. dispatchSetSelected
 * runs applySkin and then loads one of two font assets. The view is registered with
 * DayNightSkinManager between attach and detach.
 */
package cn.daltefen.paper.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import cn.daltefen.network.response.body.home.NodeBody
import cn.daltefen.paper.skin.SkinManager
import cn.daltefen.paper.skin.DayNightSkinManager
import com.calnolor.paper.R
import cn.daltefen.paper.lib.font.FontUtils
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class PaiKeTabTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkinCompatSupportable {

    private val backgroundTintHelper: SkinCompatBackgroundHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    private var nodeBody: NodeBody? = null

    private val titleView: TextView
    private val iconView: ImageView

    init {
        backgroundTintHelper.loadFromAttributes(attrs, 0)

        inflate(context, R.layout.item_paike_tab_text, this)

        titleView = requireViewById<TextView>(R.id.paike_tab_title)
        iconView = requireViewById<ImageView>(R.id.paike_tab_icon)

        // This sets the colour only; no font is set until the first dispatchSetSelected call.
        applySkin()
    }

    override fun applySkin() {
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

    fun setNodeBody(nodeBody: NodeBody?) {
        this.nodeBody = nodeBody
        // A null node or null name becomes an empty string. It matches no icon and falls to the
        // text branch, which shows an empty title.
        val name = nodeBody?.name.orEmpty()
        // Known columns show an icon, any other name is shown as text
        titleView.visibility = GONE
        // Hiding both views first means every call starts from a clean state, so a reused view
        // never keeps the previous node's title or icon.
        iconView.visibility = GONE
        when (name) {
            "AI", "Ai", "aI", "ai" -> {
                // The AI case covers all four letter-case spellings, but every other name must
                // match exactly. For example, "有数 " with a trailing space is shown as text.
                iconView.setImageResource(R.drawable.ic_paike_ai)
            }

            "众声" -> {
                iconView.setImageResource(R.drawable.ic_paike_zhongsheng)
            }

            "有数" -> {
                iconView.setImageResource(R.drawable.ic_paike_youshu)
            }

            "棱角" -> {
                iconView.setImageResource(R.drawable.ic_paike_lengjiao)
            }

            "眼光" -> {
                iconView.setImageResource(R.drawable.ic_paike_yanguang)
            }

            "镜相" -> {
                iconView.setImageResource(R.drawable.ic_paike_jingxiang)
            }

            "私家地理" -> {
                iconView.setImageResource(R.drawable.ic_paike_sijiadili)
            }

            else -> {
                // Both views are hidden before the when, so this branch shows only the title and
                // the icon branches leave the title hidden.
                titleView.text = name
                titleView.visibility = VISIBLE
            }
        }
        // Only the icon branches reach this point with both views hidden, so this reveals the icon
        // just set. Afterwards exactly one of title and icon is visible: "众声" shows its icon,
        // while "Sports" shows as a title.
        if (titleView.visibility != VISIBLE && iconView.visibility != VISIBLE) {
            iconView.visibility = VISIBLE
        }
    }
}
