package cn.daltefen.paper.lib.display

import cn.daltefen.paper.app.App

// Margins of horizontal card lists (SubjectBigColumnVH): the first item sits 15dp in, the others 10dp apart.
class DimenHelper private constructor() {

    fun firstItemMargin(): Int = DensityUtils.dp2px(15f, App.get())

    fun itemMargin(): Int = DensityUtils.dp2px(10f, App.get())

    companion object {
        private val holder by lazy { DimenHelper() }

        @JvmStatic
        fun getInstance(): DimenHelper = holder
    }
}
