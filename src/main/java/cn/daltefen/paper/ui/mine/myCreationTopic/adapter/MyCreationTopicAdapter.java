/*
 * Shows the user's own created topics as a list: each row shows a title, a reject reason, a
 * publish time, a badge for new items and a status label. The rows are read from the topic list
 * inside one MyTopicCommon. setData replaces that holder, addData appends to it, and removeTopic
 * deletes a single row. Row clicks either open the topic editor or open the topic page, depending
 * on status. The cancel button does not change the list itself; it posts a CancelTargetEvent on
 * EventBus for another component to handle.
 */
package cn.daltefen.paper.ui.mine.myCreationTopic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CancelTargetEvent;
import cn.daltefen.paper.bean.MyTopicCommon;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageJumper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import org.greenrobot.eventbus.EventBus;

public class MyCreationTopicAdapter extends RecyclerAdapter<MyTopicCommon> {
    /**
     * Single source of rows for binding, counting and click lookups; it must be non-null before
     * getItemCount is called.
     */
    private MyTopicCommon myTopicCommon;
    public MyCreationTopicAdapter(Context context, MyTopicCommon topicCommon) {
        super(context);
        myTopicCommon = topicCommon;
    }

    @Override
    public void setData(MyTopicCommon mData) {
        // Swaps the whole holder, so later addData calls append to this new object's list rather
        // than the old one.
        this.myTopicCommon = mData;
        notifyDataSetChanged();
    }

    @Override
    public void addData(MyTopicCommon mAddData) {
        // Appends into the existing list in place, which requires that list to be mutable.
        myTopicCommon.getTopicList().addAll(mAddData.getTopicList());
        notifyDataSetChanged();
    }

