package cn.daltefen.sharesdk.cover;

import java.util.ArrayList;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.ShareInfo;
import io.reactivex.Single;

// The share cover image of a ShareInfo, as a file path (LinkCoverCommonShareDialogFragment).
public final class ShareApi {

    private ShareApi() {
    }

    public static Single<String> loadCardPoster(ShareInfo shareInfo) {
        return CommonCoverShare.shareCover(App.get(), shareInfo.getTitle(), shareInfo.getCoverPic(),
                shareInfo.getQrCodeShareUrl(), "", new ArrayList<>());
    }
}
