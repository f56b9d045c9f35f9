/*
 * Fills one topic card from a ListContObject into view references that the caller assigns to the
 * public fields; every field bindData touches must be set before it is called. bindData loads the
 * image, corner label, read-aware title, question count and praise view. It then shows either the
 * multi-user row or the single-author row and hides the ask button when the current user asked the
 * question. The bound item is kept in contObject so userStateChange can redo that ask-button check
 * when login state changes. The binder listens to UserManager only while relateTopicsLayout
 * reports it is attached, through onAttachedChanged.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicNorm;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.custom.view.topic.TopicCardMultiUserView;
import cn.daltefen.paper.custom.view.topic.TopicLinearLayout;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import com.blankj.utilcode.util.SizeUtils;

public class TopicNormCardBinder implements TopicLinearLayout.OnAttachedListener, UserManager.UserStateListener  {
    public ImageView cardImage;
    public TextView cardTitle;
    public CornerLabelTextView cornerLabel;
    //添加点赞
    public PostPraiseView praiseView;
    public TextView interactionNum;
    public ImageView interactionIcon;
    public LinearLayout interactionLayout;
    public ImageView authorImage;
    public TextView authorName;
    public TextView authorDesc;
    public ImageView authorVIcon;
    public RelativeLayout authorLayout;
    public RelativeLayout multiUserLayout;
    public TopicCardMultiUserView multiUserView;
    public LinearLayout authorPraiseLayout;
    public LinearLayout multiUserPraiseLayout;
    public View spaceView;
    public TopicLinearLayout relateTopicsLayout;//相关报料
    /**
     * Set by bindData and read by userStateChange; while it is null, login changes are ignored.
     */
    protected ListContObject contObject;

    public void bindData(Context context, ListContObject co, boolean isImgCard, boolean isTopic, boolean isInIc) {
        // Registering here ties the UserManager listener's lifetime to the related-topics layout's
        // attachment.
        relateTopicsLayout.setAttachListener(this);
        // These tags hand the bound item to the click handlers, which read it back from the
        // clicked view.
        interactionLayout.setTag(co);
        authorPraiseLayout.setTag(co);
        multiUserPraiseLayout.setTag(co);
        //相关报料
        relateTopicsLayout.setTag(co);
        this.contObject = co;
        ImageOptions option = ImageLoader.pictureOptions(isImgCard, isTopic);
        ImageLoader.getInstance()
                .loadUrl(isImgCard ? co.getPic() : co.getSmallPic(), cardImage,
                        option);
        // When isInIc is false the image keeps its earlier visibility here; the view holder sets
        // it again after this method returns.
        if(isInIc){
            cardImage.setVisibility(View.GONE);
        }
        // The spacer copies the image's visibility so the gap only exists beside a visible image.
        spaceView.setVisibility(cardImage.getVisibility());
        boolean isCornerLabelEmpty = TextUtils.isEmpty(co.getCornerLabelDesc());
        cornerLabel.setVisibility(isCornerLabelEmpty ? View.GONE : View.VISIBLE);
        cornerLabel.setText(co.getCornerLabelDesc());
        boolean isNotDarkSkin = !PaperApp.getThemeDark();
        boolean isNameEmpty = TextUtils.isEmpty(co.getName());
        // A read card and an unread card use different format strings, and dark theme picks the
        // night variant. Each string takes the ask label and the name and is rendered as HTML.
        boolean isCardRead = ReadMarkHistory.contains(co.getContId());
        cardTitle.setVisibility(isNameEmpty ? View.GONE : View.VISIBLE);
        if (isCardRead) {
            cardTitle.setText(Html.fromHtml(
                    context.getString(
                            isNotDarkSkin ?
                                    R.string.home_topic_card_title : R.string.home_topic_card_title_night,
                            context.getString(R.string.bottom_bar_ask),
                            co.getName()
                    )));
        } else {
            cardTitle.setText(Html.fromHtml(
                    context.getString(
                            isNotDarkSkin ?
                                    R.string.morning_evening_title : R.string.morning_evening_title_night,
                            context.getString(R.string.bottom_bar_ask),
                            co.getName()
                    )));
        }

        if (PaperCheckUtils.isReadingModelOne()) {
            cardTitle.setPadding(0, SizeUtils.dp2px(5), 0,
                    SizeUtils.dp2px(5));
        } else {
            cardTitle.setPadding(0, 0, 0, 0);
        }
        //问题与问答数量
        boolean isInteractionNumEmpty = !PaperCheckUtils.isNonZeroNonBlank(co.getInteractionNum());
        interactionIcon.setVisibility(isInteractionNumEmpty ? View.GONE : View.VISIBLE);
        interactionNum.setVisibility(isInteractionNumEmpty ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(co.getInteractionNum())) {
            interactionNum.setText(co.getInteractionNum());
        }
        //点赞
        boolean isClosePraise = PaperCheckUtils.isOneV(co.getClosePraise());
        // Praise state is reset to not-praised before the item's praise data is bound, so a
        // rebound view does not keep the last item's state. Praise is closed when closePraise
        // passes isOneV.
        praiseView.setListContObject(co);
        praiseView.setHasPraised(false);
        praiseView.bindPraiseDataWithSource(co.getContId(), co.getPraiseTimes(), isClosePraise,
                3,"");
        //命题人信息
        UserInfo userInfo = co.getAuthorInfo();
        // A non-empty user list wins over a single author, with 27 dp heads overlapping by 8 dp.
        // The ask button becomes INVISIBLE rather than GONE, so it keeps its space.
        if(co.getUserList() != null && co.getUserList().size() > 0){
            multiUserView.setUsers(co.getUserList(), 27, 8);
            multiUserLayout.setVisibility(View.VISIBLE);
            authorLayout.setVisibility(View.GONE);
            //已登录情况，判断是否是当前登录用户提的问题
            multiUserPraiseLayout.setVisibility(PaperCheckUtils.containsCurrentUser(co.getUserList()) ? View.INVISIBLE : View.VISIBLE);
        }else {
            // With neither a user list nor an author, neither layout's visibility is changed here.
            if (userInfo != null) {
                multiUserLayout.setVisibility(View.GONE);
                authorLayout.setVisibility(View.VISIBLE);
                //已登录情况，判断是否是当前登录用户提的问题
                authorPraiseLayout.setVisibility(PaperCheckUtils.isCurrentUserId(userInfo.getUserId()) ? View.INVISIBLE : View.VISIBLE);
            }
        }
        // Author details are filled whenever an author exists, even in multi-user mode where
        // authorLayout is hidden.
        if (userInfo != null) {
            boolean isVIcon = PaperCheckUtils.isOneStatus(userInfo.getIsAuth());
            authorVIcon.setVisibility(isVIcon? View.VISIBLE:View.GONE);
            ImageLoader.getInstance().loadUrl(userInfo.getPic(),
                    authorImage, ImageLoader.headOptions());
            // The UserInfo tag is what the user-click handler opens.
            authorImage.setTag(userInfo);
            authorName.setText(userInfo.getSname());
            authorLayout.setTag(userInfo);
            authorDesc.setText(userInfo.getDesc());
            if (TextUtils.isEmpty(userInfo.getDesc())) {
                authorDesc.setVisibility(View.GONE);
            } else {
                authorDesc.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void userStateChange(boolean isLoggedIn) {
        // On login the button is only hidden when the new user asked the question; otherwise its
        // visibility is left as it was. On logout it is always shown again.
        if (contObject != null){
            if(isLoggedIn){
                if(contObject.getUserList() != null && contObject.getUserList().size() > 0){
                    //已登录情况，判断是否是当前登录用户提的问题
                    if (PaperCheckUtils.containsCurrentUser(contObject.getUserList())) {
                        multiUserPraiseLayout.setVisibility(View.INVISIBLE);
                    }
                }else if(contObject.getAuthorInfo() != null){
                    //已登录情况，判断是否是当前登录用户提的问题
                    if (PaperCheckUtils.isCurrentUserId(contObject.getAuthorInfo().getUserId())) {
                        authorPraiseLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }else {
                if(contObject.getUserList() != null && contObject.getUserList().size() > 0){
                    multiUserPraiseLayout.setVisibility(View.VISIBLE);
                }else if(contObject.getAuthorInfo() != null){
                    authorPraiseLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onAttachedChanged(boolean isAttach) {
        // Adding on attach and removing on detach keeps a detached card from receiving login
        // changes.
        if (isAttach) {
            UserManager.addStateListener(this);
        } else {
            UserManager.removeStateListener(this);
        }
    }
}
