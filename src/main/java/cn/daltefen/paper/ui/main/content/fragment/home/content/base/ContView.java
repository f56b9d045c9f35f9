package cn.daltefen.paper.ui.main.content.fragment.home.content.base;

// Serves AttentionContFragment and the pengpaihao content pages: a channel content list page.
public interface ContView extends HomeBaseContContract.View2 {
}
