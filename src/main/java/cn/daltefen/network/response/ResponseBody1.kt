/*
 * Extends ResourceBody with an extra object of a second type that outside code can read but not
 * set.
 */
package cn.daltefen.network.response

import androidx.annotation.Keep
import java.lang.reflect.ParameterizedType

@Keep
open class ResponseBody1<T, T1> : ResourceBody<T>() {
    var extObj: T1? = null
        private set

    // 通过反射实例化 T1 类型的对象
    @Throws(Exception::class)
    fun newInstance1(): T1 {
        // Reads the second type argument of the direct superclass, so a subclass must fix T1 to a
        // concrete class; newInstance then needs a public no-arg constructor.
        val type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<T1>
        return type.newInstance()
    }
}
