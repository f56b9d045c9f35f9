/*
 * Carries the PayInfo republished by the payment-state dialog's go-to and retry buttons.
 */
package cn.daltefen.paper.ui.base.pay.event;

import cn.daltefen.paper.bean.PayInfo;

public class PayInfoEvent {

    public PayInfo payInfo;

    public PayInfoEvent(PayInfo payInfo) {
        this.payInfo = payInfo;
    }
}
