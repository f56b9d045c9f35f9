/*
 * Shows a wrap-content popup above or below an anchor view and shifts it sideways to centre it on
 * the anchor inside the visible window frame. showAnchored collects the anchor's visible
 * rectangles, computeLocation fills in the anchor position, centre offset and usable frame, and
 * fitToBounds works out the horizontal shift. The side is chosen by comparing the measured content
 * height with the space above and below, so measureContent must have run after the content view
 * was set.
 */
package com.sc.framework.component.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 包含位置信息，宽高的popup
 * @Package com.sc.framework.component.popup
 */
abstract class BasePopup extends PopupWindow {

    /**
     * With TOP, showAnchored tries above the anchor first and falls back to below; any other value
     * tries below first.
     */
    private PopupLayout.PopupLocation popupLocation = PopupLayout.PopupLocation.TOP;

    /**
     * Focusable plus outside-touchable lets a tap outside dismiss the popup, and the transparent
     * drawable gives the window a background that paints nothing.
     */
    BasePopup(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * A size-zero UNSPECIFIED spec lets the content take its natural size; showAnchored relies on
     * the measured width and height this produces.
     */
    void measureContent() {
        if (getContentView() != null) {
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
    }

    /*
     这个方法是从方法名看是计算位置信息的,但是确是对displayFrame进行重新赋值，修改阈值。
     */
    public int[] computeLocation
    ( boolean fullyVisible, View anchor, Rect displayFrame, Point offset,Rect globalRect, Rect localRect) {
        // Writes displayFrame and offset in place as outputs and returns the anchor's top-left in
        // window coordinates.
        final int[] anchorPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        //[2]当偏移量无效时，重设偏移量为视图中心
        if(offset.x < 0 || offset.y < 0){
            // A negative offset means unset and becomes the anchor centre, e.g. a 200 x 80 anchor
            // gives (100, 40).
            offset.set(anchor.getWidth()>>1,anchor.getHeight()>>1);
        }
        //[3]当窗口矩形为空或者窗口矩形不包含偏移位置，则重设窗口矩形
        if(displayFrame.isEmpty() ||
                !displayFrame.contains(offset.x +anchorPos[0],offset.y+anchorPos[1])) {
            //[3.1]重设窗口矩形
            anchor.getWindowVisibleDisplayFrame(displayFrame);
            //[3.2]锚点部分可见时，按锚点的可见区域修正窗口矩形
            if (!fullyVisible) {
                //[3.3]锚点顶部可见，则窗口底部对齐锚点可见区域的底部
                if (localRect.top == 0) {
                    displayFrame.set(displayFrame.left, displayFrame.top, displayFrame.right, globalRect.bottom);
                } else if (localRect.bottom == anchor.getHeight()) {
                    //[3.5]锚点底部可见，则窗口顶部对齐锚点可见区域的顶部
                    displayFrame.set(displayFrame.left, globalRect.top, displayFrame.right, displayFrame.bottom);
                }else{
                    // Neither edge is visible, so the frame is clipped vertically to the anchor's
                    // visible global rectangle.
                    displayFrame.set(displayFrame.left, globalRect.top, displayFrame.right, globalRect.bottom);
                }
            }
        }
        return anchorPos;
    }

    /**
     * 在锚点view的上方或下方显示popup
     * @param view
     */
    public void showAnchored(View view) {
        //获得View的可见区域
        Rect windowRect = new Rect();//component的可视范围
        view.getGlobalVisibleRect(windowRect);//获得可见区域的位置矩形Rect

        Rect localVisibleRect = new Rect();//相对坐标系得到可视范围
        view.getLocalVisibleRect(localVisibleRect);//得到可视矩形,坐标是相对坐标系的

        int ancherHeight = view.getHeight();
        int ancherWidth = view.getWidth();

        //view完全可见
        boolean fullyVisible = localVisibleRect.left == 0 && localVisibleRect.top == 0
                && localVisibleRect.right == ancherWidth && localVisibleRect.bottom == ancherHeight;
        // Starting at (-1, -1) makes computeLocation reset the offset to the anchor centre on
        // every show.
        Point drawingLocation = new Point(-1, -1);//当前view相对绘制原点偏移量
        // Starting empty makes computeLocation fetch a fresh visible display frame each time.
        Rect displayFrame = new Rect();
        //底层view的可显示范围
        int[] contentViewLocation = computeLocation(fullyVisible, view, displayFrame, drawingLocation, windowRect, localVisibleRect);

        int l = contentViewLocation[0];
        int t = contentViewLocation[1];//anchorPos

        int r = l + getContentView().getMeasuredWidth();
        // b minus (t + anchor height) is the content height, so the rectangle built below is
        // popup-sized and sits just under the anchor.
        int b = t + getContentView().getMeasuredHeight() + ancherHeight;

        Point newDrawingOffset;
        if(fullyVisible){
            // Only the x shift is used: with l = 100, popup width 300 and anchor width 200 the
            // target x is 200, the rect centre is 250, so x = -50 and the popup starts 50 px left
            // of the anchor.
            newDrawingOffset = fitToBounds(displayFrame, new Rect(l,t+ancherHeight,r,b),l+drawingLocation.x,t+drawingLocation.y);

            if (popupLocation == PopupLayout.PopupLocation.TOP) {
                if (t - getContentView().getMeasuredHeight() > displayFrame.top) {
                    // showAsDropDown places the popup under the anchor, so subtracting anchor and
                    // content heights lifts it to sit just above.
                    showAtTop(view, drawingLocation, newDrawingOffset.x, -ancherHeight - getContentView().getMeasuredHeight());
                } else {
                    showAtBottom(view, drawingLocation, newDrawingOffset.x, 0);
                }
            } else {
                if (t + ancherHeight + getContentView().getMeasuredHeight() < displayFrame.bottom) {
                    showAtBottom(view, drawingLocation, newDrawingOffset.x, 0);
                }else {
                    showAtTop(view, drawingLocation, newDrawingOffset.x, -ancherHeight - getContentView().getMeasuredHeight());
                }
            }
        }else {

            // A partly visible anchor is centred vertically on the middle of its visible part.
            newDrawingOffset = fitToBounds(displayFrame, new Rect(l, t + ancherHeight, r, b),
                    l + drawingLocation.x, windowRect.top + (windowRect.bottom - windowRect.top)/2);


            if (popupLocation == PopupLayout.PopupLocation.TOP) {
                if (t - getContentView().getMeasuredHeight() > displayFrame.top) {
                    showAtTop(view, drawingLocation, newDrawingOffset.x, -ancherHeight - getContentView().getMeasuredHeight());
                } else {
                    if (t + ancherHeight + getContentView().getMeasuredHeight() < displayFrame.bottom) {
                        showAtBottom(view, drawingLocation, newDrawingOffset.x, 0);
                    } else {
                        // Fits neither above nor below, so the fitted y shift becomes the
                        // drop-down offset.
                        showAsDropDown(view, newDrawingOffset.x, newDrawingOffset.y);
                    }
                }
            } else {
                if (t + ancherHeight + getContentView().getMeasuredHeight() < displayFrame.bottom) {
                    showAtBottom(view, drawingLocation, newDrawingOffset.x, 0);
                } else {
                    if (t - getContentView().getMeasuredHeight() > displayFrame.top) {
                        showAtTop(view, drawingLocation, newDrawingOffset.x, -ancherHeight - getContentView().getMeasuredHeight());
                    } else {
                        showAsDropDown(view, newDrawingOffset.x, newDrawingOffset.y);
                    }
                }
            }
        }
    }

    /*
    把rect的中心移到偏移点，并限制在displayFrame内
     */
    private Point fitToBounds(Rect displayFrame, Rect rect, int offsetX, int offsetY){
        Rect newRect = new Rect(rect);
        newRect.offset(offsetX-newRect.centerX(),offsetY-newRect.centerY());

        if(!displayFrame.contains(newRect)){

            int childDeltaY = 0;
            int childDeltaX = 0;
            // Top is tested after bottom and left after right, so a rect larger than the frame
            // ends aligned to the top and left edges.
            if (newRect.bottom > displayFrame.bottom)
                childDeltaY = displayFrame.bottom - newRect.bottom;

            if (newRect.top < displayFrame.top)
                childDeltaY = displayFrame.top - newRect.top;

            if (newRect.right > displayFrame.right)
                childDeltaX = displayFrame.right - newRect.right;

            if (newRect.left < displayFrame.left)
                childDeltaX = displayFrame.left - newRect.left;
            newRect.offset(childDeltaX, childDeltaY);
        }

        //返回新位置的偏移坐标值
        return new Point(newRect.left - rect.left,newRect.top - rect.top);
    }

    /**
     * Hook for subclasses; drawingLocation is unused here and is passed on so an override can use
     * the anchor centre offset.
     */
    public void showAtTop(View anchor, final Point drawingLocation, int l, int t) {
        showAsDropDown(anchor, l, t);
    }

    public void showAtBottom(View anchor, final Point drawingLocation, int l, int t) {
        showAsDropDown(anchor, l, t);
    }
}
