/*
 * Forced update prompt that the user cannot close by touching outside it or by pressing back. The
 * update button, wired here, confirms through UpdateAppBaseFragment.confirmUpdate, records an
 * analytics event and then calls ActivityStackManager.finishAllActivities. VersionInfo arrives in
 * the arguments set by newInstance. Because shouldNotifyOnDismiss returns false, the listener is
 * told through onUpdateApp and never receives onDismiss.
 */
package cn.daltefen.paper.ui.dialog.update;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.VersionInfo;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;

import java.util.HashMap;
import java.util.Map;

/**
 * 强制更新对话框
 */
public class ForceUpdateAppAdvancedFragment extends UpdateAppBaseFragment {

    /**
     * Reused across clicks; each click overwrites the same two keys before tracking.
     */
    private final Map<String, String> analyticsParams = new HashMap<>();

    public View updateButton;

    public ImageView cancelButton;

    public static ForceUpdateAppAdvancedFragment newInstance(VersionInfo versionInfo) {
        Bundle bundle = new Bundle();
        ForceUpdateAppAdvancedFragment fragment = new ForceUpdateAppAdvancedFragment();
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
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(ForceUpdateAppAdvancedFragment::handleKey);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        updateButton.setOnClickListener(this::onUpdateClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_force_update_version_advanced;
    }

    private void onUpdateClick(View view) {
        // Returns early when CallGuard reports a repeated call for this view id, so a quick double
        // tap can't confirm, track and tear down twice.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // confirmUpdate dismisses and notifies the listener before the tracking and the activity
        // teardown run.
        confirmUpdate();
        analyticsParams.put("type", "被动强制升级");
        analyticsParams.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", analyticsParams);
        ActivityStackManager.finishAllActivities();
    }

    @Override
    protected boolean shouldNotifyOnDismiss() {
        return false;
    }

    // 屏蔽返回键
    private static boolean handleKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes back-key events so they never reach the dialog's own handling;
        // every other key returns false and passes through.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        updateButton = rootView.findViewById(R.id.update);
        cancelButton = rootView.findViewById(R.id.cancel);
    }
}
