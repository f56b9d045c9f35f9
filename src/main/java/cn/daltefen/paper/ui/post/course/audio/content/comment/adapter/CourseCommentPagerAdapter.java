/*
 * Pages course comments in two tabs: position 0 is the hot list, built with type "1", and any
 * positive position is the newest list, built with type "2". Each page is a
 * CourseCommentContFragment made from the course id and info. getItem stores each fragment it
 * creates in the matching field, so the refresh and stopAudio helpers act on the instances created
 * last. setPrimaryItem tracks the visible page as a RefreshableFragment for refreshAllPages.
 */
package cn.daltefen.paper.ui.post.course.audio.content.comment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.post.course.audio.content.comment.content.CourseCommentContFragment;

import com.calnolor.paper.R;

import cn.daltefen.paper.base.RefreshableFragment;

public class CourseCommentPagerAdapter extends SafeFragmentStatePagerAdapter {

  private CourseCommentContFragment newestFragment;

  private CourseCommentContFragment hotFragment;

  private Context context;

  private String courseId;

  private CourseInfo courseInfo;

  private RefreshableFragment primaryPage;

  public CourseCommentPagerAdapter(FragmentManager fm, Context context, String courseId,
      CourseInfo courseInfo) {
    super(fm);
    this.context = context;
    this.courseId = courseId;
    this.courseInfo = courseInfo;
  }

  /**
   * Both pages show their loading state, but only the page most recently made primary is asked to
   * refresh. Until a primary page is set, no page refreshes.
   */
  public void refreshAllPages() {
    newestFragment.showLoading();
    hotFragment.showLoading();
    if (primaryPage != null) {
      primaryPage.refresh();
    }
  }

  /**
   * Disables the refresh layout on both pages, whichever page is shown.
   */
  public void stopAudio() {
    newestFragment.refreshLayout.setEnabled(false);
    hotFragment.refreshLayout.setEnabled(false);
  }

  public CourseCommentContFragment getFragment(int i) {
    // Index 1 maps to the newest page and 0 to the hot page, matching getItem.
    return i > 0 ? newestFragment : hotFragment;
  }

  public void refreshFragments() {
    newestFragment.showLoading();
    hotFragment.showLoading();
    // Unlike refreshAllPages, this reloads both pages, not just the primary one.
    newestFragment.refreshDelayed();
    hotFragment.refreshDelayed();
  }

  @Override
  public Fragment getItem(int i) {
    Fragment fragment;
    if (i > 0) {
      fragment = newestFragment = CourseCommentContFragment.Companion.newInstance(courseId, "2",
          courseInfo);
    } else {
      fragment = hotFragment = CourseCommentContFragment.Companion.newInstance(courseId, "1",
          courseInfo);
    }
    return fragment;
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return context.getString(position > 0 ? R.string.newest : R.string.topic_user_hotest);
  }

  @Override
  public int getCount() {
    return 2;
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    super.setPrimaryItem(container, position, object);
    if (object instanceof RefreshableFragment) {
      primaryPage = (RefreshableFragment) object;
    }
  }
}
