package cn.daltefen.network.response.body

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming; every field has a default, so it builds without arguments.
 */
@Keep
data class ImmerseConfigBody(
    var isSelected: Boolean = false,
    var index: Int = 0,
    var offsetY: Float = 0f,
    var offsetX: Float = 0f,
    var totalScrollRange: Float = 0f,
    // is immerse status bar color
    var isLight: Boolean = false,
    // is support immerse status bar
    var hasImmerse: Boolean = false
)
