package cn.daltefen.paper.skin

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import skin.support.content.res.SkinCompatResources

/** The AI icon's frames (icon_44x44_ai_blue_001..144, 42 ms each) as the set skin draws them; null with the default skin or no frames. */
object SkinAnimationHelper {
    @JvmStatic
    fun loadAiFrames(context: Context): AnimationDrawable? {
        if (SkinCompatResources.getInstance().isDefaultSkin) return null
        val frames = AnimationDrawable()
        for (i in 1..144) {
            val resId = context.resources.getIdentifier("icon_44x44_ai_blue_${"$i".padStart(3, '0')}", "drawable", context.packageName)
            if (resId != 0) SkinCompatResources.getDrawable(context, resId)?.let { frames.addFrame(it, 42) }
        }
        return frames.takeIf { it.numberOfFrames > 0 }
    }
}
