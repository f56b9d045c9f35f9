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

    /**
     * Returns the live set, so callers' changes affect the adapter.
     */
    @Deprecated
    HashSet<Integer> getPreCheckedList()
    {
        return mCheckedPosList;
    }

    public int getCount()
    {
        // A null list counts as empty.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    /**
     * Overrides must call super.
     */
    @CallSuper
    public void onItemSelected(int position, View view) {
        Log.d("zhy", "onSelected " + position);
    }

    @CallSuper
    public void onItemUnselected(int position, View view) {
        Log.d("zhy", "unSelected " + position);
    }

    /**
     * Returns false for every item unless overridden.
     */
    public boolean setSelected(int position, T t)
    {
        return false;
    }

    public abstract View getView(PengyouquanFlowLayout parent, int position, T t);

    public T getItem(int position)
    {
        // The position is passed straight to the list, with no null or range check.
        return mTagDatas.get(position);
    }

}
