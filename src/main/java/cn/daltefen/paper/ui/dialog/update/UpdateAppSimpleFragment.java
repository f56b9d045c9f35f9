/*
 * Plain update prompt with an update button and a cancel button. It tracks an analytics event when
 * the dialog is set up, and outside touches do not close it. Version data and listener calls come
 * from UpdateAppBaseFragment. Update goes through confirmUpdate, so the listener gets onUpdateApp
 * and onDismiss(true), while cancel just dismisses, giving onDismiss(false).
 */
package cn.daltefen.paper.ui.dialog.update;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 通用更新app弹框
 */
public class UpdateAppSimpleFragment extends UpdateAppBaseFragment {

    public View updateButton;

    public ImageView cancelButton;

    @Override
    public void onStart() {
        super.onStart();
        //点击遮罩不消失
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperRoundDialog);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        Map<String, String> analyticsParams = new HashMap<>();
        //埋点
        analyticsParams.put("type", "主动触发升级");
        AnalyticsHelper.trackEventWithMap("", analyticsParams);
        updateButton.setOnClickListener(this::onUpdateClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_version_simple;
    }

    private void onUpdateClick(View view) {
        // Repeated calls reported by CallGuard for this view id are dropped before confirmUpdate,
        // which already dismisses the dialog itself.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        confirmUpdate();
        dismiss();
    }

    private void onCancelClick(View view) {
        // Cancel dismisses without confirming, so confirmed stays false and the listener receives
        // onDismiss(false).
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        dismiss();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        updateButton = rootView.findViewById(R.id.update);
        cancelButton = rootView.findViewById(R.id.cancel);
    }
}
