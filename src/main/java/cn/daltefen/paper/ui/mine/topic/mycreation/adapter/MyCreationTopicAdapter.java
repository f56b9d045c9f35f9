/*
 * Shows the user's created topics in a RecyclerView backed by one MyTopicCommon, whose topic list
 * is both the data and the item count. setData replaces the whole holder object, addData appends
 * another page to the current list, and removeItem drops one row with an animated removal. Binding
 * fills each row from its TopicList, picks the new-count badge and styles the status label by
 * status code, and tags the row with its TopicList. Row clicks route by status either to the
 * editor or to topic details. The cancel button posts a CancelTargetEvent on the default EventBus.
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

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CancelTargetEvent;
import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicList;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;

import org.greenrobot.eventbus.EventBus;

public class MyCreationTopicAdapter extends RecyclerAdapter<MyTopicCommon> {
    /**
     * Shared by the adapter and its holders; clicks read rows from it by position, so it must stay
     * in step with what is displayed.
     */
    private MyTopicCommon topic;

    public MyCreationTopicAdapter(Context context, MyTopicCommon topic) {
        super(context);
        this.topic = topic;
    }

    @Override
    public void setData(MyTopicCommon topic) {
        this.topic = topic;
        notifyDataSetChanged();
    }

    @Override
    public void addData(MyTopicCommon topic) {
        // Appends in place onto the existing list, so the topic given to the constructor or
        // setData must be non-null and its list modifiable.
        this.topic.getTopicList().addAll(topic.getTopicList());
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        this.topic.getTopicList().remove(position);
        // Only the removed slot is announced, so the item animator can run instead of every row
        // being rebound.
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_my_creation_topic, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem holderItem = (ViewHolderItem) holder;
        final TopicList topicList = topic.getTopicList().get(position);

        // The tag carries the row's data to clickItem, which reads it back from the clicked view
        // instead of looking up a position.
        holderItem.mItem.setTag(topicList);

        // Three badge states are checked in order: a plain dot, nothing when the count is empty,
        // or otherwise the count itself as text.
        if (ContentUtils.isShowRedDot(topicList.getNewNums())) {
            holderItem.mCreateTopicRed.setVisibility(View.VISIBLE);
            holderItem.mCreateTopicRedNum.setVisibility(View.GONE);
        } else if (ContentUtils.isEmptyCount(topicList.getNewNums())) {
            holderItem.mCreateTopicRed.setVisibility(View.GONE);
            holderItem.mCreateTopicRedNum.setVisibility(View.GONE);
        } else {
            holderItem.mCreateTopicRed.setVisibility(View.GONE);
            holderItem.mCreateTopicRedNum.setVisibility(View.VISIBLE);
            holderItem.mCreateTopicRedNum.setText(topicList.getNewNums());
        }

        holderItem.mCreateTopicTitle.setText(topicList.getTitle());
        // The reject reason label is visible only when a reason is present, but its text is set
        // either way.
        holderItem.mCreateTopicReturn.setVisibility(!TextUtils.isEmpty(topicList.getRejectReson()) ? View.VISIBLE : View.GONE);
        holderItem.mCreateTopicReturn.setText(topicList.getRejectReson());
        holderItem.mCreateTopicTime.setText(topicList.getPublishTime());
        // The edit action is set visible on every bind, so a recycled row does not carry over an
        // earlier visibility.
        holderItem.mCreateTopicEdit.setVisibility(View.VISIBLE);
        // Each status code picks a frame, a label string and a text colour. For example, "2" gives
        // red_frame, create_topic_retrue and COLOR_FF3B30, while "0" and "3" both use the gray
        // frame and COLOR_999999.
        switch (topicList.getStatus()) {
            case "0":
                bindStatusView(holderItem.mCreateTopicLook, R.drawable.gray_frame, R.string.create_topic_pending, R.color.COLOR_999999);
                break;
            case "1":
                bindStatusView(holderItem.mCreateTopicLook, R.drawable.blue_frame, R.string.create_topic_ing, R.color.COLOR_00A5EB);
                break;
            case "2":
                bindStatusView(holderItem.mCreateTopicLook, R.drawable.red_frame, R.string.create_topic_retrue, R.color.COLOR_FF3B30);
                break;
            case "3":
                bindStatusView(holderItem.mCreateTopicLook, R.drawable.gray_frame, R.string.create_topic_close, R.color.COLOR_999999);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return topic.getTopicList().size();
    }

    /**
     * Applies one status style: the background drawable, the label from string resources and a
     * colour resolved through ContextCompat for the adapter's context.
     */
    private void bindStatusView(TextView view, @DrawableRes int drawableId, @StringRes int strId, @ColorRes int colorId) {
        view.setBackgroundResource(drawableId);
        view.setText(context.getString(strId));
        view.setTextColor(ContextCompat.getColor(context, colorId));
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.create_topic_reason)
        TextView mCreateTopicReturn;

        @BindView(R.id.create_topic_look)
        TextView mCreateTopicLook;

        @BindView(R.id.create_topic_title)
        TextView mCreateTopicTitle;

        @BindView(R.id.create_topic_red)
        ImageView mCreateTopicRed;

        @BindView(R.id.create_topic_time)
        TextView mCreateTopicTime;

        @BindView(R.id.create_topic_red_num)
        TextView mCreateTopicRedNum;

        @BindView(R.id.create_topic_edit)
        TextView mCreateTopicEdit;

        @BindView(R.id.item_ll)
        LinearLayout mItem;

        public ViewHolderItem(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void clickEdit() {
            // Finds the row by layout position in the shared topic list, unlike clickItem, which
            // uses the view tag.
            int p = getLayoutPosition();
            TopicList info = topic.getTopicList().get(p);
            EventTracker.onEvent("");
            PageJumper.startTopicEdit(info, true, null);
        }

        @OnClick
        public void clickItem(View v) {
            TopicList topicList = (TopicList) v.getTag();
            TopicInfo topicInfo = new TopicInfo();
            topicInfo.setTopicId(topicList.getTopicId());
            topicInfo.setForwordType(topicList.getForwordType());
            topicInfo.setUserInfo(topicList.getUserInfo());
            // Codes "0" and "2" reopen the editor with the same arguments as the edit button.
            // Codes "1" and "3" open the detail page with the TopicInfo built above. Any other
            // code does nothing.
            switch (topicList.getStatus()) {
                case "0":
                case "2":
                    EventTracker.onEvent("");
                    PageJumper.startTopicEdit(topicList, true, null);
                    break;
                case "1":
                case "3":
                    PageJumper.startTopicDetail(topicInfo);
                    break;
            }
        }

        @OnClick
        public void clickCancelTarget(View v) {
            // Repeated taps on the same view id within the guard's interval are ignored, in
            // addition to the binding's own debouncing.
            if (ClickGuard.isFastClick(v.getId())) {
                return;
            }
            // The adapter position travels in the event with the topic id and the "single" marker,
            // so a receiver can identify the row.
            int p = getAdapterPosition();
            TopicList topicInfo = topic.getTopicList().get(p);
            EventBus.getDefault().post(new CancelTargetEvent(topicInfo.getTopicId(), p, "single"));
        }
    }
}
