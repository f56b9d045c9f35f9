/*
 * Binds the related-topic section from the loaded list. bind scans every item. Items that
 * isCardMode71 accepts fill either the single-user layout or the multi-user layout, chosen by
 * topic type. The presence of isCardMode70 items decides whether the divider shows. Click handlers
 * read view tags set during binding: the topic item is read from the root tag, and the user is
 * read from the userIcon tag.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import java.util.ArrayList;

/**
 * 社区相关话题
 */
public class RelateTopicHolder {

    public View relateLayout;
    public ImageView userIcon;
    public ImageView vipIcon;
    public TextView centerNameText;
    public TextView nameText;
    public TextView descText;
    public TextView titleText;
    public View multiLayout;
    public ImageView multiUserIcon1;
    public ImageView multiUserIcon2;
    public ImageView multiUserIcon3;
    public TextView userCountText;
    public TextView multiUserNameText;
    public TextView multiTitleText;
    public View divider;
    /**
     * The tag holds the last item that passed isCardMode71 in bind.
     */
    View rootView;
    protected View relateTopicView;

    public RelateTopicHolder(View rootView) {
        this.rootView = rootView;
        findViews(rootView);
    }

    /**
     * This listener is on relateTopicView, the view with id ldt_relate_topic. The fragment passes
     * that same view as rootView, and findViewById matches the view itself, so relateTopicView is
     * rootView. Its tag is therefore the item stored in bind.
     */
    public void onTopicClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        PageRouter.openListContent((ListContObject) v.getTag());
    }

    public void onUserClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // nameText and centerNameText share this handler but read the user from userIcon's tag.
        // That tag is set only by bindSingle, so without a bound single user the click does
        // nothing.
        UserInfo userInfo = (UserInfo) userIcon.getTag();
        if (userInfo != null) {
            PageRouter.openUserHome(userInfo);
        }
    }

    /**
     * Each item that passes isCardMode71 overwrites the root tag, so the last one wins. If items
     * of both topic types are present, both layouts end up visible. Layouts are only ever shown
     * here, never hidden.
     */
    public void bind(ChannelContList channelContList) {
        boolean hasTopicChoiceMode = false;
        boolean hasTopicMode = false;
        ArrayList<ListContObject> contList = channelContList.getContList();
        if (contList != null) {
            for (ListContObject listContObject : contList) {
                if (PaperCheckUtils.isCardMode71(listContObject)) {
                    rootView.setTag(listContObject);
                    if (PaperCheckUtils.isOneCodeAlt(listContObject.getTopicType())) {
                        bindSingle(listContObject);
                    } else if (PaperCheckUtils.isCodeTwo(listContObject.getTopicType())) {
                        bindMulti(listContObject);
                    }
                    hasTopicMode = true;
                }
                if (PaperCheckUtils.isCardMode70(listContObject)) {
                    hasTopicChoiceMode = true;
                }
            }
            // The divider shows only when a card-70 item exists and no card-71 item does. For
            // example, a list with one card-70 item gives VISIBLE, and adding a card-71 item gives
            // GONE. A null list leaves the divider as it was.
            divider.setVisibility(!hasTopicChoiceMode || hasTopicMode ? View.GONE : View.VISIBLE);
        }
    }

    private void bindSingle(ListContObject listContObject) {
        relateLayout.setVisibility(View.VISIBLE);
        UserInfo userInfo = listContObject.getUserInfo();
        if (userInfo != null) {
            ImageLoader.getInstance()
                    .loadUrl(userInfo.getPic(), userIcon, ImageLoader.headOptions());
            vipIcon.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.GONE);
            userIcon.setTag(userInfo);
            nameText.setText(userInfo.getSname());
            centerNameText.setText(userInfo.getSname());
            descText.setText(userInfo.getPerDesc());
            boolean descEmpty = TextUtils.isEmpty(userInfo.getPerDesc());
            // INVISIBLE keeps the layout space. With a description, the top name and the
            // description show; without one, only the centered name shows.
            nameText.setVisibility(descEmpty ? View.INVISIBLE : View.VISIBLE);
            centerNameText.setVisibility(descEmpty ? View.VISIBLE : View.INVISIBLE);
        }
        // The title is set even when the item has no user. In that case the user views keep their
        // previous content.
        titleText.setText(listContObject.getName());
    }

    private void bindMulti(ListContObject listContObject) {
        multiLayout.setVisibility(View.VISIBLE);
        ArrayList<UserInfo> userList = listContObject.getUserList();
        // userList is assumed non-null. Up to three avatars are loaded. The first two icons never
        // change visibility, while the third is hidden below three users.
        if (userList.size() > 0) {
            ImageLoader.getInstance()
                    .loadUrl(userList.get(0).getPic(), multiUserIcon1, ImageLoader.headOptions());
        }
        if (userList.size() > 1) {
            ImageLoader.getInstance()
                    .loadUrl(userList.get(1).getPic(), multiUserIcon2, ImageLoader.headOptions());
        }
        if (userList.size() > 2) {
            ImageLoader.getInstance()
                    .loadUrl(userList.get(2).getPic(), multiUserIcon3, ImageLoader.headOptions());
            multiUserIcon3.setVisibility(View.VISIBLE);
        } else {
            multiUserIcon3.setVisibility(View.GONE);
        }
        // The count appears only above three users. For example, five users show "5" next to three
        // avatars, and three users show no count.
        if (userList.size() > 3) {
            userCountText.setText(String.valueOf(userList.size()));
            userCountText.setVisibility(View.VISIBLE);
        } else {
            userCountText.setVisibility(View.GONE);
        }
        ViewDialogUtils.bindUserNames(userList, multiUserNameText);
        multiTitleText.setText(listContObject.getName());
    }

    public void findViews(View view) {
        relateLayout = view.findViewById(R.id.lld_layout_relate_topic);
        userIcon = view.findViewById(R.id.lld_user_icon);
        vipIcon = view.findViewById(R.id.lld_user_vip);
        centerNameText = view.findViewById(R.id.lld_user_name_center);
        nameText = view.findViewById(R.id.lld_user_name);
        descText = view.findViewById(R.id.lld_user_desc);
        titleText = view.findViewById(R.id.lld_topic_title);
        multiLayout = view.findViewById(R.id.llm_layout_relate_topic);
        multiUserIcon1 = view.findViewById(R.id.llm_user_icon1);
        multiUserIcon2 = view.findViewById(R.id.llm_user_icon2);
        multiUserIcon3 = view.findViewById(R.id.llm_user_icon3);
        userCountText = view.findViewById(R.id.llm_user_count);
        multiUserNameText = view.findViewById(R.id.llm_user_name);
        multiTitleText = view.findViewById(R.id.llm_topic_title);
        divider = view.findViewById(R.id.ldt_diver_5);
        relateTopicView = view.findViewById(R.id.ldt_relate_topic);
        // The topic listener and the three user listeners are attached once here. The constructor
        // calls this, so the listeners exist before bind runs.
        relateTopicView.setOnClickListener(this::onTopicClick);
        userIcon.setOnClickListener(this::onUserClick);
        nameText.setOnClickListener(this::onUserClick);
        centerNameText.setOnClickListener(this::onUserClick);
    }
}
