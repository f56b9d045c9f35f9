/*
 * Base activity that wraps its base context with ViewPump, inflates a subclass's layout during
 * onCreate and keeps a lazily built list of ConfigChangeListener providers seeded with one
 * DefaultConfigChangeListener. That list is handed every configuration change and every
 * getResources result, so registered providers can react to both. It also offers a touch hook on
 * the content view's first child, lifecycle-observer registration and ViewModel lookup helpers.
 */
package cn.bratetia.android.compat.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import cn.bratetia.android.compat.CompatLifecycle
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.compat.ConfigChangeListener
import cn.bratetia.android.compat.DefaultConfigChangeListener

/**
 * activity的兼容设计类，用于条件化configuration的动态变化兼容。
 */
abstract class CompatActivity : AppCompatActivity(), CompatLifecycle {

    /**
     * compat provider list.
     */
    private val compatProviders = lazy(::createCompatProviders)

    /**
     * dispatchTouchListener.
     */
    var onDispatchTouchListener: View.OnTouchListener? = null

    /**
     * 布局资源id
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * 兼容的provider list.
     *
     * @return provider list
     */
    val compatProvider: ArrayList<ConfigChangeListener>
        get() = getCompatProviderList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The CompatLifecycle pre-create hook runs before super.onCreate, so it precedes any
        // AppCompat setup.
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        // The content view is set before onAfterCreated, so subclasses can look up views there.
        setContentView(setCompatContentView())
        onAfterCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Providers are told after the framework has applied the configuration, in registration
        // order.
        for (item in getCompatProviderList()) {
            item.onConfigurationChanged(newConfig)
        }
    }

    /**
     * 兼容configuration修饰的resources，使用update机制，同步resource的变化。
     */
    override fun getResources(): Resources {
        // The framework may call this before onCreate; the first access builds the provider list.
        // Every call notifies every provider again with the same Resources object, so
        // onResourcesLoaded can run many times.
        val resources = super.getResources()
        for (item in getCompatProviderList()) {
            item.onResourcesLoaded(resources)
        }
        return resources
    }

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            try {
                // If a class needed by ViewPump is not found, the exception is logged and the
                // unwrapped context is attached, so the activity still starts.
                super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
            } catch (ignore: ClassNotFoundException) {
                Logger.tag(this::class.java.simpleName).log(ignore)
                super.attachBaseContext(newBase)
            }
        } else {
            // A null context is passed through unchanged.
            super.attachBaseContext(newBase)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The listener only observes: its return value is ignored and the event always goes on to
        // super.dispatchTouchEvent, even when no content view is found.
        findViewById<ViewGroup>(android.R.id.content)?.apply {
            // 支持一个子视图即可
            if (childCount > 0) {
                onDispatchTouchListener?.onTouch(getChildAt(0), ev)
            }
        } ?: return super.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun registerLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        lifecycle.addObserver(lifecycleObserver)
    }

    fun unregisterLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        lifecycle.removeObserver(lifecycleObserver)
    }

    fun registerCompatProvider(provider: ConfigChangeListener) {
        // Adding or removing changes the same list used by onConfigurationChanged and
        // getResources; a provider added twice is called twice, and remove drops only the first
        // match.
        getCompatProviderList().add(provider)
    }

    fun unregisterCompatProvider(provider: ConfigChangeListener) {
        getCompatProviderList().remove(provider)
    }

    /**
     * called in [onCreate] after the content view has been set.
     * <p>
     * use this method to find sub-view or data loading.
     *
     */
    abstract fun onAfterCreated(savedInstanceState: Bundle?)

    /**
     * 设置根布局，默认是layoutId对应的视图，方便子类复写使用。
     *
     * @return 根布局
     */
    open fun setCompatContentView(): View = LayoutInflater.from(this).inflate(getLayoutResId(), null)

    /**
     * attach to system viewModelStore.
     */
    @JvmOverloads
    fun <T : ViewModel> of(
        modelClass: Class<T>,
        key: String? = null,
        viewModelStore: ViewModelStore? = null,
        factory: ViewModelProvider.Factory? = null,
        creationExtras: CreationExtras? = null
    ): T {
        // A null or blank key uses the unkeyed lookup, so a key of " " acts as no key. Null store,
        // factory or extras fall back to this activity's store, its default factory and
        // CreationExtras.Empty.
        return if (key.isNullOrBlank()) ViewModelProvider(
            viewModelStore ?: this.viewModelStore,
            factory ?: this.defaultViewModelProviderFactory,
            creationExtras ?: CreationExtras.Empty
        ).get(modelClass) else ViewModelProvider(
            viewModelStore ?: this.viewModelStore,
            factory ?: this.defaultViewModelProviderFactory,
            creationExtras ?: CreationExtras.Empty
        ).get(key, modelClass)
    }

    /**
     * get the view model from the activity's viewModelStore.
     */
    fun <T : ViewModel> get(modelClass: Class<T>): T {
        // Uses this activity's own store and default factory, with no key.
        return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(modelClass)
    }

    /**
     * get the view model for the key from the activity's viewModelStore.
     */
    fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        return ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(key, modelClass)
    }

    /**
     * provider list.
     */
    private fun getCompatProviderList(): ArrayList<ConfigChangeListener> {
        return compatProviders.value
    }

    /**
     * Seeding with one DefaultConfigChangeListener means the list never starts empty.
     */
    private fun createCompatProviders(): ArrayList<ConfigChangeListener> =
        arrayListOf<ConfigChangeListener>().apply {
            add(DefaultConfigChangeListener())
        }
}
