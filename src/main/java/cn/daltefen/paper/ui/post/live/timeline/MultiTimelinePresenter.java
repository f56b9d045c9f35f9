package cn.daltefen.paper.ui.post.live.timeline;

import io.reactivex.disposables.CompositeDisposable;

// Presenter of MultiTimelineFragment: holds the fragment's requests; release() drops them with the view.
public class MultiTimelinePresenter {

    private final MultiTimelineView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MultiTimelinePresenter(MultiTimelineView view) {
        this.view = view;
    }

    public void release() {
        disposables.clear();
    }
}
