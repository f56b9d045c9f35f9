package cn.bratetia.android.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Calls the static bind(View) or inflate(LayoutInflater) of a generated view binding class.
 * Returns null when the class has no such method or the call fails.
 */
object ViewBindingInflater {

    @JvmStatic
    fun bind(view: View, bindingClass: Class<*>): ViewBinding? = try {
        bindingClass.getMethod("bind", View::class.java).invoke(null, view) as? ViewBinding
    } catch (e: ReflectiveOperationException) {
        null
    }

    @JvmStatic
    fun <T : ViewBinding> inflate(inflater: LayoutInflater, bindingClass: Class<T>): T? = try {
        bindingClass.cast(bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater))
    } catch (e: ReflectiveOperationException) {
        null
    }
}
