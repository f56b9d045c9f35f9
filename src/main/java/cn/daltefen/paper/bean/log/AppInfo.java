/*
 * Holds an app channel and version, set through setters with no getters, and can copy itself.
 * clone is a shallow field copy, which is enough because both fields are immutable strings.
 */
package cn.daltefen.paper.bean.log;

public class AppInfo implements Cloneable {

    String app_channel;
    String app_version;

    public void setApp_channel(String app_channel) {
        this.app_channel = app_channel;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    @Override
    public AppInfo clone() {
        try {
            return (AppInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
