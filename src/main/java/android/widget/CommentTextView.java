package android.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.ui.base.order.CommentMenuManager;

import skin.support.widget.SkinCompatTextView;

/**
 * Registers with the comment menu manager only while attached, so the manager never holds a detached
 * view.
 */
public class CommentTextView extends SkinCompatTextView implements CommentMenuManager.CommentListener {

    public CommentTextView(Context context) {
        this(context, null);
    }

    public CommentTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This pairs with unregister in onDetachedFromWindow. Re-attaching registers again.
        CommentMenuManager.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CommentMenuManager.getInstance().unregister(this);
    }

    @Override
    public void onMenuClick(int bindViewHashCode) {
        // The comment was bound to this view's hash code; its click listener opens the menu.
        if (hashCode() == bindViewHashCode) {
            callOnClick();
        }
    }

}
