/*
 * Binds an image-and-text card and builds the share dialog for it. bind keeps the current item
 * plus every ListContObject found in the adapter's mixed data list. A tap on the card or on the
 * read-more text reports the node name to analytics, builds an audio playlist from that list with
 * the tapped item, and opens the item. The share tap picks a dialog and payload by the item's
 * forwordType and attaches a success listener that reports the share with one of two object types.
 * Both click paths read state set by bind and drop repeated taps.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.LivingRoomInfo;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.sharesdk.OnSuccessListener;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.sharesdk.content.ContentShare;
import cn.daltefen.sharesdk.content.GovContentShare;
import cn.daltefen.sharesdk.content.ImageAtlasShare;
import cn.daltefen.sharesdk.content.NewsShare;
import cn.daltefen.sharesdk.content.PaikeShare;
import cn.daltefen.sharesdk.content.PaikeSpecialShare;
import cn.daltefen.sharesdk.content.PlainTitleSpecialShare;
import cn.daltefen.sharesdk.content.VideoShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.content2.LiveShareWithQr;
import cn.daltefen.sharesdk.content2.LivingRoomPlainShare;
import cn.daltefen.sharesdk.content2.LivingRoomShare;

import java.util.ArrayList;
import java.util.HashMap;

public class MEColumnImgTxtViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView summary;
    public TextView readMore;
    public ImageView image;
    public ConstraintLayout imageLayout;

    protected View cardLayout;
    protected View shareView;

    ListContObject listCont;
    /**
     * Only the ListContObject entries of the last list passed to bind, in their original order;
     * rebuilt on every bind.
     */
    ArrayList<ListContObject> contList;

    public MEColumnImgTxtViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bind(ArrayList<Object> dataList, ListContObject listCont) {
        Context context = this.itemView.getContext();
        this.listCont = listCont;
        // Sized to the full list as an upper bound, since entries of other types are skipped.
        contList = new ArrayList<>(dataList.size());
        for (Object o : dataList) {
            if (o instanceof ListContObject) {
                contList.add((ListContObject) o);
            }
        }

        // 图片
        boolean visibility = TextUtils.isEmpty(listCont.getPic());
        imageLayout.setVisibility(visibility ? View.GONE : View.VISIBLE);
        if (!visibility) {
            ImageOptions opt = ImageLoader.smallPictureOptions(true);
            ImageLoader.getInstance().loadUrl(listCont.getPic(), image, opt);
        }

        title.setText(listCont.getName());

        boolean summaryVisibility = TextUtils.isEmpty(listCont.getSummary());
        summary.setVisibility(summaryVisibility ? View.GONE : View.VISIBLE);
        if (!summaryVisibility) {
            summary.setText(listCont.getSummary());
        }
    }

    public void onItemClick(View view) {
        // 防重复逻辑
        if (CallGuard.isRepeatedCall(view.toString())) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();//防止空指针
        if (!PaperCheckUtils.hasNoNodeName(listCont.getNodeInfo())) {
            map.put("click_item", listCont.getNodeInfo().getName() + "");
        } else {
            map.put("click_item", "");
        }
        AnalyticsHelper.trackEventWithMap("", map);

        // 设置播放列表
        GlobalAudioManager.buildPlaylist(contList, listCont);

        PageRouter.openListContent(listCont);
    }

    public void shareItem(View view) {
        // 防重复逻辑
        if (CallGuard.isRepeatedCall(view.toString())) {
            return;
        }

        Context context = view.getContext();

        // Captured once so both success listeners report the id of the item that was shared, even
        // if the holder is rebound before the share finishes.
        String id = listCont.getContId();
        // Listener 2 reports with object type 2 and listener 1 with 1; each case below picks one
        // for its main dialog, while all three QR dialogs use listener 1.
        OnSuccessListener successListener2 = s -> reportShareWithObjectType2(id, s);
        OnSuccessListener successListener1 = s -> reportShareWithObjectType1(id, s);
        ImageSaveShare<?> shareDialog;
        String forwordType = listCont.getForwordType();
        // A null forwordType throws NullPointerException here, as any String switch does; values
        // not listed fall to the video share in default.
        switch (forwordType) {
            case "10":
                // contentObject is declared in this first case and reused by later cases, each of
                // which assigns it before use; livingRoomInfo and specialInfo work the same way.
                ContentObject contentObject = buildContentObject(listCont);
                shareDialog = new ContentShare(context, contentObject, successListener2);
                break;
            case "1":
                contentObject = buildContentObject(listCont);
                shareDialog = new ImageAtlasShare(context, contentObject, successListener1);
                break;
            case "13":
                contentObject = buildContentObject(listCont);
                shareDialog = new GovContentShare(context, contentObject, successListener1);
                break;
            // 纯直播间
            case "2":
                LivingRoomInfo livingRoomInfo = buildLivingRoomInfo(listCont);
                // Plain living rooms get the hide-video flag set before the dialog is built; the
                // QR button opens a second dialog from the room's ShareInfo.
                livingRoomInfo.setHideVideoFlag("1");
                shareDialog = new LivingRoomPlainShare(context, livingRoomInfo, successListener2)
                        .setQrClickListener(info -> showLivingRoomDialog(context, successListener1, info));
                break;
            // 视频直播间
            case "9":
                livingRoomInfo = buildLivingRoomInfo(listCont);
                shareDialog = new LivingRoomShare(context, livingRoomInfo, successListener2)
                        .setQrClickListener(info -> showLivingRoomDialogAlt(context, successListener1,
                                info));
                break;
            case "34":
                contentObject = buildContentObject(listCont);
                shareDialog = new PaikeShare(context, contentObject, successListener1);
                break;
            case "35":
                SpecialInfo specialInfo = buildSpecialInfo(listCont);
                shareDialog = new PaikeSpecialShare(context, specialInfo, successListener2);
                break;
            case "36":
                contentObject = buildContentObject(listCont);
                shareDialog = new NewsShare(context, contentObject, successListener2);
                break;
            case "3":
                specialInfo = buildSpecialInfo(listCont);
                shareDialog = new PlainTitleSpecialShare(context, specialInfo, successListener2);
                break;
            case "29":
                LiveDetailPage liveDetailPage = buildLiveDetailPage(listCont);
                // The live page carries the room info built from the item's ShareInfo, which its
                // QR callback reads back through getLiveInfo.
                shareDialog = new LiveShareWithQr(context, liveDetailPage, successListener2)
                        .setQrClickListener(info -> showLiveDetailDialog(context, successListener1, info));
                break;
            default:
                contentObject = buildContentObject(listCont);
                shareDialog = new VideoShare(context, contentObject, successListener1);
                break;
        }

        // Every branch assigns shareDialog, so it is never null here.
        shareDialog.showInActivity(context);
    }

    private static void reportShareWithObjectType2(String id, String s) {
        // Success callback: passes the share result s with the fixed arguments 3 and 2 plus the
        // item id.
        AccountManager.getInstance().loginThirdParty(s, "3", "2", id);
    }

    private static void reportShareWithObjectType1(String id, String s) {
        // Same as above with 1 in place of 2.
        AccountManager.getInstance().loginThirdParty(s, "3", "1", id);
    }

    /**
     * Opens a dialog for the ShareInfo that buildLivingRoomInfo stored on the room, using listener
     * 1; the Alt variant below has the same body.
     */
    private static void showLivingRoomDialog(Context context, OnSuccessListener
            successListener1, LivingRoomInfo shareInfo) {
        new ShareInfoShare(context, shareInfo.getShareInfo(), successListener1)
                .showInActivity(context);
    }

    private static void showLivingRoomDialogAlt(Context context, OnSuccessListener
            successListener1, LivingRoomInfo shareInfo) {
        new ShareInfoShare(context, shareInfo.getShareInfo(), successListener1)
                .showInActivity(context);
    }

    private static void showLiveDetailDialog(Context context,
            OnSuccessListener successListener1, LiveDetailPage shareInfo) {
        // Reaches the ShareInfo through the page's live info, which buildLiveDetailPage fills from
        // buildLivingRoomInfo.
        new ShareInfoShare(context, shareInfo.getLiveInfo().getShareInfo(), successListener1)
                .showInActivity(context);
    }

    /**
     * Without a ShareInfo the returned object is empty; every field comes from ShareInfo, none
     * from the list item itself.
     */
    protected ContentObject buildContentObject(ListContObject listCont) {
        ShareInfo shareInfo = listCont.getShareInfo();
        ContentObject contentObject = new ContentObject();
        if (shareInfo != null) {
            contentObject.setName(shareInfo.getTitle());
            contentObject.setSummary(shareInfo.getSummary());
            contentObject.setSharePic(shareInfo.getPic());
            contentObject.setShareUrl(shareInfo.getShareUrl());
        }
        return contentObject;
    }

    /**
     * Copies the share fields plus cover, QR URL and live type, and keeps the ShareInfo itself so
     * the QR callbacks can reach it; with no ShareInfo all are left unset.
     */
    protected LivingRoomInfo buildLivingRoomInfo(ListContObject listCont) {
        ShareInfo shareInfo = listCont.getShareInfo();
        LivingRoomInfo result = new LivingRoomInfo();
        if (shareInfo != null) {
            result.setName(shareInfo.getTitle());
            result.setVideoLivingRoomDes(shareInfo.getSummary());
            result.setSharePic(shareInfo.getPic());
            result.setShareUrl(shareInfo.getShareUrl());
            result.setCoverPic(shareInfo.getCoverPic());
            result.setQrCodeShareUrl(shareInfo.getQrCodeShareUrl());
            result.setLiveType(shareInfo.getLiveType());
            result.setShareInfo(shareInfo);
        }
        return result;
    }

    /**
     * Title goes to name and summary to desc; an empty object comes back when ShareInfo is
     * missing.
     */
    protected SpecialInfo buildSpecialInfo(ListContObject listCont) {
        ShareInfo shareInfo = listCont.getShareInfo();
        SpecialInfo result = new SpecialInfo();
        if (shareInfo != null) {
            result.setName(shareInfo.getTitle());
            result.setDesc(shareInfo.getSummary());
            result.setSharePic(shareInfo.getPic());
            result.setShareUrl(shareInfo.getShareUrl());
        }
        return result;
    }

    protected LiveDetailPage buildLiveDetailPage(ListContObject listCont) {
        LiveDetailPage result = new LiveDetailPage();
        result.setLiveInfo(buildLivingRoomInfo(listCont));

        // Gives the page a non-null topic holding a user whose sname is set, alongside the living
        // room info.
        TopicInfo topicInfo = new TopicInfo();
        UserInfo userInfo = new UserInfo();
        userInfo.setSname("");
        topicInfo.setUserInfo(userInfo);

        result.setTopicInfo(topicInfo);
        return result;
    }

    public void bindViews(View view) {
        title = view.findViewById(R.id.imgtxt_title);
        summary = view.findViewById(R.id.imgtxt_summary);
        readMore = view.findViewById(R.id.imgtxt_read_more);
        image = view.findViewById(R.id.imgtxt_img);
        imageLayout = view.findViewById(R.id.imgtxt_img_layout);
        cardLayout = view.findViewById(R.id.card_layout);
        shareView = view.findViewById(R.id.imgtxt_share);

        // Card and read-more taps lead to the same onItemClick; share has its own path.
        cardLayout.setOnClickListener(this::onCardClick);
        readMore.setOnClickListener(this::onReadMoreClick);
        shareView.setOnClickListener(this::onShareClick);
    }

    private void onCardClick(View v) {
        onItemClick(v);
    }

    void onReadMoreClick(View v) {
        onItemClick(v);
    }

    void onShareClick(View v) {
        shareItem(v);
    }
}
