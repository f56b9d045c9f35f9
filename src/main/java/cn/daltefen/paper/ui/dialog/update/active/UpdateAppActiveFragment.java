/*
 * Shows a simple update prompt for the VersionInfo passed in the launching intent's extras. On
 * confirm it asks for storage permissions and starts UpdateAppService with that info. bindView
 * finds the two buttons, and initSwipeBack wires them and captures the hosting activity. Both
 * click handlers log an analytics event from the shared eventParams map and then close the screen
 * through the activity's back press.
 */
package cn.daltefen.paper.ui.dialog.update.active;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.VersionInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.setting.down.service.UpdateAppService;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppActiveFragment extends BaseFragment {
    private androidx.fragment.app.FragmentActivity activity;
    public View updateButton;
    public ImageView cancelButton;
    private VersionInfo versionInfo;
    /**
     * Shared event parameters: the type entry is set once in initSwipeBack and each click
     * overwrites click_item, so both handlers send the same map.
     */
    private final Map<String, String> eventParams = new HashMap<>();
    
    /**
     * Copies every extra of the intent into the fragment arguments so onCreate can read the
     * VersionInfo stored under key_update_data; if that entry is missing, versionInfo stays null.
     */
    public static UpdateAppActiveFragment newInstance(Intent intent) {
        Bundle extras = intent.getExtras();
        UpdateAppActiveFragment fragment = new UpdateAppActiveFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionInfo = getArguments().getParcelable("key_update_data");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_version_simple;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // activity is captured here and reused by both handlers and by the permission callback,
        // which can run after this screen has already been closed.
        activity = getActivity();
        eventParams.put("type", "主动触发升级");
        updateButton.setOnClickListener(this::onConfirmClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmClick(View view) {
        // CallGuard ignores repeated taps on the same view id, so a double tap does not request
        // permissions twice.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        eventParams.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", eventParams);
        // The request is asynchronous: the screen is closed right below, and the service is
        // started later from onStoragePermissionResult.
        new RxPermissions(activity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(this::onStoragePermissionResult);
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private void onStoragePermissionResult(Boolean granted) throws Exception {
        // RxPermissions emits true only when every requested permission is granted; on false
        // nothing is started and no message is shown.
        if (granted) {
            Intent intent = new Intent(activity, UpdateAppService.class);
            intent.putExtra("version_info_key", versionInfo);
            activity.startService(intent);
        }
    }

    private void onCancelClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        eventParams.put("click_item", "");
        AnalyticsHelper.trackEventWithMap("", eventParams);
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
            .statusBarDarkFont(true, 0.2f)
            .navigationBarAlpha(0.5f)
            .init();
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        updateButton = rootView.findViewById(R.id.update);
        cancelButton = rootView.findViewById(R.id.cancel);
    }
}
