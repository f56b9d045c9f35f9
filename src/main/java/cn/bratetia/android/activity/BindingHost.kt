package cn.bratetia.android.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/** An activity whose content view is bound to the [ViewBinding] class [T]. */
interface BindingHost<T : ViewBinding> {

    /** Runs before the activity's onCreate, e.g. to set the theme or window flags. */
    fun onPreCreate(savedInstanceState: Bundle?) {}
}
