package cn.daltefen.paper.ui.splash.guide.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.paper.ui.main.MainActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.calnolor.paper.R
import cn.daltefen.paper.config.AppConfig

/**
 * One Lottie page. The click listener is set once here and reads the position at tap time, not at
 * bind time.
 */
class ItemGuideHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val animationView = itemView.requireViewById<LottieAnimationView>(R.id.i0)

    init {
        animationView.setRenderMode(RenderMode.HARDWARE)

        // Taps on other pages do nothing. On the last page a tap is ignored while
        // animationView.isAnimating() is true; otherwise it opens MainActivity and ends the guide.
        itemView.setOnClickListener {
            if (absoluteAdapterPosition == GuideAdapter.getAnimationFiles().size - 1) {
                // goto main
                if (animationView.isAnimating()) {
                    return@setOnClickListener
                } else {
                    val intent = Intent()
                    intent.setClass(itemView.context as Activity, MainActivity::class.java)
                    (itemView.context as? Activity)?.startActivity(intent)
                    AppConfig.markGuideFinished(10)
                    (itemView.context as? Activity)?.finish()
                }
            }
        }
    }

    fun bindAnimation(json: String) {
        animationView.setAnimation(json)
    }

    fun stopAnimation() {
        if (animationView.isAnimating()) {
            animationView.pauseAnimation()
        }
    }

    /**
     * Returns early while isAnimating() holds, so playAnimation() is not called again.
     */
    fun playAnimation() {
        if (animationView.isAnimating()) return
        animationView.playAnimation()
    }
}
