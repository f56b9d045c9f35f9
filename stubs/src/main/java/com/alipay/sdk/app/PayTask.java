// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android, not served): billing stand-in, every payment ends unpaid (user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs an Alipay payment. There is no Alipay here: every payment returns at once with resultStatus 6001 (the user
 * cancelled), so nothing is ever paid.
 */
public class PayTask {
    static final String RESULT_CANCELLED = "6001";
    static final String MEMO_CANCELLED = "user cancelled";

    public PayTask(Activity activity) {
    }

    /** The result as a map with resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("memo", MEMO_CANCELLED);
        result.put("result", "");
        return result;
    }

    /** The result in the SDK's text form. */
    public String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={" + RESULT_CANCELLED + "};memo={" + MEMO_CANCELLED + "};result={}";
    }
}
