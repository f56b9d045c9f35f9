package cn.daltefen.paper.event;

/** The result of a WeChat payment: the SDK's errCode (0 paid, -2 cancelled, other failed). */
public class WxPayEvent {
    public int errCode;

    public WxPayEvent(int errCode) {
        this.errCode = errCode;
    }
}
