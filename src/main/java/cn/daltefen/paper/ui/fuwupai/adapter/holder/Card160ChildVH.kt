/*
 * Shows one grid cell with a name and an icon, and opens the bound stream item on tap. When the
 * item asks for login, the jump goes through the login flow first. bind fills the views, and the
 * click handler reads the body stored by bindData.
 */
package cn.daltefen.paper.ui.fuwupai.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import cn.daltefen.paper.lib.image.ImageLoader
import cn.daltefen.network.response.body.home.StreamBody
import cn.daltefen.paper.ui.base.VBWrapperVH
import com.calnolor.paper.databinding.ItemCard160ChildBinding
import cn.daltefen.paper.lib.login.LoginManager
import cn.daltefen.paper.util.ContentJumper
import cn.daltefen.paper.lib.click.ClickUtil

class Card160ChildVH(
    @LayoutRes layoutId: Int,
    parent: ViewGroup,
) :
    VBWrapperVH<ItemCard160ChildBinding, StreamBody>(layoutId, parent) {

    init {
        binding?.run {
            root.setOnClickListener {
                handleClick(it)
            }
        }
    }

    private fun handleClick(view: View) {
        if (ClickUtil.isFastClick(view.id)) return
        // Each case opens the stream exactly once. If needLogin is true, the jump waits until
        // LoginManager calls back through runAfterLogin. If it is false, the else branch opens it
        // at once. If it is null, also is skipped and the elvis branch opens it.
        body?.let { container ->
            container.needLogin?.also { needLogin ->
                if (needLogin) {
                    LoginManager.getInstance().runAfterLogin {
                        openStream(container)
                    }
                } else {
                    openStream(container)
                }
            } ?: openStream(container)
        }
    }

    private fun openStream(container: StreamBody) {
        ContentJumper.jumpToStream(container)
    }

    fun bind(bean: StreamBody?) {
        bindData(bean)
        binding?.run {
            // tabName and tabIconUrl fill the cell; a null bean passes null to both the text and
            // the image loader.
            text.text = bean?.tabName
            ImageLoader.getInstance()
                .load(bean?.tabIconUrl, image, ImageLoader.defaultOptions())
        }
    }

    override fun getBindingClass(): Class<ItemCard160ChildBinding> = ItemCard160ChildBinding::class.java
}
