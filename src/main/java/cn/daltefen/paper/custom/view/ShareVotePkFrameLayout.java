/*
 * A VotePkFrameLayout variant whose layout-width hook returns a fixed width instead of the parent
 * class's value.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 投票pk分享布局
 */

public class ShareVotePkFrameLayout extends VotePkFrameLayout {
    public ShareVotePkFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShareVotePkFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareVotePkFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutWidth() {
        // 325dp converted to px at the current density, e.g. 975 px at density 3.
        return SizeUtils.dp2px(325);
    }
}
