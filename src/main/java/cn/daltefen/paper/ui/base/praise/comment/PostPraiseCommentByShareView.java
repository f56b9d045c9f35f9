/*
 * A comment praise view with its own layout that disables the animation flag. A praised state
 * therefore always takes the static path, showing the praised icon and count at once. It keeps the
 * parent's comment tracking before requests.
 */
package cn.daltefen.paper.ui.base.praise.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolor.paper.R;

/**
 * 点赞时不播放动画，直接显示结果
 */
public class PostPraiseCommentByShareView extends PostPraiseCommentView {

    public PostPraiseCommentByShareView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseCommentByShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseCommentByShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_post_praise_comment_by_share;
    }

    @Override
    protected void readExtraAttributes(TypedArray ta) {
        super.readExtraAttributes(ta);
        // Must come after super, which sets the flag to true.
        animationEnabled = false;
    }
}
