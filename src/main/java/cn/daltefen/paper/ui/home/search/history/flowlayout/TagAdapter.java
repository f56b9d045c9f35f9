/*
 * Holds the item list for SearchHistoryTagFlowLayout and builds one view per item through the
 * abstract getView. The layout asks it for the item count and the items, the preset checked
 * positions and shouldSelectItem while building, and calls onItemSelected for each item it marks
 * as checked.
 */
package cn.daltefen.paper.ui.home.search.history.flowlayout;

import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {

    /**
     * A null list counts as zero items in getItemCount, but getItem does not check for null.
     */
    private List<T> dataList;

    private OnDataChangedListener dataChangedListener;

    @Deprecated
    private HashSet<Integer> checkedPositions = new HashSet<>();

    public TagAdapter(List<T> datas) {
        dataList = datas;
    }

    /**
     * A package-private interface with no methods, which the layout implements so that it can
     * register itself.
     */
    interface OnDataChangedListener {
    }

    /**
     * Override to have an item checked when the layout builds its views.
     */
    public boolean shouldSelectItem(int position, T dataItem) {
        return false;
    }

    void setDataChangedListener(OnDataChangedListener dataChangedListener) {
        this.dataChangedListener = dataChangedListener;
    }

    @Deprecated
    HashSet<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public abstract View getView(SearchHistoryFlowLayout parent, int position, T t);

    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * By default this only writes a debug log line.
     */
    public void onItemSelected(int position, View view) {
        Log.d("zhy", "onSelected " + position);
    }
}
