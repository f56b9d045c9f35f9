// Stand-in for PopupMenuView (me.kareluo.ui:popmenu 1.1, not served): own small implementation, called members only.
package me.kareluo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/** A popup showing a menu resource's items in a row above (or below) the anchor view. */
public class PopupMenuView extends PopupWindow {
    private final List<OptionMenu> menus = new ArrayList<>();
    private final LinearLayout row;
    private OnMenuClickListener listener;

    /** Told which item was clicked; returning true closes the popup. */
    public interface OnMenuClickListener {
        boolean onMenuClick(int position, OptionMenu menu);
    }

    public PopupMenuView(Context context, int menuRes, Menu menu) {
        super(context);
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                menus.add(new OptionMenu(item.getItemId(), item.getTitle()));
            }
        }
        float density = context.getResources().getDisplayMetrics().density;
        // The items always sit in one horizontal row and no arrow points at the anchor. The
        // library's popup can also stack its items vertically and draws an arrow toward the
        // anchor.
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(4 * density);
        row.setBackground(background);
        int pad = (int) (10 * density);
        for (int i = 0; i < menus.size(); i++) {
            final int position = i;
            TextView tv = new TextView(context);
            tv.setText(menus.get(i).getTitle());
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            tv.setOnClickListener(v -> {
                if (listener == null || listener.onMenuClick(position, menus.get(position))) {
                    dismiss();
                }
            });
            row.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(row);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public List<OptionMenu> getMenuItems() {
        return menus;
    }

    /** Shows the row centred over the anchor, or under it when there is no room above. */
    public void show(View anchor) {
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + (anchor.getWidth() - row.getMeasuredWidth()) / 2;
        int y = location[1] - row.getMeasuredHeight();
        if (y < 0) {
            y = location[1] + anchor.getHeight();
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), y);
    }
}
