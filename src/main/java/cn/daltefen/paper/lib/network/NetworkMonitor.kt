package cn.daltefen.paper.lib.network

import android.content.Context
import cn.daltefen.paper.app.PaperApp

/**
 * Registers screens for connection changes (Wi-Fi, mobile data, none) with the app's network dispatcher.
 */
object NetworkMonitor {

    /** A screen told about connection changes. */
    interface NetworkCallback : NetStateListener

    /** A screen that may ignore some connection changes. */
    interface NetworkStateListener : NetStateListener {
        override fun onWifiConnect() {}

        override fun onMobileConnect() {}

        override fun onNetAllDisconnect() {}
    }

    @JvmStatic
    @JvmOverloads
    fun getInstance(context: Context? = null): NetworkMonitor = this

    @JvmStatic
    fun register(listener: NetStateListener) {
        PaperApp.addNetChangeListener(listener)
    }

    @JvmStatic
    fun unregister(listener: NetStateListener) {
        PaperApp.removeNetChangeListener(listener)
    }

    fun addListener(listener: NetStateListener) = register(listener)

    fun removeListener(listener: NetStateListener) = unregister(listener)

    val isMobileConnected: Boolean
        get() = ConnectivityUtils.isMobile()
}
