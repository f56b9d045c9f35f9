/*
 * Base fragment that inflates the layout from layoutId() and sets up the view in a fixed order:
 * onPreViewCreated, super.onViewCreated, then initView. Show and hide transactions reach
 * onHiddenChanged, which maps them to the onVisible and onInvisible hooks. Configuration changes
 * go to a lazily built list of listeners. Thin wrappers add and remove lifecycle observers on this
 * fragment's own lifecycle, not the view's.
 */
package cn.bratetia.android.compat.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.compat.ConfigChangeListener
import cn.bratetia.android.compat.DefaultConfigChangeListener
import cn.bratetia.android.compat.CompatPage

/**
 * -------------------------------------------------
 * 描　　述：
 * <pre>
 *   Fragment 基类
 *
 *   根据具体的需求来更改 [layoutId] 返回的 resourceId
 * </pre>
 * -------------------------------------------------
 */
abstract class CompatFragment : Fragment(), CompatPage {

    /**
     * Built on first access, which is the first configuration change, and it holds one
     * DefaultConfigChangeListener; nothing shown adds more.
     */
    private val listeners by lazy { createListeners() }

    private fun createListeners(): ArrayList<ConfigChangeListener> {
        val listeners = ArrayList<ConfigChangeListener>()
        listeners.add(DefaultConfigChangeListener())
        return listeners
    }

    open fun onInvisible() {
        Logger.tag(javaClass.simpleName).log("onInvisible")
    }

    open fun onPreViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.tag(javaClass.simpleName).log(
            "该方法默认是空实现，运行在生命周期onViewCreated方法的super.onViewCreated()调用之前"
        )
    }

    open fun onVisible() {
        Logger.tag(javaClass.simpleName).log("onVisible")
    }

    /**
     * 将 LifecycleObserver 添加到当前 Fragment 的生命周期
     */
    fun addLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Short alias; it behaves exactly like addLifecycleObserver.
     */
    fun addObserver(lifecycleObserver: LifecycleObserver) = addLifecycleObserver(lifecycleObserver)

    fun removeObserver(lifecycleObserver: LifecycleObserver) = removeLifecycleObserver(lifecycleObserver)

    /**
     * 将 LifecycleObserver 从当前 Fragment 的生命周期中移除
     */
    fun removeLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        lifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * 将配置变更分发给监听器
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Listeners run in list order, after the superclass has handled the change.
        listeners.forEach {
            it.onConfigurationChanged(newConfig)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached (false) because the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(layoutId(), container, false)
    }

    /**
     * Only show and hide transactions call this, so onVisible and onInvisible do not fire on the
     * first display or on resume and pause.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.tag(javaClass.simpleName).log("onHiddenChanged:$hidden")
        if (!hidden) {
            onVisible()
        } else {
            onInvisible()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.tag(javaClass.simpleName).log("onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.tag(javaClass.simpleName).log("onViewCreated")
        onPreViewCreated(view, savedInstanceState)
        // The hook runs first so a subclass can act before the base fragment handles the view;
        // initView then runs once setup is finished.
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }
}
