/*
 * Base adapter that supplies tag items and views to flow layouts, with one getView overload for
 * FlowLayout parents and one for PengyouquanFlowLayout parents. The PengyouquanFlowLayout overload
 * casts its parent and delegates to the FlowLayout overload, so a subclass that overrides only the
 * FlowLayout overload serves both layouts. A subclass that overrides neither gets an
 * UnsupportedOperationException.
 */
package com.zhy.view.flowlayout;

import android.util.Log;
import android.view.View;

import androidx.annotation.CallSuper;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T>
{
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    @Deprecated
    private HashSet<Integer> mCheckedPosList = new HashSet<Integer>();

    public TagAdapter(List<T> datas)
    {
        mTagDatas = datas;
    }

    interface OnDataChangedListener
    {
    }

    void setOnDataChangedListener(OnDataChangedListener listener)
    {
        mOnDataChangedListener = listener;
    }

    @Deprecated
    HashSet<Integer> getPreCheckedList()
    {
        // Returns the live set, not a copy; nothing in this class ever adds to it.
        return mCheckedPosList;
    }

    public int getCount()
    {
        // A null list counts as zero items.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    @CallSuper
    public void onItemSelected(int position, View view) {
        Log.d("zhy", "onSelected " + position);
    }

    @CallSuper
    public void onItemUnselected(int position, View view) {
        Log.d("zhy", "unSelected " + position);
    }

    public boolean setSelected(int position, T t)
    {
        return false;
    }

    /** Builds the view of one tag; adapters of a TagFlowLayout override this one. */
    public View getView(FlowLayout parent, int position, T t) {
        throw new UnsupportedOperationException("getView is not implemented");
    }

    /** Adapters of a PengyouquanTagFlowLayout override this one; by default it builds the tag as for any flow layout. */
    public View getView(PengyouquanFlowLayout parent, int position, T t) {
        // Overloads are chosen by the static type of the argument, so the cast sends this call to
        // the FlowLayout version above and not back to this method.
        return getView((FlowLayout) parent, position, t);
    }

    public T getItem(int position)
    {
        return mTagDatas.get(position);
    }

}
