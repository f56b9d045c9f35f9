/*
 * Base adapter that supplies tag items and views to a FlowLayout and keeps a set of selected
 * positions. Setting a selection replaces the stored set and then calls notifyDataChanged, which
 * forwards to the DataChangeCallback registered by package code, if there is one. Subclasses build
 * each view in getView, and overrides of the selection hooks must call through to them because of
 * @CallSuper.
 */
package com.zhy.view.flowlayout;

import android.util.Log;
import android.view.View;

import androidx.annotation.CallSuper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SelectableTagAdapter<T>
{
    private List<T> mTagDatas;
    private DataChangeCallback changeListener;

    @Deprecated
    private HashSet<Integer> mCheckedPosList = new HashSet<Integer>();

    public SelectableTagAdapter(List<T> datas)
    {
        // The list is held as given; a null list gives a count of 0, but getItem would then throw
        // NullPointerException.
        mTagDatas = datas;
    }

    interface DataChangeCallback {
        void onDataChanged();
    }

    void setChangeListener(DataChangeCallback listener)
    {
        changeListener = listener;
    }

    /**
     * @param selects 选中的 item position
     */
    @Deprecated
    public void selectPositions(int... selects)
    {
        // Duplicate positions collapse in the set, so selectPositions(2, 2, 5) selects {2, 5}.
        Set<Integer> selectedSet = new HashSet<>();
        for (int pos : selects)
        {
            selectedSet.add(pos);
        }
        setSelectedSet(selectedSet);
    }

    /**
     * @param set 选中的item pos
     */
    @Deprecated
    public void setSelectedSet(Set<Integer> set)
    {
        // A null set clears the selection and still sends a notification.
        mCheckedPosList.clear();
        if (set != null)
        {
            mCheckedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    @Deprecated
    HashSet<Integer> getSelectedPositions()
    {
        // Returns the live set, so changes made by a caller alter the selection without any
        // notification.
        return mCheckedPosList;
    }

    public int getCount()
    {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public void notifyDataChanged()
    {
        if (changeListener != null) {
            changeListener.onDataChanged();
        }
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
        // Returns false for every position unless a subclass overrides it.
        return false;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public T getItem(int position)
    {
        return mTagDatas.get(position);
    }

}
