package cn.daltefen.paper.share.controller;

import cn.daltefen.paper.bean.ShareInfo;

/** The share settings of the page's content (PaperVerticalVideoContFragment hands it the video's share info). */
public class ShareController {

    private ShareInfo shareInfo;

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
