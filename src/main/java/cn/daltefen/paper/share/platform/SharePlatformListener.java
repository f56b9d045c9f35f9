package cn.daltefen.paper.share.platform;

import cn.daltefen.sharesdk.OnSuccessListener;

/** Told the platform a share went to (PaperVerticalVideoContFragment reports the share). */
public class SharePlatformListener implements OnSuccessListener {

    public void onShare(String shareChannel) {
    }

    @Override
    public void success(String selectedPlatform) {
        onShare(selectedPlatform);
    }
}
