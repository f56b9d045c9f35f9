package cn.daltefen.paper.data.source.remote.net.observer

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/** The text to show for a failed request: the server's message when there is one, else one for the code. */
fun getErrorMessage(code: Int, message: String?): String {
    if (!message.isNullOrBlank()) return message
    return when (code) {
        ApiException.NETWORK_UNAVAILABLE -> "网络不可用，请检查网络设置"
        ApiException.NETWORK_ERROR -> "网络连接异常，请稍后重试"
        ApiException.PARSE_ERROR -> "数据解析错误"
        else -> "请求失败，请稍后重试"
    }
}

/** Any failure of a request as an [ApiException]. */
fun Throwable.toApiException(): ApiException = when (this) {
    is ApiException -> this
    is HttpException -> ApiException(code(), getErrorMessage(code(), null), this, true)
    is SocketTimeoutException, is ConnectException, is UnknownHostException ->
        ApiException(ApiException.NETWORK_ERROR, getErrorMessage(ApiException.NETWORK_ERROR, null), this, false)
    is IOException -> ApiException(ApiException.NETWORK_ERROR, getErrorMessage(ApiException.NETWORK_ERROR, null), this, false)
    is JsonParseException -> ApiException(ApiException.PARSE_ERROR, getErrorMessage(ApiException.PARSE_ERROR, null), this, false)
    else -> ApiException(ApiException.UNKNOWN_ERROR, getErrorMessage(ApiException.UNKNOWN_ERROR, message), this, false)
}
