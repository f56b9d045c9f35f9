/*
 * Puts a SearchAdapter inside an EmptyAdapter built with R.layout.fragment_content_ps and forwards
 * the list forms of setData and addData to it, so callers supply results through this wrapper.
 */
package cn.daltefen.paper.ui.politics.ask.select.adapter;

import android.content.Context;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

import java.util.ArrayList;

public class SearchEmptyAdapter extends EmptyAdapter {

    private SearchAdapter searchAdapter;

    public SearchEmptyAdapter(Context context) {
        super(context, R.layout.fragment_content_ps);
        searchAdapter = new SearchAdapter(context);
        setWrappedAdapter(searchAdapter);
    }

    public void setData(ArrayList<NodeObject> nodeObjects) {
        searchAdapter.setData(nodeObjects);
    }

    public void addData(ArrayList<NodeObject> nodeObjects) {
        searchAdapter.addData(nodeObjects);
    }
}
