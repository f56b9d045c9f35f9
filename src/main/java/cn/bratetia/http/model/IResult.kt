package cn.bratetia.http.model

/**
 * What every server reply envelope exposes, whatever its field names are on the wire.
 */
abstract class IResult<T> {
    abstract val nanoTime: Long

    abstract val requestId: String

    abstract val displayMessage: String

    abstract val body: T?

    abstract val apiCode: Int

    abstract fun isOk(): Boolean
}
