/*
 * Single-line share row that swaps in the fullscreen layout resource and keeps all behaviour from
 * SingleLineShareView. The parent inflates in its constructor, so this override supplies the only
 * layout used. That layout must contain all eight button ids.
 */
package cn.daltefen.sharesdk.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

/**
 * Describe: 使用全屏布局的单行分享
 */
public class SingleLineShareViewFullscreen extends SingleLineShareView {

    public SingleLineShareViewFullscreen(Context context) {
        super(context);
    }

    public SingleLineShareViewFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineShareViewFullscreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_share_one_line_fullscreen;
    }
}
