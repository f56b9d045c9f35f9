package android.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.ui.base.order.CommentRegistry;

import skin.support.widget.SkinCompatTextView;

/**
 * Registers with the comment registry only while attached, so the registry never holds a detached
 * view.
 */
public class CommentTextView extends SkinCompatTextView implements CommentRegistry.CommentListener {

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
        CommentRegistry.getInstance().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CommentRegistry.getInstance().unregister(this);
    }

}
