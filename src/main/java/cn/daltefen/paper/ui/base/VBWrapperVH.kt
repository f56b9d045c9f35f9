/*
 * Base view holder that inflates a layout and binds it to the ViewBinding class the subclass
 * names. It wraps the result in an ExposureFrameLayout, which serves as the item view, so the
 * holder can act as an exposure item. The inflated view's declared width and height become the
 * wrapper's RecyclerView layout params. bindData stores the body, and newLogObject later reads its
 * log object.
 */
package cn.daltefen.paper.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.daltefen.paper.lib.log.Logger
import cn.bratetia.android.widget.recyclerview.holder.ViewHolderWrapper
import cn.daltefen.network.response.body.Body
import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.logger.component.ExposureFrameLayout
import cn.daltefen.paper.logger.component.ExposureContainer
import cn.daltefen.paper.logger.component.ExposureItem
import cn.bratetia.android.viewbinding.ViewBindingInflater

abstract class VBWrapperVH<VB : ViewBinding, T : Body>(
    layoutId: Int,
    root: ViewGroup,
    lifecycleOwner: LifecycleOwner? = null,
    attachToRoot: Boolean = false
) : ViewHolderWrapper<T>(ExposureFrameLayout(root.context), lifecycleOwner), ExposureItem {

    val binding: VB
    /**
     * Declared above init, so it is already inflated when init binds it. Inflating against root
     * gives it layout params of root's type, which init then reads.
     */
    private val inflatedView = LayoutInflater.from(root.context).inflate(
        layoutId,
        root,
        attachToRoot
    )

    abstract fun getBindingClass(): Class<VB>

    init {
        // getBindingClass is called during this base-class init, so subclasses must return a
        // constant rather than a field they initialise themselves.
        @Suppress("UNCHECKED_CAST")
        binding = ViewBindingInflater.bind(
            inflatedView,
            getBindingClass()
        ) as VB

        // The wrapper takes the size the layout declares, for example match_parent width with
        // wrap_content height, so the frame does not alter the item's size.
        val lpWidth = inflatedView.layoutParams.width
        val lpHeight = inflatedView.layoutParams.height
        // itemView is the ExposureFrameLayout passed to the super constructor, which is why the
        // FrameLayout cast below holds.
        itemView.layoutParams = RecyclerView.LayoutParams(lpWidth, lpHeight)
        (itemView as FrameLayout).addView(inflatedView)
        (itemView as? ExposureContainer)?.bindExposureItem(this)
    }

    /**
     * source is unused. The result is null until bindData has stored a body.
     */
    override fun newLogObject(source: String): NewLogObject? {
        return getBody()?.newLogObject
    }

    override fun logNotImplemented() {
        Logger.warn("UMeng 埋点，自行实现-> 当前未实现")
    }

    override fun isExposureEnabled(): Boolean {
        return super.isExposureEnabled()
    }

    override fun onExposureStart() {
        // ignored
    }

    override fun onExposureEnd() {
        // ignored
    }

    /**
     * Overrides should call super, since newLogObject depends on the body stored here.
     */
    open fun bindData(data: T?) {
        setBody(data)
        logNotImplemented()
    }
}
