/*
 * Parcelable pair of an optional comment body and an integer view type defaulting to zero.
 */
package cn.daltefen.network.response.body

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CommentHolderBody(
    val body: CommentBody? = null,
    val viewType: Int = 0
) : Parcelable
