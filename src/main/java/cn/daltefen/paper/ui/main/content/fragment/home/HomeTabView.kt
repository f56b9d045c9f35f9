/*
 * A home tab that shows either a text title or a skin icon that HomeTabIconManager supplies for
 * its nodeId, and plays a Lottie animation when the tab is selected and an animation file exists.
 * notifyChanged chooses between title and icon and starts the animation. The animator callbacks
 * switch between the Lottie view and the static icon, and onAnimationEnd is also called directly
 * to show the static icon. Setting nodeId re-renders with the stored selection and position, and
 * setColorScale blends the title colour between the normal and selected colours.
 */
package cn.daltefen.paper.ui.main.content.fragment.home

import android.animation.Animator
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import cn.daltefen.paper.lib.log.Logger
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.calnolor.paper.R
import java.io.File
import skin.HomeTabIconManager
import cn.daltefen.paper.ui.main.content.fragment.home.ColorScaleTab

class HomeTabView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), ColorScaleTab, Animator.AnimatorListener {
    var text: CharSequence? = null
        set(value) {
            // A null title is stored as an empty string, so titleView always receives text.
            field = value ?: ""
            titleView.text = field
        }
    private var colorScale: Float = 0F
    /**
     * Lottie asks this delegate for each image asset. The bitmap is decoded from the node's image
     * directory joined with it.b(), and the delegate returns null when the node has no directory.
     */
    private val imageAssetDelegate: ImageAssetDelegate = ImageAssetDelegate {
        val baseDir = HomeTabIconManager.getImageDir(nodeId)
        if (baseDir.isNullOrEmpty()) {
            return@ImageAssetDelegate null
        }
        BitmapFactory.decodeFile(baseDir + File.separator + it.b())
    }

    private var selected = false
    var nodeId: String? = null
        set(value) {
            field = value
            // A null nodeId is stored without re-rendering. A non-null one re-runs notifyChanged
            // with the last stored selection and position.
            value ?: return
            notifyChanged(selected, position)
        }
    /**
     * Stays -1 until the first notifyChanged call.
     */
    private var position = -1
    private var normalColor: Int = ContextCompat.getColor(context, R.color.home_tab_normal_skin)
    private var selectColor: Int = ContextCompat.getColor(context, R.color.home_tab_select_skin)
    private lateinit var titleView: TextView
    private lateinit var iconView: ImageView
    private lateinit var imageContainer: ConstraintLayout
    private lateinit var lottieView: LottieAnimationView

    init {
        inflate(context, R.layout.item_home_tab_view, this)
        titleView = findViewById(R.id.tv_tab)
        iconView = findViewById(R.id.iv_icon)
        imageContainer = findViewById(R.id.image_container)
        lottieView = findViewById(R.id.lottie_animation)
        // Lets the animation play even when the system has animations turned off.
        lottieView.setIgnoreDisabledSystemAnimations(true)
        lottieView.addAnimatorListener(this)
    }

    override fun onAnimationCancel(animation: Animator?) {
        Logger.log("onAnimationCancel")
        // A cancelled animation ends in the same state as a finished one, with the static icon
        // visible.
        onAnimationEnd(animation)
    }

    /**
     * Also called with null from notifyChanged to jump straight to the static icon state without
     * playing anything.
     */
    override fun onAnimationEnd(animation: Animator?) {
        Logger.log("onAnimationEnd")
        titleView.setVisibilityIfChanged(View.INVISIBLE)
        imageContainer.setVisibilityIfChanged(View.VISIBLE)
        lottieView.setVisibilityIfChanged(View.GONE)
        iconView.setVisibilityIfChanged(View.VISIBLE)
    }

    override fun onAnimationRepeat(animation: Animator?) {}

    override fun onAnimationStart(animation: Animator?) {
        Logger.log("onAnimationStart")
        titleView.setVisibilityIfChanged(View.INVISIBLE)
        imageContainer.setVisibilityIfChanged(View.VISIBLE)
        lottieView.setVisibilityIfChanged(View.VISIBLE)
        iconView.setVisibilityIfChanged(View.INVISIBLE)
    }

    private fun View.setVisibilityIfChanged(visibility: Int) {
        // Assigns only when the value differs.
        if (this.visibility != visibility) this.visibility = visibility
    }

    /**
     * Reapplies the stored colour scale and then the stored selection and position.
     */
    override fun refresh() {
        setColorScale(colorScale)
        notifyChanged(selected, position)
    }

    fun notifyChanged(isSelected: Boolean, position: Int) {
        selected = isSelected
        this.position = position
        val iconDrawable =
            if (isSelected) HomeTabIconManager.getSelectedIcon(nodeId) else HomeTabIconManager.getNormalIcon(nodeId)

        Logger.log("notifyChanged, isSelected:$isSelected ,nodeId:$nodeId ,position:$position, iconDrawable:${iconDrawable != null}")

        // No icon exists for this node and state, so the tab falls back to the text title in the
        // plain selected or normal colour.
        iconDrawable ?: run {
            imageContainer.setVisibilityIfChanged(View.GONE)
            titleView.setVisibilityIfChanged(View.VISIBLE)
            titleView.setTextColor(if (isSelected) selectColor else normalColor)
            return
        }

        imageContainer.setVisibilityIfChanged(View.VISIBLE)
        titleView.setVisibilityIfChanged(View.INVISIBLE)
        iconView.setImageDrawable(iconDrawable)
        val jsonFile = HomeTabIconManager.getLottieFile(nodeId)
        // The animation plays only on a selected tab whose Lottie file exists. Otherwise the
        // static icon is shown.
        if (jsonFile == null || !jsonFile.exists() || !isSelected) {
            onAnimationEnd(null)
            return
        }
        try {
            lottieView.setVisibilityIfChanged(View.VISIBLE)
            // nodeId is passed as Lottie's cache key, so each node's animation is cached
            // separately.
            lottieView.setAnimation(jsonFile.inputStream(), nodeId)
            lottieView.setImageAssetDelegate(imageAssetDelegate)
            lottieView.playAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
            onAnimationEnd(null)
        }
    }

    fun bind(nodeId: String?, title: CharSequence?) {
        // Setting nodeId first triggers notifyChanged before the title text is updated.
        this.nodeId = nodeId
        text = title
    }

    /**
     * Blends each ARGB channel. A scale of 0 gives normalColor, 1 gives selectColor, and 0.5 gives
     * the midpoint of each channel.
     */
    override fun setColorScale(scale: Float) {
        colorScale = scale
        titleView.setTextColor(ColorUtils.blendARGB(normalColor, selectColor, scale))
    }

    /**
     * Only stores the colours. They take effect at the next setColorScale, refresh or
     * notifyChanged call.
     */
    fun setColors(normalColor: Int, selectColor: Int, ratio: Float, positionOffset: Float) {
        this.normalColor = normalColor
        this.selectColor = selectColor
    }
}
