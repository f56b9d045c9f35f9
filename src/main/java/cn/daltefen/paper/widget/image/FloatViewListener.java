package cn.daltefen.paper.widget.image;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

// HomeNormContFragment: the listener its NewFloatView is given; it only holds the page that owns
// the float button, weakly, so the view does not keep a closed page alive.
public class FloatViewListener {

    private final WeakReference<Fragment> host;

    public FloatViewListener(Fragment host) {
        this.host = new WeakReference<>(host);
    }
}
