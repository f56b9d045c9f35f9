package cn.bratetia.android.viewbinding

/** Names the generated view binding class of a page, so the page can bind its layout. */
interface BindingProvider {
    fun getBindingClass(): Class<*>
}
