/*
 * Groups the audio catalog's two contracts: a presenter-side one that adds nothing to Presenter,
 * and a list view typed to CourseCatalogInfo.
 */
package cn.daltefen.paper.ui.post.course.audio.content.catalog;

import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public interface CourseAudioCatalogContract {


  interface CourseAudioCatalogView extends Presenter {

  }

  interface CourseAudioCatalogListView extends RecyclerContract.RecyclerDataView<CourseCatalogInfo> {

  }

}
