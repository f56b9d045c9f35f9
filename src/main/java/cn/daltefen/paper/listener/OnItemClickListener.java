package cn.daltefen.paper.listener;

import android.view.View;

import cn.bratetia.android.library.banner2.listener.ChildClickListener;

// Serves Card121VH: a banner page click, handed on as an item click.
public interface OnItemClickListener extends ChildClickListener {

    void onItemClick(Object item, int position, View view);

    @Override
    default void onClick(Object data, int position, View view) {
        onItemClick(data, position, view);
    }
}
