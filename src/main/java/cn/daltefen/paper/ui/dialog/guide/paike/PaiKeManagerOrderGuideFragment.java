/*
 * Paike manager order guide dialog that, after layout, pins the order icon 5 dp from the right
 * edge of the screen. When highlightRect is set, it also centres the icon vertically on that rect.
 */
package cn.daltefen.paper.ui.dialog.guide.paike;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class PaiKeManagerOrderGuideFragment extends NoviceGuideFragment {
    private Rect highlightRect;
    public ImageView orderIcon;

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        orderIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                orderIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The icon's width is only valid after layout, which is why this runs inside a
                // one-shot listener.
                orderIcon.setX(ScreenUtils.getScreenWidth() - orderIcon.getWidth() - SizeUtils.dp2px(5));
                if (highlightRect != null) {
                    // Example: rect top 300, bottom 340, icon height 100 and inset 50 give 300 -
                    // 50 - (100 - 40) / 2 = 220. Integer division drops any half pixel.
                    orderIcon.setY(highlightRect.top - getTopInset() - (orderIcon.getHeight() - (highlightRect.bottom - highlightRect.top)) / 2);
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        orderIcon = view.findViewById(R.id.paike_order);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_paike_manager_order;
    }
}
