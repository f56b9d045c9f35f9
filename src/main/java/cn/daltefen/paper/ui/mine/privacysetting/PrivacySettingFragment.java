/*
 * Shows the privacy settings screen: five permission rows (location, storage, camera, microphone,
 * phone state), a switch for personalized home content, and a privacy-policy entry. bindView looks
 * up the views and sends every row click to onViewClicked, and onResume refreshes each row's
 * status text from the current grants. That status text also serves as state: onViewClicked
 * compares it with the go_to_setting string to choose between requesting the row's permissions
 * through RxPermissions and calling ClipboardUtils.openAppSettings. Each request result either
 * marks the row as open or, when a permission is denied and the system will no longer ask, calls
 * openAppSettings.
 */
package cn.daltefen.paper.ui.mine.privacysetting;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.blankj.utilcode.util.PermissionUtils;

public class PrivacySettingFragment extends MineBaseFragment {

    public static PrivacySettingFragment newInstance() {
        // The arguments bundle is empty, so the screen takes no parameters.
        Bundle bundle = new Bundle();
        PrivacySettingFragment fragment = new PrivacySettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public TextView titleView;

    public RelativeLayout positionItem;
    public RelativeLayout storageItem;
    public RelativeLayout cameraItem;
    public RelativeLayout microphoneItem;
    public RelativeLayout telinfoItem;

    public TextView positionStatus;
    public TextView storageStatus;
    public TextView cameraStatus;
    public TextView microphoneStatus;
    public TextView telinfoStatus;
    public Switch hidePersonalizeSwitch;

    /**
     * Each array is one row's permission group, and a row counts as granted only when every entry
     * is granted; storage, for example, needs both write and read.
     */
    String[] positionPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
    String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    String[] microphonePermissions = new String[]{Manifest.permission.RECORD_AUDIO};
    String[] telinfoPermissions = new String[]{Manifest.permission.READ_PHONE_STATE};
    protected View privacyPolicyItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_privacy_setting;
    }

    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        titleView.setText(R.string.privacy_setting);
        // The switch shows the inverse of the stored hide flag, so checked means not hidden.
        // Turning it on stores false and turning it off stores true.
        hidePersonalizeSwitch.setChecked(!PaperApp.getHideHomePersonalizeCont());
        hidePersonalizeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PaperApp.setHideHomePersonalizeCont(!isChecked);
            AnalyticsHelper.trackEventWithDesc("", isChecked ? "" : "");
        });
    }

    /**
     * Runs from onResume, so the labels also pick up grants or revocations made in system settings
     * while the screen was away. A row shows privacy_setting_open only when PermissionUtils
     * reports its whole array as granted, and go_to_setting otherwise.
     */
    private void updatePermissionStatuses() {
        if (PermissionUtils.isGranted(positionPermissions)) {
            positionStatus.setText(R.string.privacy_setting_open);
        } else {
            positionStatus.setText(R.string.go_to_setting);
        }
        if (PermissionUtils.isGranted(storagePermissions)) {
            storageStatus.setText(R.string.privacy_setting_open);
        } else {
            storageStatus.setText(R.string.go_to_setting);
        }
        if (PermissionUtils.isGranted(cameraPermissions)) {
            cameraStatus.setText(R.string.privacy_setting_open);
        } else {
            cameraStatus.setText(R.string.go_to_setting);
        }
        if (PermissionUtils.isGranted(microphonePermissions)) {
            microphoneStatus.setText(R.string.privacy_setting_open);
        } else {
            microphoneStatus.setText(R.string.go_to_setting);
        }
        if (PermissionUtils.isGranted(telinfoPermissions)) {
            telinfoStatus.setText(R.string.privacy_setting_open);
        } else {
            telinfoStatus.setText(R.string.go_to_setting);
        }
    }

    public void onViewClicked(View view) {
        // Repeated calls for the same view id, as reported by CallGuard, are dropped before any
        // branch runs.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        int i = view.getId();
        if (i == R.id.rl_position) {
            // The label picks the action. go_to_setting means not yet granted, so the permissions
            // are requested; any other text means granted, and the click calls openAppSettings
            // instead.
            if (TextUtils.equals(positionStatus.getText(), getString(R.string.go_to_setting))) {
                // RxPermissions emits one Boolean for the whole array, and that value is true only
                // when all of the permissions are granted.
                new RxPermissions(getActivity())
                        .request(positionPermissions)
                        .subscribe(aBoolean -> onPositionPermissionResult(aBoolean));
            } else {
                ClipboardUtils.openAppSettings();
            }
        } else if (i == R.id.rl_storage_space) {
            if (TextUtils.equals(storageStatus.getText(), getString(R.string.go_to_setting))) {
                new RxPermissions(getActivity())
                        .request(storagePermissions)
                        .subscribe(aBoolean -> onStoragePermissionResult(aBoolean));
            } else {
                ClipboardUtils.openAppSettings();
            }
        } else if (i == R.id.rl_camera) {
            if (TextUtils.equals(cameraStatus.getText(), getString(R.string.go_to_setting))) {
                new RxPermissions(getActivity())
                        .request(cameraPermissions)
                        .subscribe(aBoolean -> onCameraPermissionResult(aBoolean));
            } else {
                ClipboardUtils.openAppSettings();
            }
        } else if (i == R.id.rl_microphone) {
            if (TextUtils.equals(microphoneStatus.getText(), getString(R.string.go_to_setting))) {
                new RxPermissions(getActivity())
                        .request(microphonePermissions)
                        .subscribe(aBoolean -> onMicrophonePermissionResult(aBoolean));
            } else {
                ClipboardUtils.openAppSettings();
            }
        } else if (i == R.id.rl_telinfo) {
            if (TextUtils.equals(telinfoStatus.getText(), getString(R.string.go_to_setting))) {
                new RxPermissions(getActivity())
                        .request(telinfoPermissions)
                        .subscribe(aBoolean -> onTelinfoPermissionResult(aBoolean));
            } else {
                ClipboardUtils.openAppSettings();
            }
        } else if (i == R.id.privacy_policy) {
            // The policy row has no status label, so it opens the policy page directly.
            PageRouter.openPrivacyPolicy(false, null, null, false);
        }
    }

    /**
     * Declared throws Exception so it can be called from the RxJava consumer lambda passed to
     * subscribe. A grant only updates the label. A denial opens app settings only when
     * hasAlwaysDeniedPermission finds a permission the system will no longer ask for, so a plain
     * denial leaves the label at go_to_setting for another try.
     */
    private void onPositionPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            positionStatus.setText(R.string.privacy_setting_open);
        } else {
            if (hasAlwaysDeniedPermission(getActivity(), positionPermissions)) {
                ClipboardUtils.openAppSettings();
            }
        }
    }

    /**
     * Follows the same rule as onPositionPermissionResult, applied to storagePermissions and
     * storageStatus.
     */
    private void onStoragePermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            storageStatus.setText(R.string.privacy_setting_open);
        } else {
            if (hasAlwaysDeniedPermission(getActivity(), storagePermissions)) {
                ClipboardUtils.openAppSettings();
            }
        }
    }

    /**
     * Follows the same rule as onPositionPermissionResult, applied to cameraPermissions and
     * cameraStatus.
     */
    private void onCameraPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            cameraStatus.setText(R.string.privacy_setting_open);
        } else {
            if (hasAlwaysDeniedPermission(getActivity(), cameraPermissions)) {
                ClipboardUtils.openAppSettings();
            }
        }
    }

    /**
     * Follows the same rule as onPositionPermissionResult, applied to microphonePermissions and
     * microphoneStatus.
     */
    private void onMicrophonePermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            microphoneStatus.setText(R.string.privacy_setting_open);
        } else {
            if (hasAlwaysDeniedPermission(getActivity(), microphonePermissions)) {
                ClipboardUtils.openAppSettings();
            }
        }
    }

    /**
     * Follows the same rule as onPositionPermissionResult, applied to telinfoPermissions and
     * telinfoStatus.
     */
    private void onTelinfoPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            telinfoStatus.setText(R.string.privacy_setting_open);
        } else {
            if (hasAlwaysDeniedPermission(getActivity(), telinfoPermissions)) {
                ClipboardUtils.openAppSettings();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the labels that onViewClicked relies on match the
        // current grants.
        updatePermissionStatuses();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleView = view.findViewById(R.id.title);
        positionItem = view.findViewById(R.id.rl_position);
        storageItem = view.findViewById(R.id.rl_storage_space);
        cameraItem = view.findViewById(R.id.rl_camera);
        microphoneItem = view.findViewById(R.id.rl_microphone);
        telinfoItem = view.findViewById(R.id.rl_telinfo);
        positionStatus = view.findViewById(R.id.tv_position_open);
        storageStatus = view.findViewById(R.id.tv_storage_space_open);
        cameraStatus = view.findViewById(R.id.tv_camera_open);
        microphoneStatus = view.findViewById(R.id.tv_microphone_open);
        telinfoStatus = view.findViewById(R.id.tv_telinfo_open);
        hidePersonalizeSwitch = view.findViewById(R.id.hide_personalize_switch);
        privacyPolicyItem = view.findViewById(R.id.privacy_policy);
        // Every row, including the policy entry, reaches the shared onViewClicked through its own
        // small handler, and onViewClicked tells the rows apart by view id.
        positionItem.setOnClickListener(v -> onPositionItemClick(v));
        storageItem.setOnClickListener(v -> onStorageItemClick(v));
        cameraItem.setOnClickListener(v -> onCameraItemClick(v));
        microphoneItem.setOnClickListener(v -> onMicrophoneItemClick(v));
        telinfoItem.setOnClickListener(v -> onTelinfoItemClick(v));
        privacyPolicyItem.setOnClickListener(v -> onPrivacyPolicyItemClick(v));
    }

    void onPositionItemClick(View v) {
        onViewClicked(v);
    }

    void onStorageItemClick(View v) {
        onViewClicked(v);
    }

    void onCameraItemClick(View v) {
        onViewClicked(v);
    }

    void onMicrophoneItemClick(View v) {
        onViewClicked(v);
    }

    void onTelinfoItemClick(View v) {
        onViewClicked(v);
    }

    void onPrivacyPolicyItemClick(View v) {
        onViewClicked(v);
    }

    /**
     * True when one of the permissions is still denied and the system will not show its request
     * again (the user chose not to be asked), so only the app settings page can grant it.
     */
    private static boolean hasAlwaysDeniedPermission(Activity activity, String[] permissions) {
        // A null activity, as when the fragment is detached, yields false, so no settings page is
        // opened.
        if (activity == null) {
            return false;
        }
        // Stops at the first permission that is both not granted and has no rationale to show. For
        // example, storage with write granted and read permanently denied returns true when it
        // reaches read.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
