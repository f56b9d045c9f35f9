/*
 * A praise content view that supplies its own layout resource and, after the base class reads its
 * XML attributes, sets a fixed praise text color.
 */
package cn.daltefen.paper.ui.base.praise.web;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.ui.base.praise.base.BasePostPraiseContentView;

import com.calnolor.paper.R;

public class PostPraiseWebView extends BasePostPraiseContentView {
    public PostPraiseWebView(@NonNull Context context) {
        super(context);
    }

    public PostPraiseWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PostPraiseWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gk;
    }

    @Override
    protected void readExtraAttributes(TypedArray array) {
        super.readExtraAttributes(array);
        // Runs after super returns, so this color resource is applied last, whatever the base
        // attribute reading set.
        setPraiseTextColor(R.color.p0);
    }
}
