/*
 * Declares the calls the recommendation presenter makes back on its view: an item to remove after
 * a dislike, recommendations to insert after an item, and errors to show.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.recommend;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.RecContList;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContContract;

public interface HomeYaowContract {

  interface HomeYaowPresenterContract extends HomeBaseContContract.Presenter {

  }

  interface HomeYaowViewContract extends HomeBaseContContract.View2 {

    void onDislike(int index, ListContObject listContObject);

    void showRecommendList(ListContObject item, RecContList recContList);

    void showError(Throwable throwable, boolean business);
  }
}
