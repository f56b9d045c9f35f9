package cn.daltefen.network.response.body

import androidx.annotation.Keep

/**
 * One bound (the first or the last day) of the wonderful-comment calendar.
 */
@Keep
class MaxDayBean
