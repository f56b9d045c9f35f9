/*
 * Logs every activity lifecycle event and, for AppCompat activities, every fragment lifecycle
 * event, each under its own tag. One fragment callback object is created lazily and shared by all
 * activities: it is registered when an activity is created and unregistered when that activity is
 * destroyed. Creation times are stored by the activity's hash code, so the destroy log can report
 * how many milliseconds the activity lived, and the entry is removed afterwards.
 */
package cn.daltefen.paper.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.lib.log.Logger

class LoggerActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Maps an activity's hashCode to its creation time in milliseconds; entries are added in
     * onActivityCreated and removed in onActivityDestroyed.
     */
    private val activityStartTimes = SparseArray<Long>()
    /**
     * Built on first use and reused for every activity; it keeps no per-activity fields, so one
     * instance can be registered with several fragment managers at once.
     */
    private val sFragmentLifecycleCallbacks by lazy {
        // Each override calls super first and then logs the event name with the fragment's simple
        // class name under the Fragment-> tag.
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentActivityCreated(
                fm: FragmentManager,
                fragment: Fragment,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentActivityCreated(fm, fragment, savedInstanceState)
                Logger.tag("Fragment->").log("onFragmentActivityCreated, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
                super.onFragmentAttached(fm, fragment, context)
                Logger.tag("Fragment->").log("onFragmentAttached, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
                super.onFragmentCreated(fm, fragment, savedInstanceState)
                Logger.tag("Fragment->").log("onFragmentCreated, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentDestroyed(fm, fragment)
                Logger.tag("Fragment->").log("onFragmentDestroyed, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentDetached(fm, fragment)
                Logger.tag("Fragment->").log("onFragmentDetached, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentPaused(fm, fragment)
                Logger.tag("Fragment->").log("onFragmentPaused, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentPreAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
                super.onFragmentPreAttached(fm, fragment, context)
                Logger.tag("Fragment->").log("onFragmentPreAttached, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentPreCreated(
                fm: FragmentManager,
                fragment: Fragment,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentPreCreated(fm, fragment, savedInstanceState)
                Logger.tag("Fragment->").log("onFragmentPreCreated, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentResumed(fm, fragment)
                Logger.tag("Fragment->").log("onFragmentResumed, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentSaveInstanceState(fm: FragmentManager, fragment: Fragment, outState: Bundle) {
                super.onFragmentSaveInstanceState(fm, fragment, outState)
                Logger.tag("Fragment->").log("onFragmentSaveInstanceState, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentStarted(fm, fragment)
                Logger.tag("Fragment->").log("onFragmentStarted, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentStopped(fm, fragment)
                Logger.tag("Fragment->").log("onFragmentStopped, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentViewCreated(
                fm: FragmentManager,
                fragment: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                super.onFragmentViewCreated(fm, fragment, v, savedInstanceState)
                Logger.tag("Fragment->").log("onFragmentViewCreated, Fragment name:${fragment::class.java.simpleName}")
            }

            override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
                super.onFragmentViewDestroyed(fm, fragment)
                Logger.tag("Fragment->").log("onFragmentViewDestroyed, Fragment name:${fragment::class.java.simpleName}")
            }
        }
    }

    /**
     * After logging, registers the shared fragment callbacks with recursive set to true, so
     * fragments in child fragment managers are logged too; activities that are not
     * AppCompatActivity get only the activity logs.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // The time is taken before anything else runs here, so the lifetime reported on destroy
        // starts at this call.
        activityStartTimes.put(activity.hashCode(), System.currentTimeMillis())
        Logger.tag("Activity->").log("onActivityCreated, activity name:${activity::class.java.simpleName}")
        (activity as? AppCompatActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(sFragmentLifecycleCallbacks, true)
    }

    /**
     * Unregisters the fragment callbacks first, then computes and logs the lifetime before
     * dropping the stored time.
     */
    override fun onActivityDestroyed(activity: Activity) {
        (activity as? AppCompatActivity)?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(sFragmentLifecycleCallbacks)
        val activityHashCode = activity.hashCode()
        val currentTimeMillis = System.currentTimeMillis()
        // When no entry exists the default 0 is used, so the logged value is then the raw current
        // time in milliseconds rather than a lifetime.
        val activityCreatedTime = activityStartTimes[activityHashCode, 0L]
        // For example, created at 10,000 ms and destroyed at 12,500 ms logs "ms: 2500".
        val activityDelta = currentTimeMillis - activityCreatedTime
        Logger.tag("Activity->").log("onActivityDestroyed, activity name:${activity::class.java.simpleName}, ms: $activityDelta")
        // Removing the entry keeps the array from growing with every finished activity.
        activityStartTimes.remove(activityHashCode)
    }

    /**
     * This and the remaining callbacks only log; they touch neither the start-time array nor the
     * fragment callbacks.
     */
    override fun onActivityPaused(activity: Activity) {
        Logger.tag("Activity->").log("onActivityPaused, activity name:${activity::class.java.simpleName}")
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.tag("Activity->").log("onActivityResumed, activity name:${activity::class.java.simpleName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger.tag("Activity->").log("onActivitySaveInstanceState, activity name:${activity::class.java.simpleName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.tag("Activity->").log("onActivityStarted, activity name:${activity::class.java.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.tag("Activity->").log("onActivityStopped, activity name:${activity::class.java.simpleName}")
    }

    companion object
}
