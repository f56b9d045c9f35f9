/*
 * Shows a dialog that cannot be cancelled, where the user picks a handover type from 0 to 3 and
 * the app is then restarted with that choice. The dialog first checks the radio button for the
 * value that loadHandoverType reads back. Tapping OK waits 300 ms, reads the checked button and
 * calls restartApp. restartApp clears the user info and the disk cache, reports the kill to
 * analytics and saves the type. It then schedules WelcomeActivity through AlarmManager and exits
 * the process. The type is only written and read in debug builds; otherwise loading yields -1.
 */
package cn.daltefen.paper.ui.dialog.handover;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.data.api2.UrlConfig;
import cn.daltefen.paper.data.prefs.UserInfoPrefs;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.splash.welcome.WelcomeActivity;
import cn.daltefen.paper.util.cache2.DiskCacheUtil;
import cn.daltefen.paper.util.debug.DebugUtils;
import cn.daltefen.paper.util.number.NumberParser;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

public class AppHandoverFragment extends BaseDialogFragment {

    public TextView titleView;
    public TextView cancelView;
    public TextView okView;
    public RadioGroup radioGroup;

    public static int handoverType = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_handover;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        titleView = view.findViewById(R.id.title);
        cancelView = view.findViewById(R.id.cancel);
        okView = view.findViewById(R.id.ok);
        radioGroup = view.findViewById(R.id.radioGroup);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.PaperRoundDialog);
        // The back key and outside taps do not close the dialog, so it closes only through the
        // cancel button or a restart.
        setCancelable(false);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);

        titleView.setText(R.string.app_handover_msg);
        okView.setOnClickListener(this::onOkClick);
        cancelView.setOnClickListener(this::onCancelClick);

        // Any value other than 1, 2 or 3 checks radio0. That includes -1 from a non-debug build
        // and an environment index outside that range.
        int handoverType = loadHandoverType();
        if (handoverType == 1) {
            radioGroup.<RadioButton>findViewById(R.id.radio1).setChecked(true);
        } else if (handoverType == 2) {
            radioGroup.<RadioButton>findViewById(R.id.radio2).setChecked(true);
        } else if (handoverType == 3) {
            radioGroup.<RadioButton>findViewById(R.id.radio3).setChecked(true);
        } else {
            radioGroup.<RadioButton>findViewById(R.id.radio0).setChecked(true);
        }

    }

    private void onOkClick(View v) {
        // The restart is deferred by 300 ms instead of running inside the click callback.
        postDelayedWhenAdded(this::saveSelectionAndRestart, 300L);
    }

    private void saveSelectionAndRestart() {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        // The default of 0 covers radio0 and also the case where no button is checked, because
        // getCheckedRadioButtonId then returns -1.
        int handoverType = 0;
        if (checkedId == R.id.radio1) {
            handoverType = 1;
        } else if (checkedId == R.id.radio2) {
            handoverType = 2;
        } else if (checkedId == R.id.radio3) {
            handoverType = 3;
        }
        restartApp(handoverType);
    }

    private void onCancelClick(View v) {
        dismiss();
    }


    /**
     * The context and AlarmManager checks return before anything is cleared, so a detached
     * fragment leaves all state untouched. The type is saved before the relaunch is scheduled and
     * the process exits, so the next launch can read it.
     */
    protected void restartApp(int handoverType) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            return;
        }

        UserInfoPrefs.clearUserInfo();

        AnalyticsHelper.onAppKill(context);

        DiskCacheUtil.clearCache(context);

        saveHandoverType(handoverType);

        Intent launchIntent = new Intent(context, WelcomeActivity.class);
        // The request code comes from this fragment's hashCode. FLAG_CANCEL_CURRENT replaces any
        // pending intent already registered with that code. The RTC alarm fires WelcomeActivity
        // 100 ms after the current wall-clock time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, ((Object) this).hashCode(), launchIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        am.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);

        // kill self
        AppUtils.exitApp();
    }

    /**
     * Outside debug builds this does nothing, so the chosen type is not persisted across the
     * restart.
     */
    public static void saveHandoverType(int handoverType) {
        if (DebugUtils.isDebug()) {
            FileIOUtils.writeFileFromString(getHandoverFile(), String.valueOf(handoverType));
        }
    }

    /**
     * A missing file, an empty file or any non-digit character falls back to the environment
     * index; for example "-1" fails isDigitsOnly because of the minus sign. Content of "3" returns
     * 3, and a non-debug build always returns -1.
     */
    public static int loadHandoverType() {
        if (DebugUtils.isDebug()) {
            String content = FileIOUtils.readFile2String(getHandoverFile());
            // no stored number: fall back to the current environment index
            if (TextUtils.isEmpty(content) || !TextUtils.isDigitsOnly(content)) {
                return UrlConfig.getEnvIndex();
            }
            return NumberParser.parseInt(content);
        }
        return -1;
    }

    /**
     * The handover file lives beside the cache dir, not inside it.
     */
    private static File getHandoverFile() {
        // If the cache dir is X/cache, this resolves to X/handover/handover.type. It needs
        // PaperApp.appContext to be set before it is called.
        return new File(
                PaperApp.appContext.getCacheDir().getParentFile() + File.separator + "handover",
                "handover.type"
        );
    }
}
