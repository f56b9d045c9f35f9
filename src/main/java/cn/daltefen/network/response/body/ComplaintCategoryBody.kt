/*
 * Parcelable complaint category with a nullable id and name, both defaulting to null.
 */
package cn.daltefen.network.response.body

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ComplaintCategoryBody(
    val categoryId: String? = null, val categoryName: String? = null
) : Body(),
    Parcelable
