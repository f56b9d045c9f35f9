/*
 * Pairs a PageBody of T with a ShareBody; it is not Parcelable.
 */
package cn.daltefen.network.response.body

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody

@Keep
data class PageShareBody<T>(
    val pageInfo: PageBody<T>,
    val shareInfo: ShareBody,
)
