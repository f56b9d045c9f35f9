package cn.daltefen.paper.advertise;

import cn.daltefen.network.response.body.AdvertisingBody;

// Outcome callback of an advertising load (HomeChildFirstFragment); callers override what they need.
public class AdvertiseCallback {
    public boolean isVisible() {
        return true;
    }

    public void onShown(AdvertisingBody adBody) {
    }

    public void onDismiss(AdvertisingBody adBody, boolean isTimeout) {
    }

    public void onFailed(AdvertisingBody adBody, Throwable error) {
    }
}
