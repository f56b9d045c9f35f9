/*
 * Holds three network Strings for a log entry, net_provider, net_type and net_ip, and supports the
 * per-section cloning that LogObject.clone performs.
 */
package cn.daltefen.paper.bean.log;

/**
 * 网络信息
 */
public class NetworkInfo implements Cloneable {
    //网络运营商
    private String net_provider;
    //网络类型
    private String net_type;
    //用户当前的网络 IP
    private String net_ip;

    public String getNet_provider() {
        return net_provider;
    }

    public void setNet_provider(String net_provider) {
        this.net_provider = net_provider;
    }

    public String getNet_type() {
        return net_type;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public String getNet_ip() {
        return net_ip;
    }

    public void setNet_ip(String net_ip) {
        this.net_ip = net_ip;
    }

    @Override
    public NetworkInfo clone() {
        NetworkInfo net = null;
        try {
            // Copies the three String references; the copy and the original stay independent when
            // either is later set.
            net = (NetworkInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Reached only if Cloneable were dropped; clone then returns null.
            e.printStackTrace();
        }
        return net;
    }
}
