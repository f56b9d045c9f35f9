package cn.daltefen.paper.ui.home.search;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.bean.AutoSuggest;

public class SearchContract {
  public interface SearchView extends BaseView2 {

    void showSuggests(AutoSuggest autoSuggest);
  }

  public interface SearchPresenter extends Presenter {

    void requestSuggest(String text);

    void saveKeyword(String string);
  }
}
