/*
 * Adapts a lambda into a LiveData observer that forwards each value to it. Equality and hash codes
 * come from the wrapped lambda, so two wrappers around the same lambda count as equal observers.
 */
package cn.daltefen.paper.ui.main.mine

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class MineLiveDataObserver(private val function: (Any?) -> Unit) :
 Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }

}
