// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad, not served): own small implementation, called members only.
package com.chad.library.adapter.base.entity;

/** An item that says which of a multi-type adapter's layouts it uses. */
public interface MultiItemEntity {
    int getItemType();
}
