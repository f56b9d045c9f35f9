/*
 * Home content guide dialog that, after the base setup, sets the guide icon's right margin and
 * picks its top margin from getTopInset().
 */
package cn.daltefen.paper.ui.dialog.guide.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;

import com.blankj.utilcode.util.SizeUtils;

public class HomeContGuideFragment extends NoviceGuideFragment {
    private int iconRightMargin;
    public View guideIcon;

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The cast requires guide_icon's parent to be a LinearLayout, and guideIcon must already
        // have been set by initView.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) guideIcon.getLayoutParams();
        params.rightMargin = iconRightMargin;
        // An inset of 60 gives a top margin of 0, and an inset of 0 gives 24 dp converted to
        // pixels.
        params.topMargin = getTopInset() > 0 ? 0 : SizeUtils.dp2px(24);
        guideIcon.setLayoutParams(params);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        guideIcon = view.findViewById(R.id.guide_icon);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_index_cont;
    }
}
