/*
 * Non-cancelable dialog that offers to switch image display to the INTELLIGENT mode, with a toggle
 * to stop the tip from appearing again. The toggle state lives only in the selected flag of
 * mNoTipBtn, which a tap on either the button or its message text flips. okClick and cancelClick
 * both copy that flag into PaperApp's no-tip setting and clear the tip-shown flag before
 * dismissing. Only okClick changes the display mode first. ButterKnife.bind in initView attaches
 * the views.
 */
package cn.daltefen.paper.ui.dialog.home;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;

import com.blankj.utilcode.util.SizeUtils;

public class WiFiOnlyDisplayFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_msg) TextView mDialogMsg;
    @BindView(R.id.one_line) View mOneLine;
    @BindView(R.id.no_tip) ImageButton mNoTipBtn;
    @BindView(R.id.ok) TextView mOk;
    @BindView(R.id.cancel) TextView mCancel;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wifi_only_display;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperRoundDialog);
        // Makes the dialog non-cancelable, so the back key does not close it; closing goes through
        // okClick or cancelClick, which record the tip flags.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized after super.onStart so these layout values replace the theme's defaults: full
        // width less 15dp on each side.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected boolean isCancelableOnTouchOutside() {
        return true;
    }

    @OnClick({R.id.no_tip, R.id.no_tip_msg})
    void noTipClick(View view) {
        // Only flips the visual selection; nothing is saved until ok or cancel reads isSelected.
        // Two taps return it to unselected, so false is stored.
        mNoTipBtn.setSelected(!mNoTipBtn.isSelected());
    }

    @OnClick(R.id.ok)
    void okClick(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        // The true argument is passed on to ImageDisplayHelper; the mode is changed before the
        // flags are stored and the dialog closes.
        ImageDisplayHelper.changeDisplayMode(ImageDisplayHelper.DisplayMode.INTELLIGENT, true);
        PaperApp.setWifiOnlyTipShown(false);
        PaperApp.setWifiOnlyNoTip(mNoTipBtn.isSelected());
        dismiss();
    }

    @OnClick(R.id.cancel)
    void cancelClick(View v) {
        if (ClickFilter.isFastClick(v.getId())) {
            return;
        }
        // Same flag updates as okClick, but the display mode is left as it was.
        PaperApp.setWifiOnlyTipShown(false);
        PaperApp.setWifiOnlyNoTip(mNoTipBtn.isSelected());
        dismiss();
    }
}
