package cn.daltefen.sharesdk;

import cn.daltefen.paper.R;

/**
 * A share channel of the share rows, by the id of its button in the row's layout.
 */
public enum ShareChannel {
    WECHAT(R.id.wechat),
    FRIENDS(R.id.circle_friend),
    QQ(R.id.qq),
    QZONE(R.id.qzone),
    DINGDING(R.id.dingding);

    public final int value;

    ShareChannel(int value) {
        this.value = value;
    }
}
