/*
 * Hosts the course detail synopsis as a list that never refreshes or pages. It reads the course
 * from its arguments, builds a CourseAudioSynopsisPresenter for that course, and shows the
 * presenter's AllCourses result through a CourseDetailSynopsisAdapter. Both newPresenter and
 * newAdapter pass on the courseInfo field that initData fills. If they run before initData, or the
 * fragment was made without newInstance, they get null. Pull-to-refresh and load-more are switched
 * off on the refresh layout and again through the two overrides that return false.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis;

import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.CourseAudioSynopsisPresenter;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.CourseSynopsisContract;
import cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.CourseDetailSynopsisAdapter;

/**
 * 课程 详情页 内容 简介 fragment
 */
public class CourseDetailSynopsisFragment extends RecyclerFragment<AllCourses, CourseDetailSynopsisAdapter, CourseAudioSynopsisPresenter> implements CourseSynopsisContract.View {
    /**
     * Set only in initData from the arguments bundle.
     */
    private CourseInfo courseInfo;


    @Override
    protected CourseDetailSynopsisAdapter createAdapter(AllCourses baseInfo) {
        // Delegates to newAdapter, which subclasses can override because it is protected.
        return newAdapter((AllCourses) baseInfo);
    }

    @Override
    protected CourseAudioSynopsisPresenter providePresenter() {
        return newPresenter();
    }

    /**
     * @param info 课程详情
     * @return fragment
     */
    public static CourseDetailSynopsisFragment newInstance(final CourseInfo info) {
        Bundle args = new Bundle();
        // The key must match the one initData reads back.
        args.putParcelable("key_course_data", info);
        CourseDetailSynopsisFragment fragment = new CourseDetailSynopsisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(final Bundle bundle) {
        super.initData(bundle);
        if (getArguments() != null) {
            courseInfo = getArguments().getParcelable("key_course_data");
        }
    }

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Turns off the refresh layout's refresh, load-more and auto load-more behaviour directly,
        // in addition to the isRefreshEnabled and isAutoLoadEnabled overrides below.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
    }

    protected CourseAudioSynopsisPresenter newPresenter() {
        return new CourseAudioSynopsisPresenter(this, courseInfo);
    }

    protected CourseDetailSynopsisAdapter newAdapter(AllCourses courses) {
        // The adapter reads courseInfo's introduction and purchase note in its constructor, so a
        // null courseInfo makes it throw.
        return new CourseDetailSynopsisAdapter(hostContext, courses, courseInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_course_detail_synopsis;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }
}
