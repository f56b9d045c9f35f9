/*
 * Wraps a single nullable encryption key string, which defaults to null.
 */
package cn.daltefen.network.response.body

import androidx.annotation.Keep

@Keep
data class EncryptBody(val encryptKey: String? = null)
