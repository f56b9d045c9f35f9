package cn.daltefen.paper.ui.post.subject.detail.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import cn.daltefen.paper.bean.Anim3DImageBody
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.paper.widget.parallax.ParallaxImageView
import cn.daltefen.paper.widget.parallax.ParallaxSensor

/**
 * The tilting 3D picture: the container's parallax layers show the background and the three pictures of an
 * [Anim3DImageBody], moved by the gravity sensor while the lifecycle owner is resumed.
 */
class Anim3DHolder(private val container: View, lifecycleOwner: LifecycleOwner?) {

    private val layers = (container as? ViewGroup)?.children?.filterIsInstance<ParallaxImageView>()?.toList().orEmpty()

    init {
        val sensor = ParallaxSensor(container.context)
        sensor.setOffsetListener(object : ParallaxSensor.OffsetListener {
            override fun onOffsetChanged(offsetX: Float, offsetY: Float) = layers.forEach { it.onOffsetChanged(offsetX, offsetY) }
        })
        lifecycleOwner?.lifecycle?.addObserver(sensor)
    }

    fun setImageBody(body: Anim3DImageBody?) {
        container.visibility = if (body == null) View.GONE else View.VISIBLE
        body ?: return
        listOf(body.bgPicInfo, body.pic1Info, body.pic2Info, body.pic3Info).zip(layers).forEach { (pic, layer) ->
            ImageLoader.getInstance().loadImage(pic?.url.orEmpty(), layer)
        }
    }
}
