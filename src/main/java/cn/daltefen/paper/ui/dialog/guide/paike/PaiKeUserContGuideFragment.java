/*
 * Paike user content guide dialog that positions two hint images after layout, each through its
 * own one-shot listener. The first is placed against userRect1, the second against the right edge
 * of the screen and userRect2. A null rect leaves the matching image's Y unchanged, and for the
 * first image its X as well.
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

public class PaiKeUserContGuideFragment extends NoviceGuideFragment {
    private Rect userRect1;
    private Rect userRect2;
    public ImageView userCont1;
    public ImageView userCont2;

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        userCont1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                userCont1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (userRect1 != null) {
                    // The image's right edge lines up with the rect's right edge.
                    userCont1.setX(userRect1.right - userCont1.getWidth());
                    // Centres the image vertically on the rect: top 200, bottom 260, image height
                    // 100 and inset 40 give 200 - 40 - 20 = 140.
                    userCont1.setY(userRect1.top - getTopInset() - (userCont1.getHeight() - (userRect1.bottom - userRect1.top)) / 2);
                }
            }
        });
        userCont2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                userCont2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                userCont2.setX(ScreenUtils.getScreenWidth() - userCont2.getWidth() - SizeUtils.dp2px(5));
                if (userRect2 != null) {
                    // The image's top sits 10 dp above the rect's top, rather than being centred
                    // like the first image.
                    userCont2.setY(userRect2.top - getTopInset() - SizeUtils.dp2px(10));
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        userCont1 = view.findViewById(R.id.paike_user_cont1);
        userCont2 = view.findViewById(R.id.paike_user_cont2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_paike_user_cont;
    }
}
