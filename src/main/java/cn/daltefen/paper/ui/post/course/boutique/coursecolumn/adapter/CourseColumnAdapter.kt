/*
 * Keeps the list of course entries for a RecyclerView and binds each one to a
 * CourseBoutiqueViewHolder. setData replaces the list and appendData extends it; both read the
 * nested courseList.list of a BoutiqueCourseListData. All rows share one layout and one open-from
 * label, so there is a single view type.
 */
package cn.daltefen.paper.ui.post.course.boutique.coursecolumn.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.paper.bean.BoutiqueCourseListData
import cn.daltefen.paper.ui.post.course.boutique.coursecolumn.adapter.holder.CourseBoutiqueViewHolder
import com.calnolor.paper.R

class CourseColumnAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<CourseBody>()

    /**
     * Clears the items first, then copies courseList.list when it is present; a null data,
     * courseList or list leaves the adapter with no items.
     */
    fun setData(data: BoutiqueCourseListData?) {
        items.clear()
        data?.courseList?.list?.let {
            items.addAll(it)
            notifyDataSetChanged()
        }
    }


    fun appendData(data: BoutiqueCourseListData?) {
        data?.courseList?.list?.let {
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun hasItems() = items.isNotEmpty()

    fun isListEmpty() = items.isEmpty()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The label passed here becomes the holder's mOpenFrom, which picks the analytics events
        // and the click source the holder sends.
        return CourseBoutiqueViewHolder(R.layout.item_course_boutique_layout, parent, "澎湃精品首页")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CourseBoutiqueViewHolder) {
            holder.bindData(items[position])
        }
    }

    override fun getItemCount() = items.size
}
