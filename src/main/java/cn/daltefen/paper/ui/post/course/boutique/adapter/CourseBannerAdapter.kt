/*
 * Feeds CourseBody items to a banner. The BannerAdapter base takes the click listener, each page
 * holder is built from layout R.layout.jb, and binding passes the body, which may be null, to the
 * holder.
 */
package cn.daltefen.paper.ui.post.course.boutique.adapter

import android.view.ViewGroup
import cn.bratetia.android.library.banner2.listener.ChildClickListener
import cn.bratetia.android.library.banner2.adapter.BannerAdapter
import cn.daltefen.network.response.body.CourseBody
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseBannerViewHolder
import com.calnolor.paper.R

class CourseBannerAdapter(listener: ChildClickListener) :
    BannerAdapter<CourseBody,CourseBannerViewHolder>(
        listener
    ) {

    override fun onCreateHolder(viewGroup: ViewGroup, viewType: Int): CourseBannerViewHolder {
        return CourseBannerViewHolder(R.layout.jb, viewGroup)
    }

    override fun onBindHolder(holder: CourseBannerViewHolder?, body: CourseBody?, position: Int, count: Int) {
        // A null holder is skipped through the safe call.
        holder?.bind(body)
    }
}
