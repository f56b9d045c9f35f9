package cn.daltefen.paper.ui.post.live.tab.introdution;

// The screen LiveIntroPresenterImpl serves (LiveIntroFragment); it gets its data through the list view methods.
public interface LiveIntroView {
}
