/*
 * Edit text with a clear icon in the right compound-drawable slot that empties the field when
 * tapped. The icon comes from the layout's right drawable or falls back to a resource. It is shown
 * only while the view has focus and holds text, and this view acts as its own focus and text
 * listener to keep that in step. Taps are detected in onTouchEvent from where the finger lifts.
 */
package cn.daltefen.paper.custom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.daltefen.paper.R;

import skin.support.widget.SkinCompatEditText;

/**
 * 带删除文本功能的输入框
 */
public class ClearEditText extends SkinCompatEditText implements
    TextWatcher, View.OnFocusChangeListener {

  // 删除按钮的引用
  private Drawable clearDrawable;

  // 控件是否有焦点
  private boolean focused;

  public ClearEditText(Context context) {
    this(context, null);
  }

  public ClearEditText(Context context, AttributeSet attrs) {
    // Passing editTextStyle keeps the platform's default edit-text styling when no style is given.
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initClearIcon();
  }

  /**
   * 初始化删除按钮
   */
  private void initClearIcon() {
    // 获取EditText的DrawableRight
    clearDrawable = getCompoundDrawables()[2];
    if (null == clearDrawable) {
      clearDrawable = getResources().getDrawable(R.drawable.search_delete);
    }
    // Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds variant, uses
    // the drawable's current bounds.
    clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
        clearDrawable.getIntrinsicHeight());
    // 默认设置隐藏图标
    setClearIconVisible(false);
    // 设置焦点改变的监听
    setOnFocusChangeListener(this);
    // 设置输入框里面内容发生改变的监听
    addTextChangedListener(this);
  }

  /**
   * 用抬起的位置来模拟点击删除图标：水平方向在 EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
   * EditText的宽度 - 图标到控件右边的间距之间，且竖直方向在图标高度范围内
   */
  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (clearDrawable != null) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
        // getTotalPaddingRight includes the icon's width, so the range below is the icon's column.
        // Example: width 600, padding 20 and total padding 68 give 532 < x < 580. While the icon
        // is hidden the total equals the plain padding, so the range is empty.
        int x = (int) event.getX();
        // 判断触摸点是否在水平范围内
        boolean isInnerWidth = (x > (getWidth()
            - getTotalPaddingRight()))
            && (x < (getWidth() - getPaddingRight()));
        // 获取删除图标的边界，返回一个Rect对象
        Rect rect = clearDrawable.getBounds();
        // 获取删除图标的高度
        int height = rect.height();
        // The vertical test assumes the icon is centred. Example: a height of 100 and an icon of
        // 48 give a distance of 26, so 26 < y < 74.
        int y = (int) event.getY();
        // 计算图标底部到控件底部的距离
        int distance = (getHeight() - height) / 2;
        // 判断触摸点是否在竖直范围内(可能会有点误差)
        // 触摸点的纵坐标在distance图标高度(height)的范围内
        boolean isInnerHeight = (y > distance) && (y < (distance + height));

        if (isInnerWidth && isInnerHeight) {
          // Clearing fires onTextChanged, which hides the icon while focused, and super still
          // handles the event afterwards.
          setText("");
        }
      }
    }

    return super.onTouchEvent(event);
  }

  /**
   * 更新删除图标是否可见的状态
   */
  private void setClearIconVisible(boolean visible) {
    Drawable right = visible ? clearDrawable : null;
    // Keeps the left, top and bottom drawables and swaps only the right one.
    setCompoundDrawables(getCompoundDrawables()[0],
        getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    this.focused = hasFocus;
    if (hasFocus) {
      boolean isVisible = getText().length() > 0;
      setClearIconVisible(isVisible);
    } else {
      setClearIconVisible(false);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
      int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (focused) {
      setClearIconVisible(s.length() > 0);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

}
