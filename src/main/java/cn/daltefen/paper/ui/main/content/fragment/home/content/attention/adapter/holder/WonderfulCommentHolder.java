/*
 * Shows a comment card in the attention feed: the node tag, the commenter's avatar, name and VIP
 * mark, the wonderful level icon, the text, time and praise state, and a line naming the content
 * the comment belongs to. bindData stores the item and puts click data into view tags: the node on
 * the tag view, the user info on avatar and name, and the comment's target content on the card and
 * the text. The click handlers read those tags back to open a tag page, a user page or the
 * content. The close handler posts a CardCloseEvent for the stored item.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.event.CardCloseEvent;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.ui.WonderfulLevelUtils;

import org.greenrobot.eventbus.EventBus;

public class WonderfulCommentHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ixu_tag)
    TextView tvTag;
    @BindView(R.id.iaw_icon)
    ImageView userIcon;
    @BindView(R.id.icon_vip)
    ImageView iconVip;
    @BindView(R.id.iaw_name)
    TextView userName;
    @BindView(R.id.iaw_ic_wonderful)
    ImageView icWonderful;
    @BindView(R.id.iaw_content)
    TextView tvContent;
    @BindView(R.id.iaw_time)
    TextView tvTime;
    @BindView(R.id.iaw_praise)
    PostPraiseView praiseView;
    @BindView(R.id.original_content)
    TextView originalContent;
    @BindView(R.id.card_exposure_layout)
    CardExposureVerticalLayout mCardExposureLayout;

    /**
     * The last bound feed item, read later by clickClose.
     */
    ListContObject item;

    /**
     * Inflates its own layout against parent without attaching it, then binds the views.
     */
    public WonderfulCommentHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention_wonderful_comment, parent, false));
        ButterKnife.bind(this, this.itemView);
    }

    public void bindData(Context context, ListContObject listContObject) {
        item = listContObject;
        if (mCardExposureLayout != null) {
            // Exposure tracking gets the feed item itself, while the layout's tag later holds the
            // comment's target content.
            mCardExposureLayout.setListContObject(listContObject);
        }
        CommentObject comment = listContObject.getWonderfulComment();
        NodeObject node = listContObject.getNodeInfo();
        if (node != null) {
            // A node without a tag id takes its node id, for example tagId "" and nodeId "25"
            // become tagId "25", so clickTag can open it by tag id; this changes the node object
            // itself.
            if (TextUtils.isEmpty(node.getTagId()) && !TextUtils.isEmpty(node.getNodeId())) {
                node.setTagId(node.getNodeId());
            }
            tvTag.setText(node.getName());
            tvTag.setTag(node);
        }
        // comment and its getObjInfo() must be non-null, and the same target object is reused
        // below.
        originalContent.setText(itemView.getResources()
                .getString(R.string.original_content_prefix, comment.getObjInfo()
                        .getName()));
        // The target content gets the feed item's channel node and request id, plus clones of its
        // object and page info, before it is stored as the tag that clickCard and clickContent
        // open.
        ListContObject objInfo = comment.getObjInfo();
        objInfo.setChannelNodeObject(listContObject.getChannelNodeObject());
        objInfo.setObjectInfo(listContObject.getObjectInfo()
                .clone());
        objInfo.setPageInfo(listContObject.getPageInfo()
                .clone());
        objInfo.setReq_id(listContObject.getReq_id());
        mCardExposureLayout.setTag(objInfo);
        tvContent.setTag(objInfo);
        // comment.getUserInfo() must be non-null, since its picture and name are read without a
        // check.
        UserInfo userInfo = comment.getUserInfo();
        ImageLoader.getInstance().displayImage(userInfo.getPic(), userIcon, ImageLoader.avatarOptions());
        userName.setText(userInfo.getSname());

        iconVip.setVisibility(CommonUtils.isVipUser(userInfo) ? View.VISIBLE : View.GONE);

        userIcon.setTag(userInfo);
        userName.setTag(userInfo);
        icWonderful.setImageResource(WonderfulLevelUtils.getWonderfulLevelIcon(comment.getWonderfulLevel()));
        tvContent.setText(comment.getContent());
        tvTime.setText(comment.getPubTime());
        praiseView.setHasPraised(comment.getPraised());
        praiseView.setCommentObject(comment);
        // The false and 1 arguments are passed as they stand, together with the comment id and
        // praise count.
        praiseView.bindPraiseData(comment.getCommentId(), comment.getPraiseTimes(), false, 1);
    }

    @OnClick
    void clickTag(View v) {
        if (ClickGuard.isViewFastClick(v)) {
            return;
        }
        // A missing node opens the tag page with an empty id.
        NodeObject node = (NodeObject) v.getTag();
        PageJumper.openTag(node != null ? node.getTagId() : "");
    }

    @OnClick
    void clickCard(View v) {
        if (ClickGuard.isViewFastClick(v)) {
            return;
        }
        // Opens the target content that bindData stored in the card's tag.
        ListContObject listContObject = (ListContObject) v.getTag();
        PageJumper.openContent(listContObject);
    }

    @OnClick
    void clickContent(View v) {
        if (ClickGuard.isViewFastClick(v)) {
            return;
        }
        // toComment is set on the clone, not on the object held in the tag, so later card clicks
        // still open the content without it.
        ListContObject listContObject = ((ListContObject) v.getTag()).clone();
        listContObject.setToComment(true);
        PageJumper.openContent(listContObject);
    }

    @OnClick
    void clickClose(View v) {
        if (ClickGuard.isViewFastClick(v)) {
            return;
        }
        EventTracker.trackEvent("", "");
        // The adapter position is read at click time; the node name is passed only when the item
        // has a node.
        EventBus.getDefault().post(new CardCloseEvent(getAdapterPosition(), item, null, item.getNodeInfo() != null ? item.getNodeInfo().getName() : null));
    }

    @OnClick
    public void userClick(View v) {
        if (ClickGuard.isViewFastClick(v)) {
            return;
        }
        // Avatar and name both carry the commenter's UserInfo in their tag, so both open the same
        // user page.
        EventTracker.trackEvent("", "");
        PageJumper.openUserPage((UserInfo) v.getTag());
    }
}
