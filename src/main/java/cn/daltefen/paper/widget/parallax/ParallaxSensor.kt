/*
 * Turns gravity sensor readings into parallax offsets for a single OffsetListener, driven by a
 * lifecycle. onCreate looks up the SensorManager, onResume registers for the gravity sensor with
 * an 8000 microsecond sampling period, and onPause unregisters, so readings arrive only while
 * resumed. Each reading is remapped to the current display rotation and passed on as (-x, y -
 * 2.1).
 */
package cn.daltefen.paper.widget.parallax

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ParallaxSensor(private val context: Context) : DefaultLifecycleObserver,
    SensorEventListener {

    companion object {

    }

    private var sensorManager: SensorManager? = null
    private var listener: OffsetListener? = null

    fun setOffsetListener(listener: OffsetListener?) {
        this.listener = listener
    }

    override fun onCreate(owner: LifecycleOwner) {
        sensorManager = ContextCompat.getSystemService(context, SensorManager::class.java)
    }

    override fun onPause(owner: LifecycleOwner) {
        sensorManager?.unregisterListener(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        sensorManager?.apply {
            registerListener(
                this@ParallaxSensor,
                getDefaultSensor(Sensor.TYPE_GRAVITY),
                8 * 1000
            )
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == Sensor.TYPE_GRAVITY) {
            val values = event.values
            var x = values[0]
            var y = values[1]

            val rotation =
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
            when (rotation) {
                Surface.ROTATION_90 -> {
                    // The also block runs after its receiver is read, so this swaps the axes: raw
                    // (3, 1) becomes x = -1, y = 3, and the listener gets (1, 0.9).
                    x = -y.also { y = x }
                }

                Surface.ROTATION_180 -> {
                    // Negates both axes, e.g. raw (3, 1) becomes x = -3, y = -1.
                    x = -x.also { y = -y }
                }

                Surface.ROTATION_270 -> {
                    // Raw (3, 1) becomes x = 1, y = -3.
                    x = y.also { y = -x }
                }
            }

            listener?.onOffsetChanged(-x, y - 2.1f)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }


    /**
     * Receives the remapped gravity components; calling setOffsetListener again replaces the
     * previous listener, and passing null stops delivery.
     */
    interface OffsetListener {
        fun onOffsetChanged(offsetX: Float, offsetY: Float)
    }


}
