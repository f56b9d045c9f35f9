/*
 * Holds five device strings (brand, id, OS, type and region info), set through setters with no
 * getters.
 */
package cn.daltefen.paper.bean.log;

public class DeviceInfo implements Cloneable {

    String device_brand;
    String device_id;
    String device_os;
    String device_type;
    String region_info;

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_os(String device_os) {
        this.device_os = device_os;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setRegion_info(String region_info) {
        this.region_info = region_info;
    }

    @Override
    public DeviceInfo clone() {
        try {
            // Object.clone copies the five String references. Since strings are immutable, the
            // copy can be changed through its setters without touching the original. The catch
            // cannot be reached because the class implements Cloneable, so it is turned into an
            // AssertionError.
            return (DeviceInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
