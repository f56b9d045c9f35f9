package com.sc.framework.component.popup;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The content of a {@link MenuPopup}: the adapter's item views in one row on a dark bubble, with a
 * small arrow toward the anchor (below the row when the popup shows above the anchor, above it
 * otherwise) at the offset given by {@link #setOffset}.
 */
public class PopupLayout extends LinearLayout {

    /** Where the popup shows relative to its anchor. */
    public enum PopupLocation {
        TOP, Bottom
    }

    /** Told when an item is tapped, with the item's position in the adapter. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final int arrowSize;
    private ObservableAdapter adapter;
    private OnItemClickListener onPopupItemClickListener;
    private PopupLocation popupLocation = PopupLocation.TOP;
    private int offset = -1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public PopupLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        arrowSize = Math.round(6 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.argb(0xE6, 0x22, 0x22, 0x22));
        applyPadding();
    }

    public void setAdapter(ObservableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        refresh();
    }

    public void setOnPopupItemClickListener(OnItemClickListener listener) {
        this.onPopupItemClickListener = listener;
    }

    /** Rebuilds the row from the adapter. */
    public void refresh() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View item = adapter.getView(this, i);
            item.setOnClickListener(v -> {
                if (onPopupItemClickListener != null) {
                    onPopupItemClickListener.onItemClick(v, position);
                }
            });
            addView(item);
        }
    }

    public void setPopupLocation(PopupLocation location) {
        this.popupLocation = location;
        applyPadding();
        invalidate();
    }

    /** The arrow's x position, in this layout's coordinates. */
    public void setOffset(int offset) {
        this.offset = offset;
        invalidate();
    }

    private void applyPadding() {
        boolean top = popupLocation == PopupLocation.TOP;
        setPadding(0, top ? 0 : arrowSize, 0, top ? arrowSize : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        boolean top = popupLocation == PopupLocation.TOP;
        canvas.drawRect(0, top ? 0 : arrowSize, w, top ? h - arrowSize : h, paint);
        int x = offset < 0 ? w / 2 : Math.max(arrowSize, Math.min(w - arrowSize, offset));
        arrow.reset();
        if (top) {
            arrow.moveTo(x - arrowSize, h - arrowSize);
            arrow.lineTo(x + arrowSize, h - arrowSize);
            arrow.lineTo(x, h);
        } else {
            arrow.moveTo(x - arrowSize, arrowSize);
            arrow.lineTo(x + arrowSize, arrowSize);
            arrow.lineTo(x, 0);
        }
        arrow.close();
        canvas.drawPath(arrow, paint);
        super.onDraw(canvas);
    }
}
