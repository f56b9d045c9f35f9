/*
 * Optional update prompt that shows the new version name and its change notes and offers a
 * do-not-remind tick. Both update and cancel store the ticked version through saveIgnoredVersion
 * and then dismiss. Update also runs confirmUpdate, so the listener gets onUpdateApp and later
 * onDismiss(true), while cancel leads to onDismiss(false). The tick lives in noTipButton's
 * selected flag, toggled from either the button or its message, and each toggle sends an analytics
 * event.
 */
package cn.daltefen.paper.ui.dialog.update;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.VersionInfo;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取新版本提醒对话框
 */
public class UpdateAppAdvancedFragment extends UpdateAppBaseFragment {

    /**
     * Shared by every toggle; type is reset and click_item overwritten before each tracking call.
     */
    private final Map<String, String> analyticsParams = new HashMap<>();

    public ScrollView scrollView;

    public SongYaTextView titleText;

    public TextView infoText;

    public TextView infoSubText;

    public ImageButton noTipButton;

    public View updateButton;

    public ImageView cancelButton;

    protected View noTipMessage;

    public static UpdateAppAdvancedFragment newInstance(VersionInfo versionInfo) {
        Bundle bundle = new Bundle();
        UpdateAppAdvancedFragment fragment = new UpdateAppAdvancedFragment();
        bundle.putParcelable("version_info_key", versionInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (null != window) {
            // A 53dp padding on both sides combined with MATCH_PARENT width makes the card the
            // screen width minus 106dp. On a 360dp-wide screen, for example, the card is 254dp
            // wide, over a background dimmed by half.
            window.getDecorView().setPadding(SizeUtils.dp2px(53), 0, SizeUtils.dp2px(53), 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Needs versionInfo, which UpdateAppBaseFragment.onCreate reads from the arguments that
        // newInstance sets.
        titleText.setText(getString(R.string.discover_new_version_with, versionInfo.getVersionName()));

        ArrayList<String> updateDesc = versionInfo.getUpdateDesc();
        final int size = updateDesc.size();
        // A single note of at most 11 characters goes into the compact infoSubText with the scroll
        // view hidden. One 8-character note uses the compact line, while two notes, or one
        // 12-character note, go to the scrollable infoText.
        if (size == 1 && updateDesc.get(0).length() <= 11) {
            infoSubText.setText(updateDesc.get(0));
            scrollView.setVisibility(View.GONE);
            infoSubText.setVisibility(View.VISIBLE);
        } else {
            StringBuilder info = new StringBuilder();
            // Notes are joined with a newline between them and none at the end, so three notes
            // make three lines; an empty list leaves infoText empty.
            for (int i = 0; i < size; i++) {
                info.append(updateDesc.get(i));
                info.append(i != size - 1 ? "\n" : "");
            }
            infoText.setText(info.toString());
        }

        updateButton.setOnClickListener(this::onUpdateClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_version_advanced;
    }

    private void onUpdateClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        confirmUpdate();
        // A ticked do-not-remind is stored even when the user chooses to update.
        saveIgnoredVersion();
        dismiss();
    }

    private void onCancelClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        saveIgnoredVersion();
        dismiss();
    }

    public void onNoTipToggle(View view) {
        // Flips first, then reads the new selection to choose the tracked label, so ticking logs
        // the check-ignore item and unticking logs the uncheck item.
        noTipButton.setSelected(!noTipButton.isSelected());
        analyticsParams.put("type", "");
        if (noTipButton.isSelected()) {
            analyticsParams.put("click_item", "勾选忽略版本");
        } else {
            analyticsParams.put("click_item", "取消勾选忽略版本");
        }
        AnalyticsHelper.trackEventWithMap("", analyticsParams);
    }

    private void saveIgnoredVersion() {
        // Stores only when ticked and the version code is a non-empty run of digits: "205" is
        // stored as 205, while "2.0.5" or an empty code is skipped. A digit string beyond int
        // range makes parseInt throw NumberFormatException.
        if (noTipButton.isSelected() && !TextUtils.isEmpty(versionInfo.getVersionCode())
                && TextUtils.isDigitsOnly(versionInfo.getVersionCode())) {
            PaperApp.setIgnoreAppVersion(Integer.parseInt(versionInfo.getVersionCode()));
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        scrollView = rootView.findViewById(R.id.scrollview);
        titleText = rootView.findViewById(R.id.update_tip);
        infoText = rootView.findViewById(R.id.update_info);
        infoSubText = rootView.findViewById(R.id.update_info_sub);
        noTipButton = rootView.findViewById(R.id.no_tip);
        updateButton = rootView.findViewById(R.id.update);
        cancelButton = rootView.findViewById(R.id.cancel);
        noTipMessage = rootView.findViewById(R.id.no_tip_msg);
        // The button and its text message both route to onNoTipToggle, so tapping either one flips
        // the same tick.
        noTipButton.setOnClickListener(this::onNoTipButtonClick);
        noTipMessage.setOnClickListener(this::onNoTipMessageClick);
    }

    private void onNoTipButtonClick(View view) {
        onNoTipToggle(view);
    }

    private void onNoTipMessageClick(View view) {
        onNoTipToggle(view);
    }

}
