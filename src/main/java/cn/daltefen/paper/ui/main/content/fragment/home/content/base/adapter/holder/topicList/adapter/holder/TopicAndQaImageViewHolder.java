/*
 * Binds a Q&A item with a picture: title, image, and the answering user's avatar, name,
 * description and verified mark. It also shows an ask prompt that is hidden once the current user
 * is in the item's user list. findViews wires four click targets once. The card opens the item.
 * The ask text and arrow open a clone aimed at the topic in ask mode. The user container opens the
 * user's home. Every handler reads the node and item from the latest bind and drops repeated calls
 * through CallGuard, keyed by the view's id.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.custom.view.widget.ViewHolderStatusLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;

/**
 * Q&A card of the topic strip with one picture instead of the answer text. Same clicks as the
 * text-only card.
 */
public class TopicAndQaImageViewHolder extends RecyclerView.ViewHolder {
    public CardExposureVContainHLayout cardExposureLayout;
    public ViewHolderStatusLayout cardStatusLayout;
    public TextView title;
    public ImageView userIcon;
    public ImageView userV;
    public TextView userName;
    public TextView userDesc;
    public TextView toAsk;
    public View toAskArrow;
    public ImageView mImage;
    ListContObject listContObject;
    NodeObject nodeObject;
    private String sourceTag;

    public TopicAndQaImageViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    public void findViews(View v) {
        title = v.findViewById(R.id.title);
        userIcon = v.findViewById(R.id.user_icon);
        userV = v.findViewById(R.id.user_v);
        userName = v.findViewById(R.id.user_name);
        userDesc = v.findViewById(R.id.user_desc);
        toAsk = v.findViewById(R.id.to_ask);
        toAskArrow = v.findViewById(R.id.to_ask_arrow);
        mImage = v.findViewById(R.id.image);
        cardExposureLayout = v.findViewById(R.id.card_exposure_layout);
        cardStatusLayout = v.findViewById(R.id.card_status_layout);
        cardExposureLayout.setOnClickListener(this::contLayoutClick);
        toAsk.setOnClickListener(this::toAskClick);
        toAskArrow.setOnClickListener(this::toAskClick);
        // The user container is looked up only to attach its listener; it is not kept in a field.
        v.findViewById(R.id.user_container).setOnClickListener(this::userIconClick);
    }

    /** The answer: opens the question's page. */
    public void contLayoutClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // Runs before tracking and navigation, so for the node isNodeIdOf25949 accepts the source
        // is already set when the item is tracked and opened. This card reports its own card-type
        // string.
        trackCardType();
        AnalyticsHelper.trackChannelDetail(listContObject);
        PageRouter.openListContent(listContObject);
    }

    /** "Ask them too": opens the topic in ask mode, for logged-in users. */
    public void toAskClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        trackCardType();
        TopicInfo topicInfo = listContObject.getTopicInfo();
        // Redirecting happens on the clone, not on listContObject. With no topic info the clone
        // keeps the item's own id and forward type and only gets auto-ask.
        ListContObject clone = listContObject.clone();
        if (topicInfo != null) {
            clone.setForwordType(topicInfo.getForwordType());
            clone.setContId(topicInfo.getTopicId());
        }
        clone.setAutoAsk(true);
        // Card-type tracking and the source rewrite have already run at this point; only detail
        // tracking and navigation wait for the login check, and nothing opens when it returns
        // false.
        if (LoginGuard.checkLoginDefault()) {
            // Detail tracking gets the original item while navigation gets the redirected clone.
            AnalyticsHelper.trackChannelDetail(listContObject);
            PageRouter.openListContent(clone);
        }
    }

    /** The answering user's home page. */
    public void userIconClick(View v) {
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // Opens from the bound item's user info, the same object bind used for the avatar and
        // name.
        PageRouter.openUserHome(listContObject.getUserInfo());
    }

    private void trackCardType() {
        if (PaperCheckUtils.isNodeIdOf25949(nodeObject)) {
            AnalyticsHelper.trackCardType("问吧问答_带图");
            listContObject.setSource("要闻问吧模块-内页");
        }
    }

    public void bind(NodeObject nodeObject, ListContObject object, String sourceTag) {
        this.nodeObject = nodeObject;
        this.listContObject = object;
        this.sourceTag = sourceTag;
        title.setText(object.getName());
        // Loaded on every bind with the no-fade options, so a recycled holder requests this item's
        // picture.
        ImageLoader.getInstance().loadUrl(object.getPic(), mImage, ImageLoader.noFadePicOptions());
        UserInfo user = object.getUserInfo();
        if (user != null) {
            ImageLoader.getInstance().loadUrl(user.getPic(), userIcon, ImageLoader.headOptions());
            // The screen name wins. When it is null or empty, getName is shown instead.
            userName.setText(user.getSname() != null && !user.getSname().isEmpty() ? user.getSname() : user.getName());
            userDesc.setText(user.getDesc());
            // The verified mark follows isOneState applied to getIsAuth.
            userV.setVisibility(PaperCheckUtils.isOneState(user.getIsAuth()) ? View.VISIBLE : View.GONE);
        } else {
            // With no user, every user field is cleared, so a recycled holder keeps no earlier
            // avatar, name or mark.
            userIcon.setImageDrawable(null);
            userName.setText("");
            userDesc.setText("");
            userV.setVisibility(View.GONE);
        }
        // a user who is already in the conversation is not asked to join it
        boolean joined = PaperCheckUtils.containsCurrentUser(object.getUserList());
        // INVISIBLE keeps the prompt's space, so the card's layout is the same whether or not the
        // user has joined.
        toAsk.setVisibility(joined ? View.INVISIBLE : View.VISIBLE);
        toAskArrow.setVisibility(joined ? View.INVISIBLE : View.VISIBLE);
    }
}
