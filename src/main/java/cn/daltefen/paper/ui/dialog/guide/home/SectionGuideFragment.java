/*
 * Section guide dialog that, once laid out, centres the section icon vertically on sectionY and
 * aligns the tip's top with the icon's top, both shifted up by getTopInset(). It also closes
 * itself on resume when its host is hidden.
 */
package cn.daltefen.paper.ui.dialog.guide.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;

public class SectionGuideFragment extends NoviceGuideFragment {
    private int sectionY;
    public ImageView sectionIcon;
    public View sectionTip;

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        sectionIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sectionIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: sectionY 500, icon height 80 and inset 60 give 500 - 40 - 60 = 400. The
                // height is read here because it is only known after layout.
                int offset = sectionY - sectionIcon.getHeight() / 2 - getTopInset();
                sectionIcon.setY(offset);
                sectionTip.setY(offset);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no parentFragment the guide stays open.
        if (parentFragment != null && !parentFragment.isVisible()) {
            // 宿主页面不可见时，关闭引导
            dismiss();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        sectionIcon = view.findViewById(R.id.gs_icon);
        sectionTip = view.findViewById(R.id.gs_tip);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_section;
    }
}
