/*
 * Supplies the two pages of a fragment pager: position 0 creates the trading-record list and
 * position 1 the subscription-record list, with getPageTitle giving each page a string resource as
 * its title.
 */
package cn.daltefen.paper.ui.post.trading

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import cn.daltefen.paper.base.AbsFSAdapter
import com.calnolor.paper.R

class TradingRecordPager2Adapter(private val context: Context, private val fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    AbsFSAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Positions above 1 fall back to an empty Fragment and an empty title, though getItemCount
        // never reaches them.
        return when (position) {
            0 -> TradingRecordFragment.newInstance()
            1 -> SubscribeRecordFragment.newInstance()
            else -> Fragment()
        }
    }

    fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.Pd)
            1 -> context.getString(R.string.gc)
            else -> ""
        }
    }
}
