package cn.daltefen.sharesdk.share.action;

import android.content.Context;

/**
 * What a share row runs when one of its channel buttons is clicked.
 */
public interface ShareAction {
    void shareWeChat();

    void shareCircleFriend();

    void shareWeiBo();

    void shareQzone();

    void shareQQ();

    void shareDouban();

    void shareSystem(Context context);

    void copyLink(Context context);

    void shareQr();

    void shareDingDing();
}
