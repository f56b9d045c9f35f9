/*
 * Builds a popup menu from a menu resource: titles of the inflated items become strings in a
 * TextAdapter shown by a PopupLayout. Before each anchored show, a static listener is told and the
 * layout is refreshed. When the base class picks a side, the overrides hand that side and the
 * anchor's centre offset to the layout.
 */
package com.sc.framework.component.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MenuPopup extends BasePopup {

    /**
     * Static, so one listener serves every MenuPopup and each set call replaces it.
     */
    public static OnPopMenuShowListener popMenuShowListener;
    ObservableAdapter<String> adapter;
    List<String> items = new ArrayList<>();
    /**
     * container
     */
    private PopupLayout popupLayout;
    private Context context;

    public MenuPopup(Context context, int menuRes, Menu menu) {
        super(context);
        this.context = context;
        popupLayout = new PopupLayout(context);
        setContentView(popupLayout);
        MenuInflater inflater = new MenuInflater(context);
        inflater.inflate(menuRes, menu);
        int size = menu.size();
        // Each title must be a String, as the cast requires.
        for (int i = 0; i < size; i++) {
            items.add((String) menu.getItem(i).getTitle());
        }
        // Runs after setContentView so measureContent has a view to measure.
        setAdapter(adapter = new TextAdapter(items));
    }

    public void setOnItemClickListener(PopupLayout.OnItemClickListener onPopupItemClickListener) {
        popupLayout.setOnPopupItemClickListener(onPopupItemClickListener);
    }

    public void refresh() {
        popupLayout.refresh();
    }

    public void setAdapter(ObservableAdapter adapter) {
        popupLayout.setAdapter(adapter);
        measureContent();
    }

    @Override
    public void showAnchored(View view) {
        if (popMenuShowListener != null) {
            popMenuShowListener.onPopMenuShow(this);
        }
        refresh();
        super.showAnchored(view);
    }

    @Override
    public void showAtTop(View anchor, Point drawingLocation, int l, int t) {
        popupLayout.setPopupLocation(PopupLayout.PopupLocation.TOP);
        // drawingLocation.x - l is the anchor centre measured from the popup's left edge: a centre
        // offset of 100 and a shift of -50 give 150.
        popupLayout.setOffset(drawingLocation.x - l);
        super.showAtTop(anchor, drawingLocation, l, t);
    }

    @Override
    public void showAtBottom(View anchor, Point drawingLocation, int l, int t) {
        popupLayout.setPopupLocation(PopupLayout.PopupLocation.Bottom);
        popupLayout.setOffset(drawingLocation.x - l);
        super.showAtBottom(anchor, drawingLocation, l, t);
    }

    public interface OnPopMenuShowListener {
        void onPopMenuShow(MenuPopup menu);
    }

    public Context getContext() {
        return context;
    }

    public static void setPopMenuShowListener(OnPopMenuShowListener listener) {
        popMenuShowListener = listener;
    }
}
