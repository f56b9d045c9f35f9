/*
 * Carries the chosen digits-only amount and the payType, 1 or 2, posted by the amount-selection
 * dialog's confirm button.
 */
package cn.daltefen.paper.ui.base.pay.event;

public class PayRequestEvent {

    public String money;
    public int payType;

    public PayRequestEvent(String money, int payType) {
        this.money = money;
        this.payType = payType;
    }
}
