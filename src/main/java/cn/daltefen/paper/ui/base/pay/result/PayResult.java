package cn.daltefen.paper.ui.base.pay.result;

import org.json.JSONObject;

import java.util.Map;

/** The result map that the Alipay client hands back: status, result text and memo. */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    /** The merchant order number ("out_trade_no") in the result text; empty when it has none. */
    public String getOrderNumber() {
        try {
            return new JSONObject(result).getJSONObject("alipay_trade_app_pay_response").optString("out_trade_no");
        } catch (Exception e) {
            return "";
        }
    }

    /** The result text, as getResult. */
    public String parseResult() {
        return result;
    }
}
