/*
 * Shows a small wrap-content popup from R.layout.dialog_discuss_reply_hint next to an anchor view,
 * animates its hint container in, and hands its own dismissal to a delayed call. The constructor
 * inflates and configures the window once; show() may be called repeatedly but does nothing while
 * the popup is already up.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import cn.daltefen.paper.R;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.ViewAnimUtils;

import com.blankj.utilcode.util.SizeUtils;

public class DiscussReplyHint extends PopupWindow {

    private final Context context;
    private View contentView;
    private FrameLayout hintContainer;


    public DiscussReplyHint(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_discuss_reply_hint, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background lets the window receive outside touches, so together with
        // setOutsideTouchable and setFocusable a tap outside dismisses it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        hintContainer = contentView.findViewById(R.id.hint_container);
    }

    public void show(View parent) {
        if (!isShowing()) {
            // Offsets are measured from the anchor's bottom-left corner: the negative values move
            // the popup 110dp left and 60dp up, so it sits over the anchor rather than below it.
            showAsDropDown(parent, -SizeUtils.dp2px(110), -SizeUtils.dp2px(60));
        } else {
            return;
        }
        ViewAnimUtils.popIn(hintContainer);
        // dismiss is passed to RxCacheUtils.postDelayedMillis with a 1500 ms delay; this line is
        // reached only on a fresh showing, because the already-showing branch returns first.
        RxCacheUtils.postDelayedMillis(1500L, this::dismiss);
    }
}
