package cn.daltefen.paper.ui.post.live.collection;

// The screen LiveCollectionPresenterImpl serves (LiveCollectionFragment); it gets its data through the list view methods.
public interface LiveCollectionView {
}
