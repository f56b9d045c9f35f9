/*
 * Shows the audio course synopsis list inside a video course pager and lets the pager add space
 * below it. onLazyInitView runs the parent setup first and then records the list's original top
 * and bottom padding. adjustBottomPadding always works from those recorded values, so calls don't
 * stack: with a saved bottom of 16 and a gap of 48 the padding becomes 64, and a later gap of 0
 * restores 16.
 */
package cn.daltefen.paper.ui.post.course.video.content.synopsis;

import android.os.Bundle;

import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.CourseAudioSynopsisFragment;
import cn.daltefen.paper.ui.post.course.video.adapter.CourseVideoPagerAdapter;

public class CourseVideoSynopsisFragment extends CourseAudioSynopsisFragment implements CourseVideoPagerAdapter.PageSelectable {

    private int paddingTop;
    private int paddingBottom;

    /**
     * 创建实例
     *
     * @param course 课程信息
     * @return 视频简介实例
     */
    public static CourseVideoSynopsisFragment newVideoInstance(CourseInfo course) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_course_data", course);
        CourseVideoSynopsisFragment fragment = new CourseVideoSynopsisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        paddingTop = recyclerView.getPaddingTop();
        paddingBottom = recyclerView.getPaddingBottom();
    }

    public void adjustBottomPadding(int gapBottom) {
        recyclerView.setPadding(recyclerView.getPaddingLeft(),
                paddingTop,
                recyclerView.getPaddingRight(),
                paddingBottom + gapBottom);
    }

}
