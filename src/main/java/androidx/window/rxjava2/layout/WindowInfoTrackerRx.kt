@file:JvmName("WindowInfoTrackerRx")

package androidx.window.rxjava2.layout

import android.app.Activity
import android.content.Context
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asObservable

/**
 * Returns a [Flowable] that emits the [WindowLayoutInfo] for the [Activity]. The flowable will
 * collect [WindowInfoTracker.windowLayoutInfo] and emit each [WindowLayoutInfo] it produces.
 */
@Suppress("unused")
fun WindowInfoTracker.windowLayoutInfoFlowable(activity: Activity): Flowable<WindowLayoutInfo> {
    // Collection of the flow starts on subscription and stops when it is disposed; each subscriber
    // runs its own collection.
    return windowLayoutInfo(activity).asFlowable()
}

/**
 * Returns an [Observable] that emits the [WindowLayoutInfo] for the [Activity]. The observable
 * will collect [WindowInfoTracker.windowLayoutInfo] and emit each [WindowLayoutInfo] it produces.
 */
@Suppress("unused")
fun WindowInfoTracker.windowLayoutInfoObservable(activity: Activity): Observable<WindowLayoutInfo> {
    return windowLayoutInfo(activity).asObservable()
}

/**
 * Same as the Activity overload, but the layout info is tracked for a Context.
 */
fun WindowInfoTracker.windowLayoutInfoFlowable(context: Context): Flowable<WindowLayoutInfo> {
    return windowLayoutInfo(context).asFlowable()
}

fun WindowInfoTracker.windowLayoutInfoObservable(context: Context): Observable<WindowLayoutInfo> {
    return windowLayoutInfo(context).asObservable()
}
