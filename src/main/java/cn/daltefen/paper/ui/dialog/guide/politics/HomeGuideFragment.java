/*
 * Guide dialog that, once the publish icon has been laid out, sets its Y to offsetY minus
 * getTopInset().
 */
package cn.daltefen.paper.ui.dialog.guide.politics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;

public class HomeGuideFragment extends NoviceGuideFragment {
    private int offsetY;
    public ImageView publishIcon;

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The listener removes itself on its first call, so Y is set only once. For example,
        // offsetY 400 with an inset of 60 places the icon at 340.
        publishIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                publishIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                publishIcon.setY(offsetY - getTopInset());
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // setupDialog attaches its listener to publishIcon, so this lookup must happen first.
        publishIcon = view.findViewById(R.id.guide_publish);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_more_gov;
    }
}
