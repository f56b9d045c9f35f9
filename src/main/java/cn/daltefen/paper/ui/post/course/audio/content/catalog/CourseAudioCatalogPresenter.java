/*
 * Loads a course's chapter catalog page by page for the recycler base class. The first page comes
 * from the cache by course id, and each later page comes from the URL that onDataLoaded returns. A
 * null URL is returned when the data or its page info is missing. hasData treats a null or empty
 * chapter list as no data.
 */
package cn.daltefen.paper.ui.post.course.audio.content.catalog;

import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.CourseCatalogList;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

/**
 * 课程音频目录 presenter
 *
 */
public class CourseAudioCatalogPresenter extends
    RecyclerPresenter<CourseCatalogInfo, CourseAudioCatalogContract.CourseAudioCatalogListView> implements
    CourseAudioCatalogContract.CourseAudioCatalogView {

  private String courseId;

  public CourseAudioCatalogPresenter(
      CourseAudioCatalogContract.CourseAudioCatalogListView view, String cid
  ) {
    super(view);
    this.courseId = cid;
  }

  @Override
  protected String onDataLoaded(CourseCatalogInfo data) {
    CourseCatalogList catalogList = data.getData();
    if (catalogList != null) {
      PageInfo page = catalogList.getPageInfo();
      if (page != null) {
        return page.getNextUrl();
      }
    }
    return null;
  }

  @Override
  protected boolean hasData(CourseCatalogInfo data) {
    // Assumes data itself is non-null and checks only its nested list.
    CourseCatalogList catalogList = data.getData();
    return !(catalogList == null || catalogList.getList() == null || catalogList.getList()
        .isEmpty());
  }

  @Override
  protected Observable<CourseCatalogInfo> createRefreshSource() {
    return cache.getCourseChapterList(courseId);
  }

  @Override
  protected Observable<CourseCatalogInfo> createNextPageSource(String pageUrl) {
    // pageUrl is the value previously returned by onDataLoaded.
    return cache.fetchCourseCatalogByUrl(pageUrl);
  }

}
