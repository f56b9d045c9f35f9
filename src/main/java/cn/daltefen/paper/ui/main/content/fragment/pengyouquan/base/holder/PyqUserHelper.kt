/*
 * Fills a card's author row from its body and sends taps on both the name and the info block to
 * one caller-given action; isDetailPage answers as PageTypeUtils.isTopicPage does.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder

import android.view.View
import cn.daltefen.paper.bean.PyqCardBody
import com.calnolor.paper.databinding.ItemPyqUserTopBinding

// The author row at the top of friends-circle cards (PyqCard66ViewHolder, PyqHelper).
object PyqUserHelper {
    @JvmStatic
    fun isDetailPage(pageType: String?): Boolean = PageTypeUtils.isTopicPage(pageType)

    @JvmStatic
    fun bindUserTop(binding: ItemPyqUserTopBinding, body: PyqCardBody, hideBottomInfo: Boolean, pageType: String?, onClick: () -> Unit) {
        val user = body.userInfo
        // A non-empty sname wins; an empty or null sname falls back to name, e.g. sname "" with
        // name "abc" shows "abc".
        val name = user?.sname?.takeIf { it.isNotEmpty() } ?: user?.name
        binding.nameText.text = name
        val desc = user?.desc
        binding.descText.text = desc
        // Hidden either when the caller asks to hide bottom info or when there is no description.
        binding.descText.visibility = if (hideBottomInfo || desc.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.vipImage.visibility = if (user?.isAuth == "1") View.VISIBLE else View.GONE
        val label = body.topLabel
        binding.titleText.text = label
        binding.titleText.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.infoLayout.setOnClickListener { onClick() }
        binding.nameText.setOnClickListener { onClick() }
    }
}
