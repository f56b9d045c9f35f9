package cn.bratetia.android.library.banner2.listener;

import android.view.View;

/** A click on one page of a banner: the page's data, its real position and its view. */
public interface ChildClickListener {
    void onClick(Object data, int position, View view);
}
