package cn.daltefen.paper.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import cn.daltefen.paper.lib.activity.ActivityStackManager
import com.bratetia.player.util.ContextUtils

/** Finds the fragment manager to show a dialog in, from a view's context. */
object FragmentManagerHolder {

    /**
     * The support fragment manager of the context's activity; when the context has none, that of the
     * top activity if it is an AppCompatActivity. Null when neither is found.
     */
    @JvmStatic
    fun findFragmentManager(context: Context?): FragmentManager? {
        val activity = context?.let { ContextUtils.findAppCompatActivity(it) }
            ?: ActivityStackManager.getTopActivity() as? AppCompatActivity
        return activity?.supportFragmentManager
    }
}
