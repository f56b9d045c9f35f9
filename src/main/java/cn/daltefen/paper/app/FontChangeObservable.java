package cn.daltefen.paper.app;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The app font's changes (PaperVerticalVideoContFragment re-applies the font to its tag row): a page subscribes for
 * as long as it lives; each change hands the subscribers the id of the font now set.
 */
public final class FontChangeObservable {

    public static final FontChangeObservable INSTANCE = new FontChangeObservable();

    private final MutableLiveData<String> font = new MutableLiveData<>();

    private FontChangeObservable() {
    }

    public void subscribe(LifecycleOwner owner, Observer<String> observer) {
        font.observe(owner, observer);
    }
}
