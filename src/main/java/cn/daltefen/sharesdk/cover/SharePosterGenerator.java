package cn.daltefen.sharesdk.cover;

import java.util.ArrayList;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.ShareInfo;

// Renders the share poster of a ShareInfo and returns its file path (WatchPosterShareFragment, off the main thread).
public final class SharePosterGenerator {

    private SharePosterGenerator() {
    }

    public static String generate(ShareInfo shareInfo) {
        return CommonCoverShare.shareCover(App.get(), shareInfo.getTitle(), shareInfo.getCoverPic(),
                shareInfo.getQrCodeShareUrl(), "", new ArrayList<>()).blockingGet();
    }
}
