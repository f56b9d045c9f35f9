/*
 * Starts the MIIT device-identifier SDK when the welcome config enables OAID, and receives the
 * result as the SDK's listener. getInstance returns a lazily built singleton. init must run after
 * PaperApp has welcome info, and OnSupport stores any non-empty OAID in PaperApp.
 */
package cn.daltefen.paper.util.cache2;

import android.os.Build;
import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.LogUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OaidHelper implements IIdentifierListener {
    public static final String TAG = OaidHelper.class.getSimpleName();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile OaidHelper instance;

    private OaidHelper() {

    }

    public static OaidHelper getInstance() {
        if (instance == null) {
            synchronized (OaidHelper.class) {
                if (instance == null) {
                    instance = new OaidHelper();
                }
            }
        }
        return instance;
    }

    private boolean initialized;

    public void init() {
        // 仅初始化一次。
        if (initialized) return;
        // These early returns, and a config that fails isOneBu, leave initialized false, so a
        // later call tries again, for example once welcome info has loaded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        WelcomeInfo info = PaperApp.getWelcomeInfo();
        if (info == null) return;

        String isOneBu = info.getConfig().getUseOAID();
        if (PaperCheckUtils.isOneBu(isOneBu)) {
            try {
                int code = MdidSdkHelper.InitSdk(PaperApp.appContext, true, this);
                LogUtils.i(TAG, "InitSdk result=" + code);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } finally {
                // Set even when InitSdk throws a NullPointerException, so a failed start is not
                // retried.
                initialized = true;
            }
        }
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        if (idSupplier == null || TextUtils.isEmpty(idSupplier.getOAID())) return;
        String oaid = idSupplier.getOAID();
        PaperApp.setOAID(oaid);
        String result = "support: " + (idSupplier.isSupported() ? "true" : "false") + "," +
                "OAID: " + oaid + "\n";
        LogUtils.i(TAG, result);
    }
}
