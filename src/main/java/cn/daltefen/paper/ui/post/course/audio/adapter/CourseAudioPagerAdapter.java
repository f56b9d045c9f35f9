/*
 * Supplies the pages of the course audio detail pager: position 0 is a synopsis fragment built
 * from the course info, and position 1 is the catalog fragment built from the chapter id, course
 * info, auto-play flag and open source. The page count and titles come from the titles array,
 * while getItem builds pages only for positions 0 and 1. The catalog fragment is kept so the host
 * can reach it, and setPrimaryItem records the shown page when it implements PageStateListener.
 */
package cn.daltefen.paper.ui.post.course.audio.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.base.PageStateListener;
import cn.daltefen.paper.ui.post.course.audio.content.catalog.CourseAudioCatalogFragment;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.CourseAudioSynopsisFragment;

//课程音频detail viewPager的适配器
public class CourseAudioPagerAdapter extends FragmentPagerAdapter {
  //当前显示的页面
  private PageStateListener primaryPage;

  private String[] titles;

  private String openFrom; //打开目录页面的来源

  private boolean autoPlay;

  private String chapterId; //选中的章节id

  private CourseInfo courseInfo;

  /**
   * Set only when getItem(1) runs.
   */
  private CourseAudioCatalogFragment catalogFragment;

  public CourseAudioPagerAdapter(
      FragmentManager fm, String[] titles, String chapterId,
      CourseInfo courseInfo, boolean autoPlay, String openFrom
  ) {
    super(fm);
    this.titles = titles;
    this.openFrom = openFrom;
    this.autoPlay = autoPlay;
    this.chapterId = chapterId;
    this.courseInfo = courseInfo;
  }

  /**
   * Returns null until the pager has asked for position 1, because FragmentPagerAdapter calls
   * getItem only when the fragment manager holds no fragment for that position.
   */
  public CourseAudioCatalogFragment getCatalogFragment() {
    return catalogFragment;
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      default:
        return null;
      case 0:
        return CourseAudioSynopsisFragment.newInstance(courseInfo);
      case 1:
        catalogFragment = CourseAudioCatalogFragment.newInstance(chapterId, courseInfo, autoPlay, openFrom);
        return catalogFragment;
    }
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    super.setPrimaryItem(container, position, object);
    // Pages that do not implement PageStateListener leave the previous primaryPage in place.
    if (object instanceof PageStateListener) {
      primaryPage = ((PageStateListener) object);
    }
  }

}
