/*
 * Same four order fields as ALiOrderBody, without Body or Parcelable support.
 */
package cn.daltefen.paper.bean

import androidx.annotation.Keep

@Keep
data class ALiSubmitOrderBody(
    val orderInfo: String? = null,
    val orderNumber: String? = null,
    val payType: String? = null,
    val onlyAgreement: Boolean = false,
)
