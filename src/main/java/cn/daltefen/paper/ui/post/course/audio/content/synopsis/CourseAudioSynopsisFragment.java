/*
 * Shows a course's synopsis page as a recycler list. The CourseInfo arrives in the arguments under
 * "key_course_data" and is read in initData. The base RecyclerFragment gets the presenter and
 * adapter through providePresenter and createAdapter, and both of them are built from that course.
 * Load-more and auto load are turned off, matching a presenter that supplies a single page.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis;

import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.CourseAudioSynopsisAdapter;

public class CourseAudioSynopsisFragment extends RecyclerFragment<AllCourses, CourseAudioSynopsisAdapter, CourseAudioSynopsisPresenter> implements CourseSynopsisContract.View {

    /**
     * Set from the arguments in initData, and stays null if no arguments were given.
     */
    private CourseInfo courseInfo;

    @Override
    protected CourseAudioSynopsisAdapter createAdapter(AllCourses info) {
        return buildAdapter(info);
    }

    @Override
    protected CourseAudioSynopsisPresenter providePresenter() {
        return buildPresenter();
    }

    /**
     * The course goes into the arguments Bundle so it is restored when the system recreates the
     * fragment.
     */
    public static CourseAudioSynopsisFragment newInstance(CourseInfo courseInfo) {
        Bundle args = new Bundle();
        args.putParcelable("key_course_data", courseInfo);
        CourseAudioSynopsisFragment fragment = new CourseAudioSynopsisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Without arguments courseInfo stays null, and the presenter and adapter are then built
        // with null.
        if (getArguments() != null) {
            courseInfo = getArguments().getParcelable("key_course_data");
        }
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_course_audio_synopsis;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // No paging here, because the presenter's next-page source emits nothing.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * Reads courseInfo at call time, so it sees null unless initData has already run.
     */
    protected CourseAudioSynopsisPresenter buildPresenter() {
        return new CourseAudioSynopsisPresenter(this, courseInfo);
    }

    /**
     * Also reads courseInfo at call time; the adapter builds its rows from it immediately.
     */
    protected CourseAudioSynopsisAdapter buildAdapter(AllCourses allCourses) {
        return new CourseAudioSynopsisAdapter(hostContext, allCourses, courseInfo);
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }
}
