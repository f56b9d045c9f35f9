/*
 * Lists the topics held in a MyTopicCommon as RecyclerView rows, each showing a title, publish
 * time, rejection reason, status label and new-activity indicator. setData replaces the held
 * object and addData appends to its topic list. Binding, counting and click handling all index
 * that same list. Each bound row carries its TopicList as the tag of its item layout, and a row
 * click turns that tag into a TopicInfo for ContentJumper. The edit button instead posts the
 * TopicList on the default EventBus.
 */
package cn.daltefen.paper.ui.mine.topic.mycreation.adapter;

import android.content.Context;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicList;
import cn.daltefen.paper.d.AdUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

public class MyCreationAdapter extends RecyclerAdapter<MyTopicCommon> {

    /**
     * The single source for all rows; it and its topic list must be non-null before the
     * RecyclerView asks for the item count.
     */
    private MyTopicCommon topicCommon;

    public MyCreationAdapter(Context context, MyTopicCommon data) {
        super(context);
        this.topicCommon = data;
    }

    @Override
    public void setData(MyTopicCommon data) {
        this.topicCommon = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(MyTopicCommon data) {
        // Appends to the existing list instead of replacing it, so the new items follow the rows
        // already shown.
        topicCommon.getTopicList().addAll(data.getTopicList());
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        topicCommon.getTopicList().remove(position);
        // Later rows shift up by one, and the range refresh rebinds them so that their tags and
        // clickEdit's position lookup match the list again.
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, topicCommon.getTopicList().size());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_creation, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem itemHolder = (ViewHolderItem) holder;
        final TopicList topic = topicCommon.getTopicList().get(position);
        // The row click reads the topic back from this tag, so it must be set on every bind of a
        // recycled holder.
        itemHolder.mItem.setTag(topic);
        // Each branch sets both views, giving one of three states: the red dot alone, nothing, or
        // the count text alone. The checks run in this order.
        if (AdUtils.isNewDot(topic.getNewNums())) {
            itemHolder.mCreateTopicRed.setVisibility(View.VISIBLE);
            itemHolder.mCreateTopicRedNum.setVisibility(View.GONE);
        } else if (AdUtils.isNoNewCount(topic.getNewNums())) {
            itemHolder.mCreateTopicRed.setVisibility(View.GONE);
            itemHolder.mCreateTopicRedNum.setVisibility(View.GONE);
        } else {
            itemHolder.mCreateTopicRed.setVisibility(View.GONE);
            itemHolder.mCreateTopicRedNum.setVisibility(View.VISIBLE);
            itemHolder.mCreateTopicRedNum.setText(topic.getNewNums());
        }
        itemHolder.mCreateTopicTitle.setText(topic.getTitle());
        // TextUtils.isEmpty treats null and "" alike, so the reason line is hidden in both cases
        // while setText still receives the value.
        itemHolder.mCreateTopicReturn.setVisibility(TextUtils.isEmpty(topic.getRejectReson()) ? View.GONE : View.VISIBLE);
        itemHolder.mCreateTopicReturn.setText(topic.getRejectReson());
        itemHolder.mCreateTopicTime.setText(topic.getPublishTime());
        itemHolder.mCreateTopicEdit.setVisibility(View.VISIBLE);

        // A null status throws NullPointerException in a string switch. Any status other than "0"
        // to "3" leaves the label's background, text and colour unchanged.
        switch (topic.getStatus()) {
            // 待审核
            case "0":
                applyStatusStyle(itemHolder.mCreateTopicLook, R.drawable.gray_frame, R.string.create_topic_pending, R.color.COLOR_999999);
                break;
            // 进行中
            case "1":
                applyStatusStyle(itemHolder.mCreateTopicLook, R.drawable.blue_frame, R.string.create_topic_ing, R.color.COLOR_00A5EB);
                break;
            // 退回待编辑
            case "2":
                applyStatusStyle(itemHolder.mCreateTopicLook, R.drawable.red_frame, R.string.create_topic_retrue, R.color.COLOR_FF3B30);
                break;
            // 已封
            case "3":
                applyStatusStyle(itemHolder.mCreateTopicLook, R.drawable.gray_frame, R.string.create_topic_close, R.color.COLOR_999999);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return topicCommon.getTopicList().size();
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.create_topic_title)
        TextView mCreateTopicTitle;
        @BindView(R.id.create_topic_reason)
        TextView mCreateTopicReturn;
        @BindView(R.id.create_topic_look)
        TextView mCreateTopicLook;
        @BindView(R.id.create_topic_time)
        TextView mCreateTopicTime;
        @BindView(R.id.create_topic_edit)
        TextView mCreateTopicEdit;
        @BindView(R.id.create_topic_red)
        ImageView mCreateTopicRed;
        @BindView(R.id.create_topic_red_num)
        TextView mCreateTopicRedNum;
        @BindView(R.id.item_ll)
        LinearLayout mItem;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_ll)
        public void clickItem(View view) {
            // The tag was set in bindItemViewHolder; only the id, forward type and user info are
            // copied into the new TopicInfo.
            TopicList topic = (TopicList) view.getTag();
            TopicInfo topicInfo = new TopicInfo();
            topicInfo.setTopicId(topic.getTopicId());
            topicInfo.setForwordType(topic.getForwordType());
            topicInfo.setUserInfo(topic.getUserInfo());
            ContentJumper.openTopic(topicInfo);
        }

        @OnClick(R.id.create_topic_edit)
        public void clickEdit() {
            // Indexes the current list by the holder's layout position, so the event carries
            // whichever topic now sits in that row.
            EventBus.getDefault().post(topicCommon.getTopicList().get(getLayoutPosition()));
        }
    }

    /**
     * Resolves the string and colour resources through the adapter's context, then applies them
     * together with the background.
     */
    private void applyStatusStyle(TextView textView, @DrawableRes int resBg, @StringRes int resId, @ColorRes int color) {
        textView.setBackgroundResource(resBg);
        textView.setText(context.getString(resId));
        textView.setTextColor(ContextCompat.getColor(context, color));
    }
}
