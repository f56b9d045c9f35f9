/*
 * Dialog that shows a guide layout once per key and closes on a tap anywhere on it. showGuide
 * checks an in-memory set first, then a persisted SPUtils flag, clears that flag before showing,
 * and records the key in the set either way, so each key is looked up at most once per process and
 * shown only while its stored flag is still true.
 */
package cn.daltefen.paper.ui.dialog.guide;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashSet;
import java.util.Set;

public class NoviceGuideFragment extends BaseDialogFragment implements View.OnClickListener{
    /**
     * Static, so it lives for the whole process and is shared with subclasses such as
     * RatingPopupFragment.
     */
    protected static Set<String> shownGuides = new HashSet<>();
    protected Fragment parentFragment;

    protected static NoviceGuideFragment newInstance(int res) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_guide_res", res);
        NoviceGuideFragment fragment = new NoviceGuideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
    }

    @Override
    protected int getLayoutId() {
        // The layout comes from the argument newInstance stores; a fragment built another way must
        // override this.
        return getArguments().getInt("key_guide_res");
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        if (getView() != null) {
            getView().setOnClickListener(this);
        }
    }

    public static void showGuide(Fragment fragment, int res, String key) {
        if (!shownGuides.contains(key)) {
            if (isGuideEnabled(key)) {
                disableGuide(key);
                NoviceGuideFragment.newInstance(res)
                        .show(fragment.getChildFragmentManager(),
                                fragment.getClass().getSimpleName());
            }
            shownGuides.add(key);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    protected static boolean isGuideEnabled(String key) {
        return SPUtils.getInstance("NoviceGuide.prop").getBoolean(key, true);
    }

    protected static void disableGuide(String key) {
        SPUtils.getInstance("NoviceGuide.prop").put(key, false);
    }

    protected int getTopInset() {
        // Status bar height, except when immersion is on, where it is zero unless the
        // ImmersionCompat device check also holds.
        if (ImmersionCompat.enableImmersionBar()) {
            if (ImmersionCompat.isFuntouchOSBaseAndroid8WithFtFeature()) {
                return BarUtils.getStatusBarHeight();
            }
            return 0;
        }
        return BarUtils.getStatusBarHeight();
    }
}
