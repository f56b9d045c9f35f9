package cn.daltefen.paper.ui.post.news.base.web.dict

import androidx.annotation.Keep

/**
 * 原文的选中文案参数
 */
@Keep
class WebTextSelectionParams(
    var text: String? = null,
    var top: Double = 0.0,
    var left: Double = 0.0,
    var width: Double = 0.0,
    var height: Double = 0.0,
    var bottom: Double = 0.0,
    var right: Double = 0.0
)
