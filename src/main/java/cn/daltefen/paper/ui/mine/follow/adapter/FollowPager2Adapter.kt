/*
 * Supplies the pages of a ViewPager2 follow screen. Each page is chosen by its title string, so
 * replaceTitles sets both how many pages exist and which fragment each one builds. createFragment
 * compares the title at a position with string resources resolved through the activity and creates
 * the matching fragment. getPageTitle lets a tab strip read the same titles.
 */
package cn.daltefen.paper.ui.mine.follow.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.daltefen.paper.ui.mine.follow.fragment.CourseByFollowFragment
import cn.daltefen.paper.ui.mine.follow.fragment.FollowPartFragment
import cn.daltefen.paper.ui.mine.follow.fragment.IpStudioByFollowFragment
import cn.daltefen.paper.ui.mine.follow.fragment.LabelFollowFragment
import cn.daltefen.paper.ui.mine.follow.fragment.PodcastByFollowFragment
import cn.daltefen.paper.ui.mine.follow.fragment.SpecialFragment
import cn.daltefen.paper.ui.mine.follow.fragment.ThepaperNumberFollowFragment
import cn.daltefen.paper.ui.mine.follow.fragment.UserFollowFragment
import com.google.common.collect.Lists
import com.calnolor.paper.R

/**
 * mOrderUpdatePage is passed only to the course, podcast and IP studio fragments.
 */
class FollowPager2Adapter(fragmentActivity: FragmentActivity, private val mOrderUpdatePage: Boolean) :
    FragmentStateAdapter(fragmentActivity) {

    private val activity: FragmentActivity = fragmentActivity
    private val titles = Lists.newArrayList<String>()

    override fun createFragment(position: Int): Fragment {
        val title = titles[position]
        // The first branch whose resolved string equals the title wins. A title that matches none
        // falls back to FollowPartFragment, the same fragment the Nb title gets.
        return when (title) {
            activity.resources.getString(R.string.Nb) -> FollowPartFragment.newInstance()
            activity.resources.getString(R.string.v4) -> LabelFollowFragment.createFragment()
            activity.resources.getString(R.string.Yb) -> SpecialFragment.createFragment()
            activity.resources.getString(R.string.b0) -> ThepaperNumberFollowFragment.newInstance()
            activity.resources.getString(R.string.fe) -> UserFollowFragment.newInstance()
            activity.resources.getString(R.string.E1) -> CourseByFollowFragment.newInstance(
                mOrderUpdatePage
            )

            activity.resources.getString(R.string.Q7) -> PodcastByFollowFragment.newInstance(
                mOrderUpdatePage
            )

            activity.resources.getString(R.string.o4) -> IpStudioByFollowFragment.newInstance(
                mOrderUpdatePage
            )

            else -> FollowPartFragment.newInstance()
        }
    }

    override fun getItemCount(): Int = titles.size

    /**
     * Titles are copied in order, so entry i of the list becomes page i.
     */
    fun replaceTitles(list: List<String>) {
        if (titles.isNotEmpty()) titles.clear()
        if (list.isNotEmpty()) titles.addAll(list)
        notifyDataSetChanged()
    }

    fun getPageTitle(position: Int): CharSequence {
        // Any position out of range, including a negative one, returns an empty string instead of
        // throwing.
        return if (position >= 0 && position < itemCount) titles[position] else ""
    }
}
