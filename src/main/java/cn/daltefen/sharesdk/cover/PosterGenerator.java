package cn.daltefen.sharesdk.cover;

import java.util.ArrayList;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.ShareInfo;

// Renders a subject's share poster and returns its file path (SubjectDetailShareFragment, off the main thread):
// from the big picture when useBigPic, else from the poster picture.
public final class PosterGenerator {

    private PosterGenerator() {
    }

    public static String createPoster(ShareInfo info, boolean useBigPic, String subjectId) {
        String pic = useBigPic ? info.getBigPic() : info.getPosterPic();
        return CommonCoverShare.shareCover(App.get(), info.getTitle(), pic, info.getQrCodeShareUrl(), "",
                new ArrayList<>()).blockingGet();
    }
}
