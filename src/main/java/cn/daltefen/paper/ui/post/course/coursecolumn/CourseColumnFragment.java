/*
 * Shows a list of boutique courses for one classify id, with pull-to-refresh turned off. The id
 * comes from the argument bundle written by newInstance and is read in initData.
 * createBigDataHelper and providePresenter read classifyId only when they are called, so they see
 * the argument only if the base class calls them after initData. While the view exists, the
 * fragment is registered on the default EventBus, and any CourseBoutiqueEvent makes the presenter
 * reload.
 */
package cn.daltefen.paper.ui.post.course.coursecolumn;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

import cn.daltefen.paper.bean.BoutiqueCourseList;
import cn.daltefen.paper.event.CourseBoutiqueEvent;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragmentWithBigData;
import cn.daltefen.paper.ui.post.course.coursecolumn.adapter.CourseColumnAdapter;

import cn.daltefen.paper.ui.post.course.coursecolumn.CourseColumnPresenter;
import cn.daltefen.paper.ui.post.course.coursecolumn.CourseColumnPresenterImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CourseColumnFragment
    extends RecyclerFragmentWithBigData<BoutiqueCourseList, CourseColumnAdapter, CourseColumnPresenter, BigDataHelper> {

  /**
   * Stays null until initData stores the argument. It is also null when the key is absent.
   * The big-data helper and presenter capture whatever value it holds when they are created.
   */
  private String classifyId = null;

  /**
   * Stores the id under "key_classify_id", the key initData reads back; a null id is stored as is.
   */
  public static CourseColumnFragment newInstance(String classifyId) {
    Bundle bundle = new Bundle();
    bundle.putString("key_classify_id", classifyId);
    CourseColumnFragment fragment = new CourseColumnFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected CourseColumnAdapter createAdapter(BoutiqueCourseList list) {
    return new CourseColumnAdapter(requireContext(), list);
  }

  @Override
  protected boolean isRefreshEnabled() {
    return false;
  }

  @Override
  protected BigDataHelper createBigDataHelper() {
    return new BigDataHelper(this.classifyId);
  }

  @Override
  protected CourseColumnPresenter providePresenter() {
    return new CourseColumnPresenterImpl(this, this.classifyId);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // requireArguments throws IllegalStateException when no bundle was set, for example when the
    // fragment was not built through newInstance.
    this.classifyId = requireArguments().getString("key_classify_id");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the registration in onViewCreated so events stop once the view is gone. A
    // recreated view registers again, and without this call that second register would throw
    // because the subscriber is already registered.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onRefreshEvent(CourseBoutiqueEvent courseBoutiqueEvent) {
    // Every posted CourseBoutiqueEvent triggers a reload; the event's contents are ignored.
    presenter.refresh();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    EventBus.getDefault().register(this);
  }
}
