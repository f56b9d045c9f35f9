/*
 * A vertical picker wheel of TopicCategory names built on a ScrollView. setItems pads the list
 * with offset blank entries at both ends, and populateItems makes one TextView per entry and sizes
 * the wheel to visibleCount rows based on the first row's height. Scroll end is detected by
 * polling: startScrollCheck records the scroll y and posts scrollChecker, and handleScrollEnd
 * either polls again while the wheel moves or snaps to the nearest row. When it snaps, it sets
 * selectedPosition, which is an index into the padded list, and notifies the listener.
 * onScrollChanged recolours the middle row, and the replacement background draws the two divider
 * lines around that row.
 */
package cn.daltefen.paper.custom.view.topic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicCategory;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopicCategoryWheelView extends ScrollView {
    // items
    List<TopicCategory> items;
    // 每页显示的item数目
    int visibleCount;
    // 偏移(使选中选项在中间)
    int offset = 1;
    // 当前选中项索引
    int selectedPosition = 1;
    //停止滑动后回调的时间
    int scrollCheckDelay = 50;
    // item 高度
    int itemHeight = 0;
    // 上下间隔线y坐标
    int[] dividerYs;
    // 间隔线
    Paint dividerPaint;

    // 当前滚动的y值
    int lastScrollY;
    /**
     * Width of the divider lines, set from the screen width and later from the view's own width in
     * onSizeChanged.
     */
    int screenWidth;
    private Context context;
    private LinearLayout container;
    private OnWheelViewListener onWheelViewListener;
    // item点击事件
    private OnItemClickListener onItemClickListener;

    public TopicCategoryWheelView(Context context) {
        super(context);
        initView(context);
    }

    public TopicCategoryWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TopicCategoryWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private List<TopicCategory> getItems() {
        return items;
    }

    /**
     * The given list is copied, so later changes to the caller's list do not reach the wheel.
     * offset is read here, so setOffset takes effect only at the next setItems.
     */
    public void setItems(List<TopicCategory> items) {
        if (null == this.items) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);

        // 前面和后面补全
        for (int i = 0; i < offset; i++) {
            // With offset 1, [A, B] becomes [blank, A, B, blank], so the first real item can sit
            // in the middle row when the scroll y is 0.
            this.items.add(0, new TopicCategory());
            this.items.add(new TopicCategory());
        }
        populateItems();
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    private void initView(Context context) {
        this.context = context;
        this.setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView holds a single child, so every row goes into this vertical container.
        this.addView(container);

        // 滚动停止检测

        scrollChecker = new Runnable() {
            @Override
            public void run() {
                handleScrollEnd();
            }
        };
        // init scroll event
        startScrollCheck();
    }

    private void handleScrollEnd() {
        if (itemHeight == 0) {
            return;
        }
        int currentY = this.getScrollY();
        // An unchanged scroll y since the last poll means the wheel has stopped.
        if (lastScrollY - currentY == 0) {
            //初始位置校准
            int remainder = lastScrollY % itemHeight;
            // Rounding example with itemHeight 60: a stop at 130 gives remainder 10 and snaps to
            // 120 with row 2 + offset, while a stop at 170 gives remainder 50, which is over 30,
            // so it snaps to 180 with row 2 + offset + 1.
            int division = lastScrollY / itemHeight;
            //记录当前选中位置
            if (remainder == 0) {
                selectedPosition = division + offset;
                notifySelected();
                // Only an exact stop hands the item to EventBus.getDefault().post(...). Snapped stops only
                // notify the listener.
                EventBus.getDefault().post(items.get(selectedPosition));
            } else {
                //判断滑动距离适配第几个item
                if (remainder > itemHeight / 2) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // The snapping scroll does not restart polling, so only a direct stop
                            // on a row boundary reaches the EventBus post.
                            smoothScrollTo(0, lastScrollY - remainder + itemHeight);

                            //记录当前选中位置
                            selectedPosition = division + offset + 1;
                            notifySelected();
                        }
                    });
                } else {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            //记录当前选中位置
                            smoothScrollTo(0, lastScrollY - remainder);

                            selectedPosition = division + offset;
                            notifySelected();
                        }
                    });
                }
            }
        } else {
            // The wheel is still moving, so its position is recorded and checked again after
            // scrollCheckDelay.
            lastScrollY = this.getScrollY();
            startScrollCheck();
        }
    }

    /**
     * Shared by every check so that the same Runnable is posted each time.
     */
    Runnable scrollChecker;

    public void startScrollCheck() {
        lastScrollY = this.getScrollY();
        postDelayed(scrollChecker, scrollCheckDelay);
    }

    private void populateItems() {
        // 每页显示的数量
        visibleCount = offset * 2 + 1;

        container.removeAllViews();
        for (TopicCategory item : items) {
            container.addView(createItemView(item));
        }
        // At scroll y 0 this highlights row offset, which is the first real item.
        updateHighlight(0);
    }

    private TextView createItemView(final TopicCategory item) {
        final TextView itemTextView = (TextView) inflate(context, R.layout.view_simple_text, null);
        itemTextView.setLayoutParams(
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        itemTextView.setSingleLine(true);
        itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        itemTextView.setText(item.getName());
        itemTextView.setGravity(Gravity.CENTER);
        int padding = this.dpToPx(15);
        itemTextView.setPadding(padding, padding, padding, padding);

        // Only the first row is measured, and its height is used for every row and sets the wheel
        // to exactly visibleCount rows tall. The cast requires the wheel to already have
        // LinearLayout.LayoutParams.
        if (0 == itemHeight) {
            itemHeight = measureHeight(itemTextView);
            container.setLayoutParams(
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            itemHeight * visibleCount));
            LinearLayout.LayoutParams lp =
                    (LinearLayout.LayoutParams) this.getLayoutParams();
            this.setLayoutParams(
                    new LinearLayout.LayoutParams(lp.width, itemHeight * visibleCount));
        }
        itemTextView.setOnClickListener(v -> onItemClicked(v));
        return itemTextView;
    }

    private void onItemClicked(View view) {
        if (onItemClickListener != null) {

            TextView tv = (TextView) view;
            // The index passed is the current selectedPosition in the padded list, not the
            // position of the row that was clicked.
            onItemClickListener.onItemClick(tv.getText().toString(), selectedPosition);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateHighlight(t);
    }

    private void updateHighlight(int t) {
        // The row is chosen with the same rule as the snap: t = 170 with itemHeight 60 and offset
        // 1 gives remainder 50, so index 4.
        int index = t / itemHeight + offset;
        int remainder = t % itemHeight;
        int divided = t / itemHeight;
        if (remainder == 0) {
            index = divided + offset;
        } else {
            if (remainder > itemHeight / 2) {
                index = divided + offset + 1;
            }
        }
        int childSize = container.getChildCount();
        for (int i = 0; i < childSize; i++) {
            TextView itemText = (TextView) container.getChildAt(i);
            if (null == itemText) {
                return;
            }
            if (index == i) {
                itemText.setTextColor(getResources().getColor(R.color.FF333333));
            } else {
                itemText.setTextColor(getResources().getColor(R.color.FFC8C8C8));
            }
        }
    }

    private int[] getDividerYs() {
        // Computed on the first call and then cached, so later changes to itemHeight or offset are
        // not reflected.
        if (dividerYs == null) {
            dividerYs = new int[2];
            dividerYs[0] = itemHeight * offset;
            dividerYs[1] = itemHeight * (offset + 1);
        }
        return dividerYs;
    }

    @Override
    public void setBackground(Drawable drawable) {
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth();
        }

        if (dividerPaint == null) {
            dividerPaint = new Paint();
            dividerPaint.setColor(ContextCompat.getColor(getContext(), R.color.FFDFDFDF));
            dividerPaint.setStrokeWidth(dpToPx(1));
        }

        // The drawable passed in is ignored; this replaces the background with one that draws only
        // the two divider lines across screenWidth × 5 / 2.
        super.setBackgroundDrawable(new Drawable() {

            @Override
            public void draw(Canvas canvas) {
                canvas.drawLine(0, getDividerYs()[0], screenWidth * 5 / 2,
                        getDividerYs()[0], dividerPaint);
                canvas.drawLine(0, getDividerYs()[1], screenWidth * 5 / 2,
                        getDividerYs()[1], dividerPaint);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter cf) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.UNKNOWN;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The view's own width replaces the screen width, and the background is rebuilt so the
        // line length follows the new size.
        screenWidth = w;
        setBackground(null);
    }

    private void notifySelected() {
        if (onWheelViewListener != null) {
            onWheelViewListener.onItemSelected(selectedPosition, items.get(selectedPosition));
        }
    }

    public void setSelection(final int position) {
        // position is a real item index and selectedPosition is padded. Scrolling by position rows
        // puts padded row position + offset in the middle.
        selectedPosition = offset + position;
        post(() -> scrollToPosition(position));
    }

    private void scrollToPosition(int position) {
        smoothScrollTo(0, position * itemHeight);
    }

    public TopicCategory getSelectedItem() {
        return items.get(selectedPosition);
    }

    public int getSelectedIndex() {
        return selectedPosition - offset;
    }

    @Override
    public void fling(int velocityY) {
        // Passing only a third of the velocity shortens flings so that fewer rows go by before the
        // snap.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 允许父控件拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(false);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Lifting the finger starts polling so the wheel can snap once any fling has stopped.
            startScrollCheck();
        }
        return super.onTouchEvent(ev);
    }

    public OnWheelViewListener getOnWheelViewListener() {
        return onWheelViewListener;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    private int measureHeight(View itemTextView) {
        itemTextView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));
        return itemTextView.getMeasuredHeight();
    }

    public interface OnItemClickListener {
        void onItemClick(String value, int index);
    }

    /**
     * A class with an empty method, so callers override only onItemSelected.
     */
    public static class OnWheelViewListener {
        public void onItemSelected(int selectedIndex, TopicCategory item) {
        }
    }
}
