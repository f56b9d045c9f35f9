package cn.daltefen.paper.event;

/** A province was chosen (its short name) for the local channel. */
public class ProvinceSelectedEvent {
    public String province;

    public ProvinceSelectedEvent(String province) {
        this.province = province;
    }
}
