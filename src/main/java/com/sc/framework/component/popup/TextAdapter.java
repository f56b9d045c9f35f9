/*
 * Adapts a list of strings, building for each position an item layout whose label shows that
 * string.
 */
package com.sc.framework.component.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TextAdapter extends ObservableAdapter<String> {
    private List<String> items;

    public TextAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        // Inflating with a null root creates a new view on every call and drops the root layout
        // params from the XML.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_item, null);
        final TextView tv = (TextView) layout.findViewById(R.id.label);
        tv.setText(getItem(position));
        return layout;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public String getItem(int position) {
        return items.get(position);
    }

}
