package cn.bratetia.android.activity

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.bratetia.android.compat.ConfigChangeListener
import cn.bratetia.android.compat.DefaultConfigChangeListener

/**
 * CompatActivity: keeps the page's configuration compatible (the app's own font scale) from the
 * end of its creation on, through every configuration change, until the page is destroyed.
 */
class ActivityHelper(private val listener: ConfigChangeListener = DefaultConfigChangeListener()) {

    private var attached = false

    /** Attaching the same activity again adds no second listener. */
    fun attach(activity: AppCompatActivity) {
        if (attached) return
        attached = true
        listener.onResourcesLoaded(activity.resources)
        val onChanged = Consumer<Configuration> { newConfig ->
            listener.onConfigurationChanged(newConfig)
            listener.onResourcesLoaded(activity.resources)
        }
        activity.addOnConfigurationChangedListener(onChanged)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                activity.removeOnConfigurationChangedListener(onChanged)
                owner.lifecycle.removeObserver(this)
            }
        })
    }
}
