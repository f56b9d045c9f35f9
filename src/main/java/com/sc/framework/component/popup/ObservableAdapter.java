/*
 * Abstract list of popup items: subclasses report a count and build a view for each position,
 * while DataSetObserver registrations are kept in a private DataSetObservable.
 */
package com.sc.framework.component.popup;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class ObservableAdapter<T> {
    private DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract View getView(ViewGroup parent, int position);

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
