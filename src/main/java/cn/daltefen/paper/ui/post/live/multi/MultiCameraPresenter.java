package cn.daltefen.paper.ui.post.live.multi;

import io.reactivex.disposables.CompositeDisposable;

// Presenter of MultiCameraFragment: holds the fragment's requests; release() drops them with the view.
public class MultiCameraPresenter {

    private final MultiCameraView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MultiCameraPresenter(MultiCameraView view) {
        this.view = view;
    }

    public void release() {
        disposables.clear();
    }
}