    public void removeTopic(int position) {
        //将原始数据也要删除
        myTopicCommon.getTopicList().remove(position);
        // Only the removed row is notified, so positions of rows below shift without a full
        // rebind.
        notifyItemRemoved(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreationTopicHolder(inflater.inflate(R.layout.item_my_creation_topic, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreationTopicHolder myHolder = (CreationTopicHolder) holder;
        TopicInfo info = myTopicCommon.getTopicList().get(position);
        // The tag lets onItemClick read the bound topic from the clicked view instead of from an
        // adapter position.
        myHolder.itemLayout.setTag(info);
        // Three badge states: the first check shows only the dot, the second hides both badges,
        // and any other value is shown as the count text.
        if (PaperCheckUtils.isRedDotOnly(info.getNewNums())) {
            myHolder.redView.setVisibility(View.VISIBLE);
            myHolder.redNumView.setVisibility(View.GONE);
        } else if (PaperCheckUtils.isNoNewNums(info.getNewNums())) {
            myHolder.redView.setVisibility(View.GONE);
            myHolder.redNumView.setVisibility(View.GONE);
        } else {
            myHolder.redView.setVisibility(View.GONE);
            myHolder.redNumView.setVisibility(View.VISIBLE);
            myHolder.redNumView.setText(info.getNewNums());
        }
        myHolder.titleView.setText(info.getTitle());
        // TextUtils.isEmpty treats both null and "" as no reason, so the row then collapses the
        // reason line.
        myHolder.reasonView.setVisibility(TextUtils.isEmpty(info.getRejectReson()) ? View.GONE : View.VISIBLE);
        myHolder.reasonView.setText(info.getRejectReson());
        myHolder.timeView.setText(info.getPublishTime());
        // Rows are recycled, so edit is made visible again on every bind; only pending topics
        // (status "0") hide it below.
        myHolder.editView.setVisibility(View.VISIBLE);
        switch (info.getStatus()) {
            case "0":
                setStatusStyle(myHolder.lookView, R.drawable.gray_frame, R.string.create_topic_pending, R.color.COLOR_999999);
                myHolder.editView.setVisibility(View.GONE);
                break;
            case "1":
                //看话题是否被回复过
                if (TextUtils.equals(info.getReplyedNum(), "0")) {
                    setStatusStyle(myHolder.lookView, R.drawable.blue_frame, R.string.create_topic_levy, R.color.COLOR_00A5EB);
                } else {
                    setStatusStyle(myHolder.lookView, R.drawable.blue_frame, R.string.create_topic_ing, R.color.COLOR_00A5EB);
                }
                break;
            case "2":
                setStatusStyle(myHolder.lookView, R.drawable.red_frame, R.string.create_topic_retrue, R.color.COLOR_FF3B30);
                break;
            case "3":
                setStatusStyle(myHolder.lookView, R.drawable.gray_frame, R.string.create_topic_close, R.color.COLOR_999999);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Count comes straight from the current list, so it reflects addData and removeTopic
        // without extra bookkeeping.
        return myTopicCommon.getTopicList().size();
    }

    /**
     * Applies one status look in a single call: frame drawable, label text and text colour.
     */
    private void setStatusStyle(TextView textView, int drawableRes, int stringRes, int colorRes) {
        textView.setBackgroundResource(drawableRes);
        textView.setText(context.getString(stringRes));
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    class CreationTopicHolder extends RecyclerView.ViewHolder {
        protected View cancelTarget;
        public TextView titleView, reasonView, lookView, timeView, editView, redNumView;
        public ImageView redView;
        public LinearLayout itemLayout;

        public CreationTopicHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void onEditClicked(View view) {
            onTopicClick();
        }

        private void onItemClicked(View view) {
            onItemClick(view);
        }

        private void onCancelClicked(View view) {
            onCancelClick(view);
        }

        /**
         * 点"编辑"时跳入话题
         */
        public void onTopicClick() {
            // Resolves the topic by layout position at click time, not by the tag set during
            // binding.
            TopicInfo info = myTopicCommon.getTopicList().get(getLayoutPosition());

            AnalyticsHelper.record("");
            PageJumper.jumpToCreateTopic(info, true, null);
        }


        /**
         * 根据不同的状态,跳入不同的界面
         */
        public void onItemClick(View view) {
            // Stays -1 for an unknown status string, so neither branch below runs and the click
            // does nothing.
            int status = -1;

            TopicInfo infoItemView = (TopicInfo) view.getTag();
            // Only id, forward type and user info are copied, so the topic page receives a reduced
            // TopicInfo.
            TopicInfo topicInfo = new TopicInfo();
            topicInfo.setTopicId(infoItemView.getTopicId());
            topicInfo.setForwordType(infoItemView.getForwordType());
            topicInfo.setUserInfo(infoItemView.getUserInfo());

            // The remap swaps "1" and "2": for example status "2" becomes 1 and opens the editor,
            // while "1" becomes 2 and opens the topic page.
            switch (infoItemView.getStatus()) {
                case "0":
                    status = 0;
                    break;
                case "1":
                    status = 2;
                    break;
                case "2":
                    status = 1;
                    break;
                case "3":
                    status = 3;
                    break;
                default:
                    break;
            }

            // Pending (0) and status 1 reopen the editor with the full item; 2 and 3 go to the
            // topic page.
            if (status == 0 || status == 1) {
                AnalyticsHelper.record("");
                PageJumper.jumpToCreateTopic(infoItemView, true, null);
            } else if (status == 2 || status == 3) {
                //跳入话题详情,携带转发参数
                PageRouter.openTopic(topicInfo, null);
            }
        }

        /**
         * 取消话题
         */
        public void onCancelClick(View view) {
            // Repeated taps are filtered by the view id, so fast double taps post only one event.
            if (CallGuard.isRepeatedClick(view.getId())) {
                return;
            }
            int pos = getAdapterPosition();
            // NO_POSITION occurs when the row is already removed or its layout is pending; reading
            // the list with it would throw.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            TopicInfo info = myTopicCommon.getTopicList().get(pos);
            // Carries the adapter position so whoever handles the event can call removeTopic with
            // the same index.
            EventBus.getDefault().post(new CancelTargetEvent(info.getTopicId(), pos, "single"));
        }

        public void bindViews(View parent) {
            titleView = parent.findViewById(R.id.create_topic_title);
            reasonView = parent.findViewById(R.id.create_topic_reason);
            lookView = parent.findViewById(R.id.create_topic_look);
            timeView = parent.findViewById(R.id.create_topic_time);
            editView = parent.findViewById(R.id.create_topic_edit);
            redView = parent.findViewById(R.id.create_topic_red);
            redNumView = parent.findViewById(R.id.create_topic_red_num);
            itemLayout = parent.findViewById(R.id.item_ll);
            cancelTarget = parent.findViewById(R.id.cancel_target);
            // Listeners are attached once per holder; the handlers look up the current item at
            // click time, so a recycled holder still acts on the row it currently shows.
            editView.setOnClickListener(this::onEditClicked);
            itemLayout.setOnClickListener(this::onItemClicked);
            cancelTarget.setOnClickListener(this::onCancelClicked);
        }
    }
}
