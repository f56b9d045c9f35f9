/*
 * Skin-aware text view that, on top of the parent skin, picks the text colour and background from
 * the exact label shown, for four fixed labels. Any other text keeps what the parent applySkin
 * set.
 */
package cn.daltefen.paper.widget.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig
import skin.support.content.res.SkinCompatResources

class LiveSongYaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SongYaTextView(context, attrs, defStyle) {

    override fun applySkin() {
        // Parent styling runs first so that the per-label choices below override it.
        super.applySkin()
        // Matching compares the current text, so the colours follow a text change only when
        // applySkin runs again; setting the text alone does not call it here.
        when {
            TextUtils.equals("立即观看", text) -> {
                // For these two labels, both the colour and the background come through
                // SkinCompatResources, so the active skin supplies them.
                setTextColor(SkinCompatResources.getColorStateList(context, R.color.B1))
                background = SkinCompatResources.getDrawable(context, R.drawable.G0)
            }

            TextUtils.equals("回看", text) -> {
                setTextColor(SkinCompatResources.getColorStateList(context, R.color.K))
                background = SkinCompatResources.getDrawable(context, R.drawable.G0)
            }

            TextUtils.equals("已预约", text) -> {
                // These two labels read fixed day and night colours directly, choosing by
                // AppConfig.isNightMode instead of through SkinCompatResources.
                if (!AppConfig.isNightMode()) {
                    setTextColor(ResourcesCompat.getColor(resources, R.color.F0, null))
                    background = SkinCompatResources.getDrawable(context, R.drawable.I0)
                } else {
                    setTextColor(ResourcesCompat.getColor(resources, R.color.G0, null))
                    background = SkinCompatResources.getDrawable(context, R.drawable.J0)
                }
            }

            TextUtils.equals("预约", text) -> {
                // Day and night each get their own colour and background, and the night check is
                // made anew on every applySkin.
                if (!AppConfig.isNightMode()) {
                    setTextColor(ResourcesCompat.getColor(resources, R.color.K, null))
                    background = SkinCompatResources.getDrawable(context, R.drawable.G0)
                } else {
                    setTextColor(ResourcesCompat.getColor(resources, R.color.L, null))
                    background = SkinCompatResources.getDrawable(context, R.drawable.H0)
                }
            }
        }
    }
}
