package cn.bratetia.android.compat

import android.content.res.Configuration
import android.content.res.Resources

/** Told when a page's configuration changes and each time the page hands out its resources. */
interface ConfigChangeListener {
    fun onConfigurationChanged(newConfig: Configuration)

    fun onResourcesLoaded(resources: Resources)
}
