/*
 * Gives every DefaultLifecycleObserver callback a default body that logs the event name, tagged
 * with the simple name of the implementing class. An observer then overrides only the events it
 * cares about. An override replaces the log line unless it also calls the super method.
 */
package cn.bratetia.android.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cn.daltefen.paper.lib.log.Logger

/**
 * 封装[DefaultLifecycleObserver]扩展[onCreate]/[onStart]/[onResume]/[onPause]/[onStop]/[onDestroy]
 * 中的[LifecycleOwner]监听回调方法都有默认实现, 打印日志.
 */
interface CompatLifecycleObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        Logger.tag(javaClass.simpleName).log("onCreate")
    }

    override fun onStart(owner: LifecycleOwner) {
        Logger.tag(javaClass.simpleName).log("onStart")
    }

    override fun onResume(owner: LifecycleOwner) {
        Logger.tag(javaClass.simpleName).log("onResume")
    }

    override fun onPause(owner: LifecycleOwner) {
        Logger.tag(javaClass.simpleName).log("onPause")
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.tag(javaClass.simpleName).log("onStop")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.tag(javaClass.simpleName).log("onDestroy")
    }
}
