/*
 * Supplies pages to the fragment adapter base AbsFSAdapter. getItemCount reports one page, and
 * createFragment returns a new SubscribeRecordFragment for any position. getPageTitle maps
 * positions 0 and 1 to string resources and every other position to an empty string.
 */
package cn.daltefen.paper.ui.post.autorenewalmanage

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import cn.daltefen.paper.base.AbsFSAdapter
import cn.daltefen.paper.ui.post.trading.SubscribeRecordFragment
import com.calnolor.paper.R

class AutoRenewalManagePager2Adapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : AbsFSAdapter(fragmentManager, lifecycle) {

    /**
     * The position is ignored, and each call builds a fresh fragment instance.
     */
    override fun createFragment(position: Int): Fragment {
        return SubscribeRecordFragment.newInstance()
    }

    override fun getItemCount(): Int {
        return 1
    }

    fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> {
                context.getString(R.string.O)
            }

            1 -> {
                context.getString(R.string.gc)
            }

            else -> {
                ""
            }
        }
    }
}
