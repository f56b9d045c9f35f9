package cn.bratetia.android.compat

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Keeps the app's own text sizes: the system font scale is set back to 1 in the page's
 * configuration and resources, since the app offers its own font size setting.
 */
class DefaultConfigChangeListener : ConfigChangeListener {

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            newConfig.fontScale = 1f
        }
    }

    @Suppress("DEPRECATION")
    override fun onResourcesLoaded(resources: Resources) {
        val config = resources.configuration
        if (config.fontScale != 1f) {
            config.fontScale = 1f
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
