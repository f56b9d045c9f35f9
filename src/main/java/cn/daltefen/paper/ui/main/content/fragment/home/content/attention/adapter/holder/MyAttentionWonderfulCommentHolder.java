package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.event.NodeRemoveEvent;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.WonderfulLevelUtils;

public class MyAttentionWonderfulCommentHolder extends RecyclerView.ViewHolder {

    protected Context context;
    protected CommentObject wonderfulComment;
    protected ListContObject contObject;
    protected View detailContainer, closeView;
    public CardExposureVerticalLayout a;
    public TextView b;
    public TextView c;
    public ImageView d;
    public ImageView e;
    public TextView f;
    public ImageView g;
    public TextView h;
    public TextView i;
    public LinearLayout j;
    public TextView k;
    public TextView l;
    public PostPraiseView m;

    public MyAttentionWonderfulCommentHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bind(Context context, ListContObject item) {
        this.context = context;
        if (a != null) {
            a.setListContObject(item);
        }
        NodeObject nodeInfo = item.getNodeInfo();
        if (nodeInfo != null) {
            if (TextUtils.isEmpty(nodeInfo.getTagId()) && !TextUtils.isEmpty(nodeInfo.getNodeId())) {
                nodeInfo.setTagId(nodeInfo.getNodeId());
            }
            b.setText(nodeInfo.getName());
            b.setTag(nodeInfo);
        }


        this.contObject = item;
        wonderfulComment = item.getWonderfulComment();
        ListContObject objInfo = wonderfulComment.getObjInfo();

        c.setText(objInfo.getName());
        UserInfo userInfo = wonderfulComment.getUserInfo();

        f.setText(userInfo.getSname());
        ImageLoader.getInstance()
                .loadUrl(userInfo.getPic(), d, ImageLoader.headOptions().setHidden(false));
        e.setVisibility(View.INVISIBLE);

        if (PaperCheckUtils.isAuthenticated(userInfo)) {
            e.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(wonderfulComment.getPubTime())) {
            k.setVisibility(View.VISIBLE);
            k.setText(wonderfulComment.getPubTime());
        } else {
            k.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(userInfo.getWonderfulCount())) {
            l.setVisibility(View.VISIBLE);
            int resid = R.string.already_wonderful_comment;
            if (PaperApp.getThemeDark()) {
                resid = R.string.already_wonderful_comment_night;
            }
            l.setText(Html.fromHtml(PaperApp.appContext.getString(resid, userInfo.getWonderfulCount())));

        } else {
            l.setVisibility(View.GONE);
        }

        g.setImageResource(WonderfulLevelUtils.getWonderfulLevelIcon(wonderfulComment.getWonderfulLevel()));

        h.setText(wonderfulComment.getContent());
        CommentObject quoteInfo = wonderfulComment.getQuoteInfo();
        if (quoteInfo != null && !TextUtils.isEmpty(quoteInfo.getSname())) {
            j.setVisibility(View.VISIBLE);
            i.setText(quoteInfo.getSname() + "" + quoteInfo.getContent());
        } else {
            j.setVisibility(View.GONE);
        }

        m.setHasPraised(wonderfulComment.getPraised());
        m.setCommentObject(wonderfulComment);
        m.bindPraiseData(wonderfulComment.getCommentId(), wonderfulComment.getPraiseTimes(), false, 1);
    }

    public void onDetailClick(View itemView) {

        if (CallGuard.isRepeatedCall(itemView.getId())) {
            return;
        }
        ListContObject objInfo = wonderfulComment.getObjInfo();
        PageRouter.openListContent(objInfo);
    }

    public void onUserClick(View itemView) {
        if (CallGuard.isRepeatedCall(itemView.getId())) {
            return;
        }
        AnalyticsHelper.trackEventWithDesc("", "");
        UserInfo userInfo = wonderfulComment.getUserInfo();
        PageRouter.openUserHome(userInfo);
    }

    public void onCommentClick(View itemView) {

        if (CallGuard.isRepeatedCall(itemView.getId())) {
            return;
        }
        ListContObject objInfo = wonderfulComment.getObjInfo();
        if (objInfo != null) {
            ListContObject listContObject = objInfo.clone();
            listContObject.setToComment(true);
            PageRouter.openListContent(listContObject);
        }
    }

    public void onTagClick(View itemView) {
        if (CallGuard.isRepeatedCall(itemView)) {
            return;
        }
        PageRouter.openGodComment("");
    }

    public void onContentClick(View itemView) {
        if (CallGuard.isRepeatedCall(itemView)) {
            return;
        }
        PageRouter.openListContent(contObject);
    }

    public void onCloseClick(View itemView) {
        if (CallGuard.isRepeatedCall(itemView)) {
            return;
        }
        AnalyticsHelper.trackEventWithDesc("", "");
        final NodeRemoveEvent event = new NodeRemoveEvent(getAdapterPosition(), contObject, null,
                contObject.getNodeInfo().getName());
        // 通知移除
        EventBus.getDefault().post(event);
    }

    public void bindViews(View itemView) {
        a = itemView.findViewById(R.id.card_exposure_layout);
        b = itemView.findViewById(R.id.ixu_tag);
        c = itemView.findViewById(R.id.wonderful_comment_detail_title);
        d = itemView.findViewById(R.id.wonderful_comment_user_icon);
        e = itemView.findViewById(R.id.wonderful_comment_user_icon_vip);
        f = itemView.findViewById(R.id.wonderful_comment_user_name);
        g = itemView.findViewById(R.id.wonderful_comment_level_image);
        h = itemView.findViewById(R.id.wonderful_comment_comment);
        i = itemView.findViewById(R.id.wonderful_comment_quote_comment);
        j = itemView.findViewById(R.id.wonderful_comment_quote_container);
        k = itemView.findViewById(R.id.wonderful_comment_time);
        l = itemView.findViewById(R.id.wonderful_comment_level);
        m = itemView.findViewById(R.id.wonderful_comment_post_praise);
        detailContainer = itemView.findViewById(R.id.wonderful_comment_detail_container);
        closeView = itemView.findViewById(R.id.ixu_close);

        // 点击
        detailContainer.setOnClickListener(this::onDetailClick);
        d.setOnClickListener(this::onUserClick);
        f.setOnClickListener(this::onUserClick);
        h.setOnClickListener(this::onCommentClick);
        b.setOnClickListener(this::onTagClick);
        a.setOnClickListener(this::onContentClick);
        closeView.setOnClickListener(this::onCloseClick);
    }

}
