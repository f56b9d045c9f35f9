/*
 * A fragment whose only content is the platform's stock single-text list item layout.
 */
package cn.daltefen.paper.ui.main.content.fragment.home

import cn.daltefen.paper.base.BaseFragment

/**
 * 空的fragment
 */
class EmptyFragment : BaseFragment() {

    override fun getLayoutId(): Int = android.R.layout.simple_list_item_1

    companion object
}
