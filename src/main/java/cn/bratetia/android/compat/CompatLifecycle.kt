package cn.bratetia.android.compat

import android.os.Bundle

/** The step a compat activity runs before the platform's onCreate. */
interface CompatLifecycle {
    /** Runs before super.onCreate: no state is restored and there is no content view yet. */
    fun onPreCreate(savedInstanceState: Bundle?) {
    }
}
