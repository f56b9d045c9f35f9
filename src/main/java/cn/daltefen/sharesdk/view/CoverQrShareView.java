/*
 * A share row using layout_share_one_line_qr whose channel taps are ignored until
 * setEnableClick(true) is called, because clickEnabled starts false. Greying out channels by
 * install state still runs as in the base view.
 */
package cn.daltefen.sharesdk.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;

import cn.daltefen.paper.R;

public class CoverQrShareView extends BaseShareView {

    private boolean clickEnabled;

    public CoverQrShareView(Context context) {
        super(context);
    }

    public CoverQrShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverQrShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isClickEnabled() {
        return clickEnabled;
    }

    /**
     * Can be changed at any time; each tap reads the current value through isClickEnabled.
     */
    public void setEnableClick(boolean enableClick) {
        this.clickEnabled = enableClick;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_share_one_line_qr;
    }
}
