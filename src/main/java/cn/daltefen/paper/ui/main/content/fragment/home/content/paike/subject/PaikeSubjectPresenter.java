/*
 * Loads subject node lists for the recycler screen. A refresh fetches the list for a fixed node id
 * from the cache, and each later page is fetched by the URL that the previous page returned.
 * onDataLoaded returns that next URL, and createNextPageSource takes such a URL to fetch the
 * following page.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.subject;

import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class PaikeSubjectPresenter
    extends RecyclerPresenter<SubjectNodeList, PaikeSubjectContract.PaikeSubjectViewContract> implements
    PaikeSubjectContract.PaikeSubjectPresenterContract {

  /**
   * Fixed id passed on every refresh; nothing in this class changes it.
   */
  private String subjectNodeId = "-15";

  public PaikeSubjectPresenter(PaikeSubjectContract.PaikeSubjectViewContract view) {
    super(view);
  }

  // reports true when the loaded page came back without nodes
  @Override
  protected boolean hasData(SubjectNodeList contList) {
    return contList.getNodeList().isEmpty();
  }

  @Override
  protected String onDataLoaded(SubjectNodeList contList) {
    return contList.getNextUrl();
  }

  @Override
  protected Observable<SubjectNodeList> createRefreshSource() {
    return cache.getChannelSubjectNodeList(subjectNodeId);
  }

  @Override
  protected Observable<SubjectNodeList> createNextPageSource(String nextUrl) {
    return cache.fetchSubjectNodeListByUrl(nextUrl);
  }
}
