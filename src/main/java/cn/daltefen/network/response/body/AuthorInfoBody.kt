/*
 * Author profile payload whose nullable, mutable fields default to -1, empty text or false, plus
 * tracking fields inherited from BaseBody.
 */
package cn.daltefen.network.response.body

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so inherited BaseBody fields are not
 * carried through a parcel.
 */
@Keep
@Parcelize
data class AuthorInfoBody(
    var userId: Int? = -1,
    var sname: String? = "",
    var pic: String? = "",
    var userType: Int? = -1,
    var isAuth: Int? = -1,
    var desc: String? = "",
    var isSpecial: Boolean? = false,
    var mobForwardType: Int? = -1,
    var authInfo: String? = "",
    var userLable: String? = ""
) : BaseBody(), Parcelable
