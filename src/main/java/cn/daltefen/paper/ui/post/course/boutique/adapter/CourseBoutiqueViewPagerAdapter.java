/*
 * Builds one CourseColumnFragment page for each entry of the given list, passing the entry's id,
 * or null for a null entry, and titles each tab with the entry's name. setPrimaryItem remembers
 * the page being shown, so refreshCurrent reloads only that page. Until a page is set,
 * refreshCurrent does nothing.
 */
package cn.daltefen.paper.ui.post.course.boutique.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.post.course.coursecolumn.CourseColumnFragment;

import java.util.ArrayList;

import cn.daltefen.paper.base.RefreshableFragment;

public class CourseBoutiqueViewPagerAdapter extends SafeFragmentStatePagerAdapter {

  private ArrayList<ListContObject> items;

  private RefreshableFragment currentFragment;

  public CourseBoutiqueViewPagerAdapter(FragmentManager fm,
      ArrayList<ListContObject> items) {
    super(fm);
    this.items = items;
  }

  public void refreshCurrent() {
    if (currentFragment != null) {
      currentFragment.refresh();
    }
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Fragment getItem(int position) {
    ListContObject itemBean = items.get(position);
    CourseColumnFragment fragment = CourseColumnFragment.newInstance(
        itemBean != null ? itemBean.getId() : null);
    return fragment;
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    ListContObject itemBean = items.get(position);
    if (itemBean == null) {
      return null;
    }
    String title = itemBean.getName();
    // Names over 10 characters are cut to their first 10 plus "...", so a 12-character name
    // becomes 13 characters. Names of 10 or fewer characters stay whole.
    if (title.length() > 10) {
      title = title.substring(0, 10) + "...";
    }
    return title;
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    super.setPrimaryItem(container, position, object);
    if (object instanceof RefreshableFragment) {
      currentFragment = (RefreshableFragment) object;
    }
  }
}
