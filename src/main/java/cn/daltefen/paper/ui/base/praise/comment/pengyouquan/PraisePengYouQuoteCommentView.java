/*
 * A further subclass whose three constructors each forward directly to the matching parent
 * constructor. It inherits everything unchanged, including layout, animation and comment tracking.
 */
package cn.daltefen.paper.ui.base.praise.comment.pengyouquan;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PraisePengYouQuoteCommentView extends PraisePengYouCommentView {

    public PraisePengYouQuoteCommentView(@NonNull Context context) {
        super(context);
    }

    public PraisePengYouQuoteCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PraisePengYouQuoteCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
