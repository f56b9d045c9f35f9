/*
 * Shows the user's followed topics in a RecyclerView, driven by one MyTopicCommon whose topic list
 * sets the item count, view types, binding and cancel clicks. Each item is typed normal or discuss
 * from its forword type, and each type has its own layout, holder and bind method. The bind
 * methods store the item as a tag on clickable views, and the open-user and open-topic clicks read
 * it back from that tag. Cancel clicks instead read the item from the list at the holder's current
 * position and post a CancelTargetEvent on the default EventBus. removeTopic, setData and addData
 * change that list and notify the RecyclerView.
 */
package cn.daltefen.paper.ui.mine.topic.myattention.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CancelTargetEvent;
import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicList;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionTopicAdapter extends RecyclerAdapter<MyTopicCommon> {
    /**
     * Shared by the adapter and both inner holders, which are non-static. setData replaces it,
     * addData appends to its list and removeTopic shortens that list.
     */
    private MyTopicCommon topicCommon;

    public MyAttentionTopicAdapter(Context context, MyTopicCommon topicCommon) {
        super(context);
        this.topicCommon = topicCommon;
    }

    /**
     * The list shrinks before notifyItemRemoved so that getItemCount already matches the change.
     * For a list of 5 and position 2, items 3 and 4 move to positions 2 and 3. An index outside
     * the list throws from remove.
     */
    public void removeTopic(int positon) {
        this.topicCommon.getTopicList().remove(positon);
        notifyItemRemoved(positon);
    }

    @Override
    public void setData(MyTopicCommon common) {
        topicCommon = common;
        notifyDataSetChanged();
    }

    @Override
    public void addData(MyTopicCommon list) {
        // Appends into the current list object instead of replacing it, so only the incoming topic
        // list is used, and the whole list is redrawn.
        topicCommon.getTopicList().addAll(list.getTopicList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is normal and type 1 is discuss, matching getItemViewType. Any other value also
        // gets the normal layout.
        switch (viewType) {
            case 0:
                return new ViewHolderTopicNorm(inflater.inflate(R.layout.my_attention_topic_normal_item_view, parent, false));
            case 1:
                return new ViewHolderTopicDiscuss(inflater.inflate(R.layout.my_attention_topic_discuss_item_view, parent, false));
        }
        return new ViewHolderTopicNorm(inflater.inflate(R.layout.my_attention_topic_normal_item_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, so a holder of any other class is left unbound.
        if (holder instanceof ViewHolderTopicNorm)
            bindNormItem((ViewHolderTopicNorm) holder, position);
        else if (holder instanceof ViewHolderTopicDiscuss)
            bindDiscussItem((ViewHolderTopicDiscuss) holder, position);
    }

    private void bindNormItem(ViewHolderTopicNorm holder, int position) {

        TopicList topicList = topicCommon.getTopicList().get(position);
        // The item is stored as a tag on each view wired to clickHead or clickItem, which is where
        // those handlers read it from.
        holder.mAttentionPic.setTag(topicList);
        holder.mAttentionName.setTag(topicList);
        holder.mAttentionTime.setTag(topicList);
        holder.mRelativeLayout.setTag(topicList);
        holder.mAttentionContent.setTag(topicList);

        ImageLoader.getInstance().load(topicList.getUserInfo().getPic(), holder.mAttentionPic, ImageLoader.avatarOptions());

        boolean isVip = ContentUtils.isUserAuth(topicList.getUserInfo().getIsAuth());
        // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
        // between VIP and non-VIP users.
        if (isVip)
            holder.mIconVip.setVisibility(View.VISIBLE);
        else
            holder.mIconVip.setVisibility(View.INVISIBLE);

        // The count is hidden when isEmptyNum reports no new items. The red dot image is always
        // hidden in this list, and the count text is set even when hidden.
        boolean isClose = ContentUtils.isEmptyNum(topicList.getNewNums());
        holder.mAttentionRedNum.setVisibility(isClose ? View.GONE : View.VISIBLE);
        holder.mAttentionRed.setVisibility(View.GONE);
        holder.mAttentionRedNum.setText(topicList.getNewNums());

        // The empty-string defaults make each setText below overwrite what a recycled holder
        // showed before. TextUtils.isEmpty treats null as empty too.
        String name = "";
        String time = "";
        String content = "";
        if (!TextUtils.isEmpty(topicList.getUserInfo().getSname()))
            name = topicList.getUserInfo().getSname();
        if (!TextUtils.isEmpty(topicList.getPublishTime()))
            time = topicList.getPublishTime();
        if (!TextUtils.isEmpty(topicList.getTitle()))
            content = topicList.getTitle();

        holder.mAttentionName.setText(name);
        holder.mAttentionTime.setText(time);
        holder.mAttentionContent.setText(content);

        int statusType;
        // Status is switched on as a String, so getStatus must not return null, since switching on
        // null throws NullPointerException. For example, "2" maps to the reject text, while "1" or
        // any unlisted value falls to default.
        switch (topicList.getStatus()) {
            case "0":
                statusType = R.string.topic_check;
                break;
            case "3":
                statusType = R.string.topic_close;
                break;
            case "2":
                statusType = R.string.topic_reject;
                break;
            default:
                // A throwaway TopicInfo carrying only the reply count is built because hasReply
                // takes a TopicInfo. When hasReply reports replies, the replied wording is chosen.
                TopicInfo topicInfo = new TopicInfo();
                topicInfo.setReplyedNum(topicList.getReplyedNum());
                statusType = ContentUtils.hasReply(topicInfo) ? R.string.topic_doing_reply : R.string.topic_doing;
                break;
        }

        holder.mAttentionIng.setText(statusType);
    }

    private void bindDiscussItem(ViewHolderTopicDiscuss holder, int position) {

        // Discuss rows have no avatar or VIP badge, so only four views receive the tag.
        TopicList topicList = topicCommon.getTopicList().get(position);
        holder.mAttentionName.setTag(topicList);
        holder.mAttentionTime.setTag(topicList);
        holder.mRelativeLayout.setTag(topicList);
        holder.mAttentionContent.setTag(topicList);

        boolean isClose = ContentUtils.isEmptyNum(topicList.getNewNums());
        holder.mAttentionRedNum.setVisibility(isClose ? View.GONE : View.VISIBLE);
        holder.mAttentionRed.setVisibility(View.GONE);
        holder.mAttentionRedNum.setText(topicList.getNewNums());

        String categoryName = "";
        String time = "";
        String content = "";
        if (!TextUtils.isEmpty(topicList.getCategoryName()))
            categoryName = topicList.getCategoryName();
        if (!TextUtils.isEmpty(topicList.getPublishTime()))
            time = topicList.getPublishTime();
        if (!TextUtils.isEmpty(topicList.getTitle()))
            content = topicList.getTitle();

        // The name slot shows the category name instead of a user name.
        holder.mAttentionName.setText(categoryName);
        holder.mAttentionTime.setText(time);
        holder.mAttentionContent.setText(content);

        int statusType;
        // Only "3" has its own text here. "0" and "2", which have their own texts in normal rows,
        // show the in-progress text in discuss rows.
        switch (topicList.getStatus()) {
            case "3":
                statusType = R.string.topic_discuss_close;
                break;
            default:
                statusType = R.string.topic_doing;
                break;
        }

        holder.mAttentionIng.setText(statusType);
    }

    @Override
    public int getItemCount() {
        return topicCommon.getTopicList().size();
    }

    @Override
    public int getItemViewType(int position) {

        TopicList topicList = topicCommon.getTopicList().get(position);
        // The normal check runs first, so an item that matches both checks is normal, and one that
        // matches neither also falls back to 0.
        if (ContentUtils.isNormalTopic(topicList.getForwordType()))
            return 0;
        if (ContentUtils.isDiscussTopic(topicList.getForwordType()))
            return 1;
        return 0;
    }

    class ViewHolderTopicNorm extends RecyclerView.ViewHolder {
        @BindView(R.id.attention_pic)
        ImageView mAttentionPic;
        @BindView(R.id.icon_vip)
        ImageView mIconVip;
        @BindView(R.id.attention_name)
        TextView mAttentionName;
        @BindView(R.id.attention_time)
        TextView mAttentionTime;
        @BindView(R.id.attention_ing)
        TextView mAttentionIng;
        @BindView(R.id.attention_content)
        TextView mAttentionContent;
        @BindView(R.id.attention_red)
        ImageView mAttentionRed;
        @BindView(R.id.attention_red_num)
        TextView mAttentionRedNum;
        @BindView(R.id.releatice_layout)
        RelativeLayout mRelativeLayout;


        public ViewHolderTopicNorm(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.attention_pic, R.id.attention_name, R.id.attention_time})
        public void clickHead(View view) {
            // Relies on bindNormItem having tagged this exact view. The avatar, name and time
            // views all carry the same item.
            TopicList info = (TopicList) view.getTag();
            PageJumper.openUser(info.getUserInfo().getUserId());
        }

        @OnClick({R.id.attention_content, R.id.releatice_layout})
        public void clickItem(View view) {
            TopicList info = (TopicList) view.getTag();
            // A new TopicInfo carries only the id, forword type and user info into openTopic.
            TopicInfo topicInfo = new TopicInfo();
            topicInfo.setTopicId(info.getTopicId());
            topicInfo.setForwordType(info.getForwordType());
            topicInfo.setUserInfo(info.getUserInfo());
            PageJumper.openTopic(topicInfo);

        }

        @OnClick(R.id.cancel_target)
        public void clickCancelTarget(View view) {
            // When ClickGuard reports a fast click for this view id, the tap is ignored before any
            // list lookup.
            if (ClickGuard.isFastClick(view.getId()))
                return;

            int position = getAdapterPosition();
            // NO_POSITION comes back when the holder is no longer tied to an adapter item, such as
            // just after its removal. Indexing the list with it would throw.
            if (position == RecyclerView.NO_POSITION)
                return;
            // The item comes from the shared list at the current position rather than from a tag,
            // since cancel_target is never tagged. That position goes into the event along with
            // the topic id and the "single" marker.
            TopicList topicList = topicCommon.getTopicList().get(position);
            EventBus.getDefault().post(new CancelTargetEvent(topicList.getTopicId(), position, "single"));
        }
    }

    class ViewHolderTopicDiscuss extends RecyclerView.ViewHolder {
        @BindView(R.id.attention_name)
        TextView mAttentionName;
        @BindView(R.id.attention_time)
        TextView mAttentionTime;
        @BindView(R.id.attention_ing)
        TextView mAttentionIng;
        @BindView(R.id.attention_content)
        TextView mAttentionContent;
        @BindView(R.id.attention_red)
        ImageView mAttentionRed;
        @BindView(R.id.attention_red_num)
        TextView mAttentionRedNum;
        @BindView(R.id.releatice_layout)
        RelativeLayout mRelativeLayout;

        public ViewHolderTopicDiscuss(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.attention_content, R.id.releatice_layout})
        public void clickItem(View view) {
            // As in the normal holder, the tag set in bindDiscussItem supplies the item, and only
            // the id, forword type and user info are passed on.
            TopicList info = (TopicList) view.getTag();
            TopicInfo topicInfo = new TopicInfo();
            topicInfo.setTopicId(info.getTopicId());
            topicInfo.setForwordType(info.getForwordType());
            topicInfo.setUserInfo(info.getUserInfo());
            PageJumper.openTopic(topicInfo);

        }

        @OnClick(R.id.cancel_target)
        public void clickCancelTarget(View view) {
            if (ClickGuard.isFastClick(view.getId()))
                return;

            // The adapter position reflects any earlier removals, so the event names the row as it
            // now stands in the list.
            int position = getAdapterPosition();
            TopicList topicList = topicCommon.getTopicList().get(position);
            EventBus.getDefault().post(new CancelTargetEvent(topicList.getTopicId(), position, "single"));
        }
    }
}
