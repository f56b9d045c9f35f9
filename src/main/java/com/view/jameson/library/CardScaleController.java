/*
 * Tracks the horizontal scroll of a RecyclerView to work out which card has focus, and scales the
 * focused card and its two neighbours vertically by how far the scroll sits between card
 * boundaries. attachToRecyclerView is called once after construction: it stores the view, adds a
 * scroll listener, queues the first scroll and attaches a CardLinearSnapStartHelper. Each
 * horizontal scroll adds dx to totalScrollX, and updateCurrentPosition and updateScale then
 * recompute the focus and the scales from that running total and itemWidth. When scrolling goes
 * idle at offset zero or at the last card's offset, snapping is switched off through the helper's
 * snapDisabled flag.
 */
package com.view.jameson.library;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CardScaleController {
    /**
     * 非当前元素缩放的的比例
     */
    private float scaleFactor = 1.0f;
    /**
     * RecyclerView
     */
    private RecyclerView recyclerView;
    /**
     * 当前位置
     */
    private int currentPosition;

    /**
     * 水平方向累计滚动距离
     */
    private int totalScrollX;
    /**
     * item的宽度
     */
    private int itemWidth;
    /**
     * item的初始宽度，用于记录原始大小
     */
    private int initialItemWidth;
    /**
     * 回弹动画工具
     */
    private CardLinearSnapStartHelper snapHelper;
    /**
     * 弹动模式
     */
    private int snapMode;
    /**
     * 上下文
     */
    private Context context;

    /**
     * @param snapMode  弹动模式
     * @param itemWidth item的宽度
     */
    public CardScaleController(int snapMode, int itemWidth) {
        // itemWidth stays 0 until the runnable posted by scrollToCurrent copies this value in, so
        // position updates are skipped until then.
        this.initialItemWidth = itemWidth;
        this.snapMode = snapMode;
        this.snapHelper = new CardLinearSnapStartHelper(snapMode);
    }

    /**
     * 接入RecyclerView
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        //处理滚动和缩放效果
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With itemWidth 300 and five items, snapping is off when idle at 0 or at 1200 (4
                // × 300); any other idle offset, and any state other than idle, leaves snapping
                // on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停在首个或末尾元素时禁用回弹
                    snapHelper.snapDisabled = totalScrollX == 0
                            || totalScrollX == getItemOffset(recyclerView.getAdapter().getItemCount() - 1);
                } else {
                    snapHelper.snapDisabled = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx != 0) {
                    // totalScrollX is a running sum of dx, so it matches the real offset only if
                    // every scroll reaches this listener.
                    totalScrollX += dx;
                    updateCurrentPosition();
                    updateScale();
                }
            }
        });

        //初始化滚动到当前的位置
        scrollToCurrent();
        //添加回弹动画
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * 将列表滚动至当前焦点的位置
     */
    private void scrollToCurrent() {
        this.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                itemWidth = initialItemWidth;
                // currentPosition is still 0 here unless scrolling has already changed it, so the
                // first scroll targets the first card.
                recyclerView.smoothScrollToPosition(currentPosition);
                updateScale();
            }
        });
    }

    /**
     * 获取指定元素的滚动总长度
     */
    private int getItemOffset(int position) {
        return this.itemWidth * position;
    }

    /**
     * 更新当前元素ID值
     */
    private void updateCurrentPosition() {
        if (itemWidth <= 0) {
            return;
        }
        // Example with itemWidth 300 and currentPosition 0: a totalScrollX of 150 gives a distance
        // of 150, so nothing changes; a totalScrollX of 300 gives 300, so currentPosition becomes
        // 300 / 300 = 1.
        boolean isScrollToNext = Math.abs(totalScrollX - currentPosition * itemWidth) >= itemWidth;
        if (isScrollToNext) {
            currentPosition = totalScrollX / itemWidth;
        }
    }

    /**
     * 更新元素的缩放大小
     */
    private void updateScale() {
        //当前元素缩放大小
        float curr = (float) (Math.max(Math.abs(totalScrollX - currentPosition * itemWidth) * 1.0 /
                itemWidth, 0.0001));
        //左侧元素
        View left = null;
        // curr is the fraction of a card width scrolled past the focused card's start, kept at
        // 0.0001 or more; with itemWidth 300 and 150 past it, curr is 0.5.
        if (currentPosition > 0) {
            left = recyclerView.getLayoutManager().findViewByPosition(currentPosition - 1);
        }
        //当前元素
        View middle = recyclerView.getLayoutManager().findViewByPosition(currentPosition);
        //右侧元素
        final View right;
        // findViewByPosition returns null for a view that is not laid out, so a scale is set only
        // on a view that is present.
        if (currentPosition < recyclerView.getAdapter().getItemCount() - 1) {
            right = recyclerView.getLayoutManager().findViewByPosition(currentPosition + 1);
        } else {
            //末尾元素时右侧元素为Null
            right = null;
        }
        if (left != null) {
            // Neighbours grow from scaleFactor toward 1 as curr rises while the middle card
            // shrinks from 1 toward scaleFactor; with scaleFactor 0.8 and curr 0.5, all three get
            // 0.9, and with the default 1.0 every scale stays 1.
            left.setScaleY((float) (scaleFactor + (1 - scaleFactor) * curr));
        }
        if (middle != null) {
            middle.setScaleY((float) (1 + (scaleFactor - 1) * curr));
        }
        if (right != null) {
            right.setScaleY((float) (scaleFactor + (1 - scaleFactor) * curr));
        }
    }
}
