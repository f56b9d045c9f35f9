/*
 * Shows an indeterminate progress bar whose drawable is a frame animation. When the aivSkinEnabled
 * attribute is true, the frames come from SkinAnimationHelper. Otherwise, or when that helper
 * returns null, they are loaded by name from drawable resources. Whichever animation is chosen is
 * set to play once and is drawn slightly enlarged.
 */
package cn.daltefen.paper.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import cn.daltefen.paper.skin.SkinAnimationHelper

import com.calnolor.paper.R

class AIView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {
    private val skinEnabled: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.a)
        skinEnabled = a.getBoolean(R.styleable.a_aivSkinEnabled, false)
        a.recycle()

        var animationDrawable: AnimationDrawable = if (skinEnabled) {
            //换肤动画
            SkinAnimationHelper.loadAiFrames(context) ?: createFrames()
        } else createFrames()
        scaleX = 1.02f
        scaleY = 1.02f
        animationDrawable.isOneShot = true
        indeterminateDrawable = animationDrawable
    }

    /**
     * Looks up 144 numbered drawables, zero-padded to three digits, so i = 7 gives
     * icon_44x44_ai_blue_007. Each frame shows for 42 ms, so a full run lasts 144 × 42 = 6048 ms.
     * A frame whose drawable comes back null is left out.
     */
    private fun createFrames(): AnimationDrawable {
        val animationDrawable = AnimationDrawable()
        //常规动画
        for (i in 1..144) {
            val resId = "icon_44x44_ai_blue_${"$i".padStart(3, '0')}"
            val frameDrawable = loadDrawable(context, resId)
            if (frameDrawable != null) {
                animationDrawable.addFrame(frameDrawable, 42)
            }
        }
        return animationDrawable
    }

    private fun loadDrawable(context: Context, drawableName: String): Drawable? {
        val resourceId = context.resources.getIdentifier(
            drawableName, "drawable", context.packageName
        )
        return ContextCompat.getDrawable(context, resourceId)
    }
}
