/*
 * Parcelable wrapper around one mutable content string that has no default.
 */
package cn.daltefen.network.response.body

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CommentScreenBody(var content: String) : Parcelable
