package cn.daltefen.paper.ui.home.search.content.synthesis;

// The page parameters of the combined search results page (SearchSynthesisFragment); only created and passed as a type.
public class SearchPageParams {
}
