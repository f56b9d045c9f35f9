/*
 * Declares the two sides of the search screen: a view that shows suggestions, and a presenter that
 * requests suggestions and saves keywords.
 */
package cn.daltefen.paper.ui.home.search;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.AutoSuggest;

public class SearchContract {
  public interface SearchView extends BaseStateView {

    void showSuggests(AutoSuggest autoSuggest);
  }

  public interface SearchPresenter extends Presenter {

    void requestSuggest(String text);

    void saveKeyword(String string);
  }
}
