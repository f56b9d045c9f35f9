/*
 * Supplies the three pages of the bought items pager, which are courses, columns and short videos,
 * along with matching tab titles.
 */
package cn.daltefen.paper.ui.post.havebought

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import cn.daltefen.network.response.body.RedMarkBody
import cn.daltefen.paper.base.AbsFSAdapter
import cn.daltefen.paper.ui.post.havebought.shortVideo.HaveBoughtShortVideoFragment
import com.calnolor.paper.R

class HaveBoughtPage2Adapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : AbsFSAdapter(fragmentManager, lifecycle) {

    /**
     * Read only when the column page is created, so setRedMark has to be called before that page
     * is built; later calls do not reach a page that already exists.
     */
    private var redMark: RedMarkBody? = null

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Position 0 and any out-of-range position fall through to the course page.
     */
    override fun createFragment(position: Int): Fragment {

        return when (position) {
            1 -> {
                HaveBoughtColumnFragment.newInstance(redMark)
            }
            2 -> HaveBoughtShortVideoFragment.newInstance()
            else -> {
                HaveBoughtCourseFragment.newInstance()
            }
        }
    }

    /**
     * Position 2 uses a fixed literal rather than a string resource, and unknown positions get an
     * empty title.
     */
    fun getTabTitle(position: Int): String {
        return when (position) {
            0 -> (context.getString(R.string.have_bought_course_tab))
            1 -> {
                (context.getString(R.string.have_bought_column_tab))
            }
            2 -> {
                ("短剧")
            }
            else -> {
                ("")
            }
        }
    }

    fun setRedMark(redMark: RedMarkBody?) {
        this.redMark = redMark
    }
}
