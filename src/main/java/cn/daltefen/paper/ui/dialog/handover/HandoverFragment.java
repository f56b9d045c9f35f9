/*
 * Shows a dialog, which back or an outside tap cannot close, for choosing a handover type from a
 * radio group, then restarts the app with that choice. Confirming resets login, reports an app
 * exit, clears the session and saves the type, but only in debug builds, to a file in a "handover"
 * directory. It then schedules the welcome screen through an alarm and finishes every activity.
 * When the dialog opens, the saved type preselects a radio button. A copy button puts debug text
 * on the clipboard and closes the dialog.
 */
package cn.daltefen.paper.ui.dialog.handover;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.ui.splash.welcome.WelcomeActivity;
import cn.daltefen.paper.widget.dialog.BaseDialogFragment;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.file.FileUtil;

import java.io.File;

import cn.daltefen.paper.lib.login.LoginManager;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.util.ClipboardUtils;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.ui.dialog.handover.SessionManager;

import cn.daltefen.paper.util.debug.DebugUtils;
import cn.daltefen.paper.util.number.NumberParser;

public class HandoverFragment extends BaseDialogFragment {

    public TextView titleView;

    public TextView cancelView;

    public TextView confirmView;

    public RadioGroup typeGroup;

    public TextView copyView;

    public static int handoverType = -1;

    /**
     * Non-debug builds always return -1. In debug builds, an empty file or content that is not
     * digits gives 3; a file holding "2" gives 2.
     */
    public static int theLastHandoverType() {
        if (DebugUtils.isDebug()) {
            String content = FileUtil.readText(getTypeFile());
            return !TextUtils.isEmpty(content) && TextUtils.isDigitsOnly(content) ? NumberParser.parseInt(content) : 3;
        }
        return -1;
    }

    /**
     * The directory is the parent of the cache directory, so the file sits outside the cache.
     */
    private static File getTypeFile() {
        return new File(App.get().getCacheDir().getParentFile() + File.separator + "handover", "handover.type");
    }

    private void handOver() {
        int checkedRadioButtonId = typeGroup.getCheckedRadioButtonId();
        // The button-to-type mapping is gC to 1, hC to 2, iC to 3, and anything else to 0,
        // including fC or no selection (-1). It must stay in step with the preselection in
        // setupDialogListeners.
        restartApp(checkedRadioButtonId == R.id.gC ? 1 : checkedRadioButtonId == R.id.hC ? 2 : checkedRadioButtonId == R.id.iC ? 3 : 0);
    }

    private void onConfirmClick(View view) {
        // The handover runs 300 ms after the tap, not inside the click callback.
        postDelayed(() -> HandoverFragment.this.handOver(), 300L);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCopyClick(View view) {
        ClipboardUtils.copy(AppConfig.getDebugText());
        ToastUtil.show(R.string.D1);
        dismiss();
    }

    /**
     * Without debug mode nothing is written, so theLastHandoverType has nothing to read back.
     */
    public static void saveHandoverType(int type) {
        if (DebugUtils.isDebug()) {
            FileUtil.writeText(getTypeFile(), String.valueOf(type));
        }
    }

    protected void restartApp(int type) {
        Context context = getContext();
        // If the fragment is detached or there is no alarm service, it returns before any state is
        // reset, leaving login and session untouched.
        if (context == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        LoginManager.getInstance().reset();
        Analytics.onAppExit(context);
        SessionManager.clear(context);
        // The type is saved before the alarm is set, so the relaunched app can read the new
        // choice.
        saveHandoverType(type);
        // Relaunch the welcome screen shortly after the current process is torn down
        PendingIntent activity = PendingIntent.getActivity(context, hashCode(), new Intent(context, WelcomeActivity.class), Build.VERSION.SDK_INT >= 31 ? 268435456 | PendingIntent.FLAG_IMMUTABLE : 268435456);
        // The alarm fires 100 ms after the current wall-clock time. The request code comes from
        // this fragment's hashCode. On API 31 and later the immutability flag is added because the
        // platform requires a mutability flag there.
        alarmManager.set(1, 100 + System.currentTimeMillis(), activity);
        // Closing all activities hands control to the pending alarm to bring the app back.
        ActivityStackManager.finishAllActivities();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        this.titleView = view.findViewById(R.id.XK);
        this.cancelView = view.findViewById(R.id.t4);
        this.confirmView = view.findViewById(R.id.Cx);
        this.typeGroup = view.findViewById(R.id.jC);
        this.copyView = view.findViewById(R.id.MO);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.j1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.e);
        setCancelable(false);
    }

    @Override
    protected void setupDialogListeners(Bundle savedInstanceState) {
        super.setupDialogListeners(savedInstanceState);
        this.titleView.setText(R.string.o);
        this.confirmView.setOnClickListener(view -> HandoverFragment.this.onConfirmClick(view));
        this.cancelView.setOnClickListener(view -> HandoverFragment.this.onCancelClick(view));
        // Only 1, 2 and 3 select a specific button; -1 or any other value falls through to fC.
        int theLastHandoverType = theLastHandoverType();
        if (theLastHandoverType == 1) {
            ((RadioButton) this.typeGroup.findViewById(R.id.gC)).setChecked(true);
        } else if (theLastHandoverType == 2) {
            ((RadioButton) this.typeGroup.findViewById(R.id.hC)).setChecked(true);
        } else if (theLastHandoverType == 3) {
            ((RadioButton) this.typeGroup.findViewById(R.id.iC)).setChecked(true);
        } else {
            ((RadioButton) this.typeGroup.findViewById(R.id.fC)).setChecked(true);
        }
        this.copyView.setOnClickListener(view -> HandoverFragment.this.onCopyClick(view));
    }
}
