package cn.daltefen.paper.ui.home.search.base;

// The presenter of a search result page that takes feedback on its results (SearchContFragment); only used as a type.
public interface SearchFeedbackPresenter {
}
