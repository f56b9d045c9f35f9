package cn.bratetia.http.subscriber

import android.content.Context

/**
 * 请求相关处理。
 * */
abstract class ApiDisposableSubscriber<T: Any>(context: Context?) : BaseDisposableSubscriber<T>(context)
