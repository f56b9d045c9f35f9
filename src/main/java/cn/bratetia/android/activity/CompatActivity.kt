/*
 * Base activity that, during onCreate, inflates a ViewBinding of genericClass, sets its root (or
 * layoutResId) as content and then hands control to onAfterCreated. The base context is wrapped by
 * ViewPump, an ActivityHelper is attached once creation finishes, the binding is cleared in
 * onDestroy, and each touch event is first passed to onDispatchTouchListener.
 */
package cn.bratetia.android.activity

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cn.bratetia.android.activity.ActivityHelper
import cn.bratetia.android.viewbinding.ViewBindingInflater
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class CompatActivity<T : ViewBinding> : AppCompatActivity(), BindingHost<T> {
    /**
     * Built lazily, on its first use in onPostCreate.
     */
    private val helper by lazy { ActivityHelper() }
    var onDispatchTouchListener: View.OnTouchListener? = null
    var binding: T? = null

    @get:LayoutRes
    abstract val layoutResId: Int

    abstract val genericClass: Class<T>

    abstract fun onAfterCreated(savedInstanceState: Bundle?)

    // Falls back to the layout resource when no binding could be inflated
    open fun setLayoutView() {
        binding?.let { setContentView(it.root) } ?: run {
            setContentView(layoutResId)
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        super.onPreCreate(savedInstanceState)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Subclass pre-create work runs before the framework's onCreate.
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        // Must come before setLayoutView, which reads binding; a null result makes it fall back to
        // layoutResId.
        binding = ViewBindingInflater.inflate(layoutInflater, genericClass)
        setLayoutView()
        onAfterCreated(savedInstanceState)
    }

    @CallSuper
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    @CallSuper
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let { super.attachBaseContext(ViewPumpContextWrapper.wrap(it)) }
    }

    @CallSuper
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        helper.attach(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener's return value is ignored, so it can watch events but not consume them; its
        // view argument is null when there is no binding.
        onDispatchTouchListener?.onTouch(binding?.root, ev)
        return super.dispatchTouchEvent(ev)
    }
}
