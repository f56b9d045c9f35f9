package cn.daltefen.paper.ui.main.fragment

import skin.support.widget.SkinCompatSupportable

/**
 * The first home channel page (HomeChildFirstFragment, written from it): it takes skin changes and
 * scrolls back to its top, with [refresh] then refreshing.
 */
interface PageStatisticsCallback : SkinCompatSupportable {

    fun scrollToTop(refresh: Boolean)
}
