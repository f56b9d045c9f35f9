package cn.daltefen.paper.lib.bundle

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.lib.display.DensityUtils

/**
 * Typed reads of fragment arguments and intent extras (Parcelable or Serializable values of a given
 * class), and the usual set-up of a page's root view under the status bar.
 */
object BundleHelper {

    /** The value under [key] when it is a [clazz]; null when absent or of another type. */
    @JvmStatic
    fun <T> getParcelable(bundle: Bundle?, key: String, clazz: Class<T>): T? {
        @Suppress("DEPRECATION")
        val value = bundle?.get(key) ?: return null
        return if (clazz.isInstance(value)) clazz.cast(value) else null
    }

    @JvmStatic
    fun <T> getParcelableCompat(bundle: Bundle?, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)

    @JvmStatic
    fun <T> getObject(bundle: Bundle?, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)

    @JvmStatic
    fun <T> getExtra(bundle: Bundle?, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)

    /** The intent extra under [key] when it is a [clazz]; null when absent or of another type. */
    @JvmStatic
    fun <T> getExtra(intent: android.content.Intent?, key: String, clazz: Class<T>): T? = getParcelable(intent?.extras, key, clazz)

    @JvmStatic
    fun <T> getValue(bundle: Bundle?, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)

    @JvmStatic
    fun <T> getTypedValue(bundle: Bundle?, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)

    @JvmStatic
    fun <T> getBean(bundle: Bundle?, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)

    @JvmStatic
    fun <T> getSerializeCompat(bundle: Bundle?, key: String, clazz: Class<T>): T? = getParcelable(bundle, key, clazz)

    /** The items of the list under [key] that are [clazz]; null when there is no list. */
    @JvmStatic
    fun <T> getParcelableList(bundle: Bundle?, key: String, clazz: Class<T>): ArrayList<T>? {
        @Suppress("DEPRECATION")
        val value = bundle?.get(key) as? List<*> ?: return null
        return value.filterIsInstanceTo(ArrayList(), clazz)
    }

    /** Adds the fragment [create] makes to [containerId], unless one with [tag] is there already. */
    @JvmStatic
    fun addFragment(tag: String, fragmentManager: FragmentManager, containerId: Int, create: () -> Fragment) {
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager.beginTransaction().replace(containerId, create(), tag).commitAllowingStateLoss()
        }
    }

    /**
     * Moves a page's root view below the status bar (top padding of its height), once per view: the
     * pages are drawn under a transparent status bar.
     */
    @JvmStatic
    fun applyStatusBarPadding(fragment: Fragment, attachView: View?) {
        val view = attachView ?: return
        if (paddedViews.put(view, true) != null) return
        val top = DensityUtils.getStatusBarHeight(fragment.context ?: view.context)
        view.setPadding(view.paddingLeft, view.paddingTop + top, view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    fun setupRootView(fragment: Fragment, attachView: View?) = applyStatusBarPadding(fragment, attachView)

    @JvmStatic
    fun attach(fragment: Fragment, attachView: View?) = applyStatusBarPadding(fragment, attachView)

    @JvmStatic
    fun attachRoot(fragment: Fragment, attachView: View?) = applyStatusBarPadding(fragment, attachView)

    @JvmStatic
    fun attachRootView(fragment: Fragment, attachView: View?) = applyStatusBarPadding(fragment, attachView)

    @JvmStatic
    fun initRootView(fragment: Fragment, attachView: View?) = applyStatusBarPadding(fragment, attachView)

    @JvmStatic
    fun applyTopInset(fragment: Fragment, attachView: View?) = applyStatusBarPadding(fragment, attachView)

    @JvmStatic
    fun applyInsets(fragment: Fragment, attachView: View?) = applyStatusBarPadding(fragment, attachView)

    @JvmStatic
    fun compensateHeight(fragment: Fragment, attachView: View?) = applyStatusBarPadding(fragment, attachView)

    @JvmStatic
    fun fitSystemWindow(fragment: Fragment, attachView: View?) = applyStatusBarPadding(fragment, attachView)

    /** Gives the view the page background of the current theme (the window background). */
    @JvmStatic
    fun applySkinBackground(fragment: Fragment, view: View?) {
        val target = view ?: return
        val value = TypedValue()
        if (target.context.theme.resolveAttribute(android.R.attr.windowBackground, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                target.setBackgroundColor(value.data)
            } else if (value.resourceId != 0) {
                target.setBackgroundResource(value.resourceId)
            }
        }
    }

    private val paddedViews = java.util.WeakHashMap<View, Boolean>()
}

fun <T> Bundle?.getObject(key: String, clazz: Class<T>): T? = BundleHelper.getParcelable(this, key, clazz)

fun <T> Bundle?.getParcelableCompat(key: String, clazz: Class<T>): T? = BundleHelper.getParcelable(this, key, clazz)

fun <T> Bundle?.getParcelableList(key: String, clazz: Class<T>): ArrayList<T>? =
    BundleHelper.getParcelableList(this, key, clazz)
