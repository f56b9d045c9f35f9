/*
 * Wraps one nullable YaoWenManagerObject as data under BaseInfo.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep

@Keep
data class YaoWenManagerInfo(
        val data: YaoWenManagerObject? = null
) : BaseInfo()
