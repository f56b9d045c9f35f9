/*
 * Builds share dialogs for comments, list items, timelines, financial news items, channels and hot
 * lists. Each dialog gets the application context from Utils.getApp() and a callback that receives
 * the chosen platform string. Each callback forwards to AccountManager.loginThirdParty with that
 * platform, two fixed "3" arguments, and the shared item's content id. For channel and hot list
 * shares the id is an empty string. disableView and enableView are a pair that toggle a view's
 * enabled flag and opacity together.
 */
package cn.daltefen.paper.util.ui;

import android.view.View;

import cn.daltefen.paper.bean.CaiXunCont;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.paper.bean.parse.CommentCell;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.sharesdk.card.AskListContentShare;
import cn.daltefen.sharesdk.card.CaiXunContentShare;
import cn.daltefen.sharesdk.content2.ChannelContListShare;
import cn.daltefen.sharesdk.card.CommentContentShare;
import cn.daltefen.sharesdk.card.HotListShare;
import cn.daltefen.sharesdk.card.PyqCardShare;
import cn.daltefen.sharesdk.card.TimelineCardShare;
import cn.daltefen.sharesdk.card.WonderfulCommentCoverQrShare;

import com.blankj.utilcode.util.Utils;

/**
 * 分享对话框工具类
 */
public class ShareDialogs {

    /**
     * 创建评论内容分享对话框
     */
    public static CommentContentShare createCellShare(CommentCell it) {
        // shareIndex -1 selects the top-level comment. Any other value must be a valid index into
        // the child list, or get throws. For example, 0 shares the first reply's content id.
        CommentObject base = it.getCommentObject();
        int shareIndex = it.getShareIndex();
        CommentObject obj = base;
        if (shareIndex != -1) {
            obj = base.getChildList().get(shareIndex);
        }
        // A copy is needed because obj is reassigned above, and the lambda may only capture an
        // effectively final variable.
        CommentObject finalObj = obj;
        // The dialog receives the whole cell, while the callback reports the content id of the
        // comment chosen by shareIndex.
        return new CommentContentShare(Utils.getApp(), it, platform ->
                shareComment(finalObj, platform));
    }

    private static void shareComment(CommentObject commentObject, String platform) {
        AccountManager.getInstance().loginThirdParty(platform, "3", "3", commentObject.getContId());
    }

    /**
     * 创建评论封面分享对话框
     */
    public static WonderfulCommentCoverQrShare createCommentShare(CommentObject commentObject) {
        // The same comment object feeds both the dialog content and the content id passed on
        // share.
        return new WonderfulCommentCoverQrShare(Utils.getApp(), commentObject, platform ->
                shareCommentObject(commentObject, platform));
    }

    private static void shareCommentObject(CommentObject commentObject, String platform) {
        AccountManager.getInstance().loginThirdParty(platform, "3", "3", commentObject.getContId());
    }

    /**
     * 创建列表内容分享对话框
     */
    public static PyqCardShare createListContShare(ListContObject listContObject) {
        // The list item supplies both the card content and the content id sent on share.
        return new PyqCardShare(Utils.getApp(), listContObject, platform ->
                shareListCont(listContObject, platform));
    }

    private static void shareListCont(ListContObject listContObject, String platform) {
        AccountManager.getInstance().loginThirdParty(platform, "3", "3", listContObject.getContId());
    }

    /**
     * 创建时间轴分享对话框
     */
    public static TimelineCardShare createTimelineShare(NewsTimeline newsTimeline) {
        // The timeline's content id is what the callback reports for the chosen platform.
        return new TimelineCardShare(Utils.getApp(), newsTimeline,
                platform -> shareTimeline(newsTimeline, platform));
    }

    private static void shareTimeline(NewsTimeline newsTimeline, String platform) {
        AccountManager.getInstance().loginThirdParty(platform, "3", "3", newsTimeline.getContId());
    }

    /**
     * 创建财讯内容分享对话框
     */
    public static CaiXunContentShare createCaiXunShare(CaiXunCont caiXunCont) {
        // The financial news item's content id is reported on share.
        return new CaiXunContentShare(Utils.getApp(), caiXunCont, platform ->
                shareCaiXun(caiXunCont, platform));
    }

    private static void shareCaiXun(CaiXunCont caiXunCont, String platform) {
        AccountManager.getInstance().loginThirdParty(platform, "3", "3", caiXunCont.getContId());
    }

    /**
     * 创建频道分享对话框
     */
    public static ChannelContListShare createChannelShare(ChannelContList channelContList) {
        // The channel data only feeds the dialog. The callback ignores it and passes an empty
        // content id.
        return new ChannelContListShare(Utils.getApp(), channelContList, platform ->
                shareChannel(platform));
    }

    private static void shareChannel(String platform) {
        AccountManager.getInstance().loginThirdParty(platform, "3", "3", "");
    }

    /**
     * 创建热榜分享对话框
     */
    public static AskListContentShare createHotListShare(HotListInfo hotListInfo) {
        // Both hot list dialogs report an empty content id. They differ only in the dialog class
        // built from the hot list info.
        return new AskListContentShare(Utils.getApp(), hotListInfo, platform ->
                shareHotList(platform));
    }

    private static void shareHotList(String platform) {
        AccountManager.getInstance().loginThirdParty(platform, "3", "3", "");
    }

    /**
     * 创建热榜详情分享对话框
     */
    public static HotListShare createHotListInfoShare(HotListInfo hotListInfo) {
        return new HotListShare(Utils.getApp(), hotListInfo, platform ->
                shareHotListInfo(platform));
    }

    private static void shareHotListInfo(String platform) {
        AccountManager.getInstance().loginThirdParty(platform, "3", "3", "");
    }

    /**
     * 禁用View
     */
    public static void disableView(View view) {
        // Half opacity gives the disabled state a visible cue, and enableView restores full
        // opacity.
        view.setEnabled(false);
        view.setAlpha(0.5f);
    }

    /**
     * 启用View
     */
    public static void enableView(View view) {
        view.setEnabled(true);
        view.setAlpha(1f);
    }
}
