package cn.daltefen.paper.ui.base.pay.result;

import java.util.Map;

/** The result map that the Alipay client hands back: status, result text and memo. */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String orderNumber;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        orderNumber = rawResult.get("ORDER_NUMBER");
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

    /** The order number that the payer put in the result map beside the client's fields ("ORDER_NUMBER"). */
    public String getOrderNumber() {
        return orderNumber;
    }

    /** The result text, as getResult. */
    public String parseResult() {
        return result;
    }
}
