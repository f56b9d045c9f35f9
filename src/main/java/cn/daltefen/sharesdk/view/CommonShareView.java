/*
 * The plain share row: it inflates layout_share_one_line and keeps the base behaviour, so taps are
 * always accepted and channels are greyed out by app install state.
 */
package cn.daltefen.sharesdk.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

public class CommonShareView extends BaseShareView {

    public CommonShareView(Context context) {
        super(context);
    }

    public CommonShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_share_one_line;
    }
}
