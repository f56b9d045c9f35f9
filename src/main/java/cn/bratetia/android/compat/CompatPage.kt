package cn.bratetia.android.compat

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

/** A fragment or dialog page: the layout it inflates and where it sets up its views. */
interface CompatPage {
    @LayoutRes
    fun layoutId(): Int

    fun initView(view: View, savedInstanceState: Bundle?)
}
