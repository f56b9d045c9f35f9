/*
 * Base activity that combines view binding, a skin-aware AppCompat delegate and the fragmentation
 * library's ISupportActivity contract. Fragment navigation, animators and back handling are all
 * forwarded to one SupportActivityDelegate, which is created the first time it is used. After
 * creation, the root view gets a listener that pads it for the system bars. Every non-null touch
 * event is passed to GlobalAudioManager before normal dispatch.
 */
package cn.daltefen.paper.ui.main.base

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.viewbinding.activity.VBCompatActivity
import me.yokeyword.fragmentation.ExtraTransaction
import me.yokeyword.fragmentation.ISupportActivity
import me.yokeyword.fragmentation.SupportActivityDelegate
import me.yokeyword.fragmentation.anim.FragmentAnimator
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager

abstract class SkinCompatActivity<T : ViewBinding> : VBCompatActivity<T>(), ISupportActivity {
    /**
     * The delegate is created lazily, so it only exists once a fragment method first reads
     * fragmentDelegate. Kotlin's default lazy is synchronized, so all callers share one instance.
     */
    private val supportDelegateLazy = lazy {
        createFragmentDelegate(this)
    }
    private val fragmentDelegate: SupportActivityDelegate get() = supportDelegateLazy.value

    private fun createFragmentDelegate(activity: SkinCompatActivity<*>): SupportActivityDelegate {
        return SupportActivityDelegate(activity)
    }

    /**
     * Overrides must call super, or the insets listener in windowInsets is never installed.
     */
    @CallSuper
    override fun onAfterCreated(savedInstanceState: Bundle?) {
        windowInsets()
    }

    /**
     * 返回布局资源id
     */
    @LayoutRes
    abstract override fun getLayoutResId(): Int

    /**
     * 返回泛型的Class对象
     */
    abstract override fun getGenericClass(): Class<T>

    /**
     * 使activity view 适配 statusBar navigationBar
     */
    open fun windowInsets() {
        // Any exception thrown while installing the listener is swallowed. A null binding or root
        // leaves the view without inset padding.
        runCatching {
            binding?.root?.let { rootView ->
                // Apply insets to the root view
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { view: View, insets: WindowInsetsCompat ->
                    val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                    // Adjust padding based on system insets
                    val navBarHeight = systemBarInsets.bottom
                    Logger.tag(javaClass.simpleName)
                        .log("navBarHeight:$navBarHeight, simpleName:${view.javaClass.simpleName}")

                    // updatePadding replaces only the bottom value. With a 48 px navigation bar,
                    // the bottom padding becomes 48 whatever it was before, and left and right
                    // stay unchanged.
                    view.updatePadding(bottom = navBarHeight)

                    // If android:fitsSystemWindows="true" or setFitsSystemWindows here
                    if (view.fitsSystemWindows) {
                        // Top padding follows the status bar only for views that fit system
                        // windows; other views keep their own top padding. The insets are returned
                        // unconsumed so dispatch can continue to children.
                        view.updatePadding(top = systemBarInsets.top)
                    }

                    // Return the insets unchanged
                    insets
                }
            }
        }
    }

    /**
     * activity解绑完成
     */
    open fun activityFinished() {}

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // GlobalAudioManager sees each non-null event first, but its call does not change what
            // this method returns; that comes from the normal dispatch.
            GlobalAudioManager.onActivityTouch(ev, this)
        }

        return super.dispatchTouchEvent(ev)
    }

    open fun extraTransaction(): ExtraTransaction {
        return fragmentDelegate.extraTransaction()
    }

    /**
     * 获取当前Fragment的动画
     */
    override fun getFragmentAnimator(): FragmentAnimator {
        return fragmentDelegate.getFragmentAnimator()
    }

    /**
     * 获取SupportActivityDelegate
     */
    override fun getSupportDelegate(): SupportActivityDelegate {
        return fragmentDelegate
    }

    /**
     * 设置支持皮肤的委托者
     */
    override fun getDelegate(): AppCompatDelegate {
        // Every AppCompat lookup of the delegate goes through SkinAppCompatDelegateImpl.get, which
        // receives this activity for both arguments.
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    override fun onBackPressedSupport() {
        // Back handling is left entirely to the fragment delegate.
        fragmentDelegate.onBackPressedSupport()
    }

    /**
     * 构建Fragment转场动画
     *
     * @return FragmentAnimator对象
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return fragmentDelegate.onCreateFragmentAnimator()
    }

    /**
     * 设置Fragment转场动画
     */
    open fun setFragmentAnimator(fragmentAnimator: FragmentAnimator?) {
        fragmentDelegate.setFragmentAnimator(fragmentAnimator)
    }
}
