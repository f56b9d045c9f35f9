/*
 * Response bean that adds one ALiSubmitOrderObject payload in data to the fields inherited from
 * BaseInfo.
 */
package cn.daltefen.paper.bean;

public class ALiSubmitOrderInfo extends BaseInfo {
    ALiSubmitOrderObject data;

    public ALiSubmitOrderObject getData() {
        return data;
    }

    public void setData(ALiSubmitOrderObject data) {
        this.data = data;
    }

}
