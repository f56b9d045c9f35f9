/*
 * Shows an AllCourses list on a recycler screen, with a CoursePresenter for loading and a
 * CourseAdapter for rows, plus its own layout and empty-state row. The boolean passed to
 * newInstance is kept in the fragment arguments and read back only when the adapter is built.
 * While resumed, the fragment listens on the default EventBus for ResetEvent and asks the adapter
 * to recount its ordered courses.
 */
package cn.daltefen.paper.ui.mine.attention.course;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.ResetEvent;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.attention.course.adapter.CourseAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseFragment extends RecyclerFragment<AllCourses, RecyclerAdapter<AllCourses>, RecyclerPresenter> implements CourseContract.View2 {

    public static CourseFragment newInstance(boolean orderUpdatePage) {
        CourseFragment courseFragment = new CourseFragment();
        Bundle bundle = new Bundle();
        // The key must match the one read in createCourseAdapter, because the arguments are the
        // only place the flag is kept.
        bundle.putBoolean("key_my_attention_order_update_page", orderUpdatePage);
        courseFragment.setArguments(bundle);
        return courseFragment;
    }

    protected CoursePresenter createPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    protected RecyclerAdapter<AllCourses> createAdapter(AllCourses newInstanceList) {
        AllCourses courses = newInstanceList;
        return createCourseAdapter(courses);
    }

    protected CourseAdapter createCourseAdapter(AllCourses allCourses) {
        // Expects arguments set by newInstance; the false default applies only when a bundle
        // exists but lacks the key.
        boolean orderUpdatePage = getArguments().getBoolean("key_my_attention_order_update_page", false);
        return new CourseAdapter(hostContext, allCourses, orderUpdatePage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advertise_recycler_attention;
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(hostContext, R.layout.item_my_attention_empty);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the two calls balanced, so events
        // arrive only while the fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs for each ResetEvent while registered. The cast holds because createAdapter returns a
     * CourseAdapter, and the recount changes courseCount without redrawing rows.
     */
    @Subscribe
    public void ChangeAttention(ResetEvent event) {
        ((CourseAdapter) adapter).refreshAttentionCount();
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }
}
