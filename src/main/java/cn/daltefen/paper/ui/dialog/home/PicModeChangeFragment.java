/*
 * Dialog that lets the user pick between two picture modes for reading. Each click handler first
 * drops quick repeat taps through ClickFilter and records a tracking event. A mode choice then
 * clears the app-wide picture-mode-choosing flag, stores the chosen reading-model value in
 * PaperApp, and posts PaperApp's picture-mode event on the default EventBus for its subscribers.
 * Every path ends in dismissWithToast, which also clears the flag that asks for this dialog to be
 * shown. ButterKnife.bind in initView attaches the handlers.
 */
package cn.daltefen.paper.ui.dialog.home;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickFilter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class PicModeChangeFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_pic_mode;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Binding here attaches the click handlers below to the close button and to both
        // image-and-button pairs; without it none of them would fire.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, themed by PaperRoundDialog; the style has to be set in onCreate, before
        // the dialog is built, for it to apply.
        setStyle(STYLE_NO_TITLE, R.style.PaperRoundDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window sizing happens in onStart, after super.onStart has shown the dialog, so the width
        // and height set here replace the theme's defaults.
        Window window = getDialog().getWindow();
        if (window != null) {
            // 15dp of horizontal padding on the decor view, combined with MATCH_PARENT width,
            // leaves a 15dp margin on each side; on a 360dp-wide screen the content is 330dp wide.
            window.getDecorView().setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.btn_close_pic_mode)
    void closeBtnClick(View view) {
        // Returns early when ClickFilter reports a fast click for this view id, so a quick repeat
        // tap does nothing.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        EventTracker.track("");
        dismissWithToast();
    }

    @OnClick({R.id.big_pic_mode_img, R.id.btn_big_pic_mode})
    void bigBtnClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        EventTracker.track("");
        // The choosing flag and reading model are updated before the event is posted, so
        // subscribers that read PaperApp when the event arrives see the new mode.
        PaperApp.setPicModeChoosing(false);
        PaperApp.setReadingModel("2");
        EventBus.getDefault().post(PaperApp.getPicModeEvent());
        dismissWithToast();
    }

    @OnClick({R.id.small_pic_mode_img, R.id.btn_small_pic_mode})
    void smallBtnClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        EventTracker.track("");
        PaperApp.setPicModeChoosing(false);
        // Same sequence as bigBtnClick; only the stored reading-model value differs.
        PaperApp.setReadingModel("3");
        EventBus.getDefault().post(PaperApp.getPicModeEvent());
        dismissWithToast();
    }

    private void dismissWithToast() {
        // Shared exit for all three handlers: shows a short toast, clears the show-dialog flag in
        // PaperApp, then dismisses.
        ToastUtils.showShort(R.string.click_to_change_small_pic_mode_toast);
        PaperApp.setShowPicModeDialog(false);
        dismiss();
    }
}
