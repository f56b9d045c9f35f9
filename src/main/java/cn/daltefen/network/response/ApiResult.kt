package cn.daltefen.network.response

import androidx.annotation.Keep
import androidx.collection.ArrayMap
import cn.bratetia.http.model.IResult
import com.google.gson.annotations.SerializedName

@Keep
class ApiResult<T>(
    @SerializedName(value = "code", alternate = ["resultCode"]) val code: Int,
    val data: T?,
    @SerializedName(value = "desc", alternate = ["resultMsg"]) val desc: String?,
    @SerializedName(value = "time", alternate = ["systemTime"]) val time: Long?,
    @SerializedName("requestId") val mRequestId: String?,
    /**
     * 扩展返回值map
     */
    val obj: ArrayMap<String, Any> = ArrayMap()
) : IResult<T>() {

    /**
     * A missing time reads as 0 rather than null.
     */
    override val nanoTime: Long
        get() = time ?: 0

    override val requestId: String
        get() = mRequestId ?: ""

    override val displayMessage: String
        get() = desc ?: ""

    override val body: T?
        get() = data

    override val apiCode: Int
        get() = code

    /**
     * Three codes count as success: 200, the older 1, and CACHE_CODE.
     */
    override fun isOk(): Boolean {
        return isCacheCode(code) || isSuccessCode(code) || code == OLD_CODE
    }

    companion object {
        const val CODE = 200
        const val OLD_CODE = 1
        /**
         * Equals Int.MAX_VALUE.
         */
        const val CACHE_CODE = 2147483647
        fun isSuccessCode(code: Int): Boolean = (code == CODE)
        fun isCacheCode(code: Int): Boolean = (CACHE_CODE == code)

        /** A result code of success (200 or the older 1), as the Kotlin home pages check a feed page's code. */
        fun isSuccess(code: Int): Boolean = isSuccessCode(code) || code == OLD_CODE

        fun shouldShowMessage(code: Int): Boolean = isError(code)

        /** A result code that is none of the success codes (the pages toast the server's message then). */
        fun isError(code: Int): Boolean = !(isCacheCode(code) || isSuccess(code))

        /** The paike page's name for [isError]: the server's message is shown over a list that already has items. */
        fun needShowMessage(code: Int): Boolean = isError(code)
    }
}
