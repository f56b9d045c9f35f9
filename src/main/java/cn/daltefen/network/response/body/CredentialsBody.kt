/*
 * Parcelable holder of four credential strings, each nullable but defaulting to an empty string.
 */
package cn.daltefen.network.response.body

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CredentialsBody(
    var accessKeyId: String? = "",
    var accessKeySecret: String? = "",
    var expiration: String? = "",
    var securityToken: String? = ""

) : Parcelable
