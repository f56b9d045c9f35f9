/*
 * Lists a user's topics from the shared MyDynamicList as a collapsible list that shows only the
 * first topic when collapsed and all of them when expanded. An arrow on the first row toggles the
 * adapter-wide expanded state and refreshes the list. Tapping a row opens the topic stored in its
 * tag.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.MyDynamicList;
import cn.daltefen.paper.bean.UserTopicList;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;

public class MyDynamicTopicAdapter extends RecyclerAdapter<MyDynamicList> {
    public MyDynamicList dynamicList;
    /**
     * expanded drives getItemCount and arrowOpen tracks the arrow icon; clickCheckBox always sets
     * both to the same value.
     */
    public boolean expanded = false;
    public boolean arrowOpen = false;

    /**
     * Both data methods do nothing; the list comes only from the constructor.
     */
    @Override
    public void setData(MyDynamicList myDynamicList) {

    }

    @Override
    public void addData(MyDynamicList myDynamicList) {

    }

    public MyDynamicTopicAdapter(Context context, MyDynamicList dynamicList) {
        super(context);
        this.dynamicList = dynamicList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dynamic_video)
        ImageView mDynamicVideo;
        @BindView(R.id.dynamic_my_topic)
        TextView mDynamicMyTopic;
        @BindView(R.id.dynamic_my_topic_arrow)
        ImageView mDynamicMyTopicArrow;
        @BindView(R.id.dynamic_framelayout)
        FrameLayout mDynamicFrameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.dynamic_framelayout)
        void clickItem(View view) {
            // A click for which ClickGuard.isFastClick returns true for this view's id is ignored.
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            // The tag is the UserTopicList set during bind for this row.
            UserTopicList topic = (UserTopicList) view.getTag();
            PageJumper.openTopic(topic.getTopicId());
        }

        @OnClick(R.id.dynamic_topic_arrow)
        void clickCheckBox() {
            if (ClickGuard.isFastClick(R.id.dynamic_topic_arrow)) {
                return;
            }
            if (arrowOpen) {
                mDynamicMyTopicArrow.setImageResource(R.drawable.icon_jiantou_xiangxia);
                arrowOpen = false;
                expanded = false;
            } else {
                mDynamicMyTopicArrow.setImageResource(R.drawable.icon_jiantou_top);
                arrowOpen = true;
                expanded = true;
            }
            // A full refresh is needed because the item count depends on expanded.
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_dynamic_topic_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final UserTopicList topic = dynamicList.getUserTopicList().get(position);
        viewHolder.mDynamicFrameLayout.setTag(topic);
        // The arrow appears only on the first row, and only when there are at least two topics,
        // since a single topic has nothing to expand. Example: three topics give an arrow at
        // position 0 and none at 1 and 2; one topic gives none.
        if (dynamicList.getUserTopicList().size() == 1) {
            viewHolder.mDynamicMyTopicArrow.setVisibility(View.GONE);
        } else {
            viewHolder.mDynamicMyTopicArrow.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
        viewHolder.mDynamicVideo.setVisibility(ContentUtils.hasVideo(topic.getHaveVideo()) ? View.VISIBLE : View.GONE);
        viewHolder.mDynamicMyTopic.setText(topic.getTitle());
    }

    // Collapsed, only the first topic is shown.
    @Override
    public int getItemCount() {
        // Example: four topics give 1 when collapsed and 4 when expanded; an empty list gives 0
        // either way.
        return expanded ? dynamicList.getUserTopicList().size() : dynamicList.getUserTopicList().size() != 0 ? 1 : 0;
    }


}
