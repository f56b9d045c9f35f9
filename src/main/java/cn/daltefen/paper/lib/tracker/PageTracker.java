package cn.daltefen.paper.lib.tracker;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// SelectedTopicContFragment: the page-view log of a list page, started and ended with the page's
// lifecycle (resume / pause), naming the content of the last refresh.
public class PageTracker extends BigDataHelper implements LifecycleEventObserver {

    public PageTracker(String pageKey, Lifecycle lifecycle) {
        super(pageKey);
        lifecycle.addObserver(this);
    }

    public void onRefreshed(Object body) {
        recordListData(true, body);
    }

    public void onLoadedMore(Object body) {
        recordListData(false, body);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onVisible();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onInvisible();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
