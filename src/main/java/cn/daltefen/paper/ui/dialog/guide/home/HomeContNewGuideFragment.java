/*
 * Home content guide dialog with no background dim. initView finds the fake status bar, the mask
 * and the guide image. setupDialog then sizes the fake status bar to getStatusBarOffset() and
 * hands the tab layout and guide image to the mask view.
 */
package cn.daltefen.paper.ui.dialog.guide.home;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.mask.MaskPierceView;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.bribetec.exttablayout.widget.TabLayout;

public class HomeContNewGuideFragment extends NoviceGuideFragment {
    private TabLayout tabLayout;
    public MaskPierceView maskPierce;
    public ImageView guideImage;
    public View fakeStatusBar;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // A zero dim amount leaves the screen behind the dialog undarkened.
            window.setDimAmount(0.f);
        }
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The spacer's height follows the status bar offset, so the content below it moves down by
        // that amount when immersion is on. The cast requires the spacer's parent to be a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fakeStatusBar.getLayoutParams();
        params.height = getStatusBarOffset();
        fakeStatusBar.setLayoutParams(params);

        maskPierce.bindTabLayout(tabLayout, SizeUtils.dp2px(5));
        maskPierce.setImageGuide(guideImage);
    }

    /**
     * Returns the status bar height only when immersion is enabled and the FuntouchOS check is
     * false. Every other case yields 0, which leaves the spacer collapsed.
     */
    protected int getStatusBarOffset() {
        if (ImmersionCompat.enableImmersionBar()) {
            if (ImmersionCompat.isFuntouchOSBaseAndroid8WithFtFeature()) {
                return 0;
            }
            return BarUtils.getStatusBarHeight();
        }
        return 0;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        fakeStatusBar = view.findViewById(R.id.fake_statues_bar);
        maskPierce = view.findViewById(R.id.mask_pierce);
        guideImage = view.findViewById(R.id.image_guide);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_index_new_cont;
    }
}
