/*
 * Holds a banner row whose layout is rebuilt on every bind. The bind makes the layout visible and
 * calls initializeData. It then hands the layout a new pager adapter over the given courses with
 * setLoopData, and restarts the looping with resumeLoop, in that order.
 */
package cn.daltefen.paper.ui.post.course.boutique.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.post.course.boutique.adapter.banner.CourseSelectedBannerLayout;
import cn.daltefen.paper.ui.post.course.boutique.adapter.banner.adapter.CourseSelectedBannerPagerAdapter;

import java.util.ArrayList;

public class CourseBannerViewHolder extends RecyclerView.ViewHolder {
    public CourseSelectedBannerLayout bannerLayout;

    public CourseBannerViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bindData(ArrayList<CourseInfo> courseInfos) {
        bannerLayout.setVisibility(View.VISIBLE);
        bannerLayout.initializeData();
        // A new adapter on each bind starts with an empty reuse list, so no page view carries over
        // from the previously bound course list.
        CourseSelectedBannerPagerAdapter adapter = new CourseSelectedBannerPagerAdapter(itemView.getContext(), courseInfos);
        bannerLayout.setLoopData(adapter);
        bannerLayout.resumeLoop();
    }

    private void initViews(View convertView) {
        bannerLayout = convertView.findViewById(R.id.banner_layout);
    }
}
